/*
 * Drives the ad entry points that the game's script calls as static methods on MainActivity, after
 * AppLauncher has started the app, and checks what reached HNAd and HNCUnionSDK by reading their
 * log lines back. Before each test the two video gates, static time fields on MainActivity, are
 * zeroed so a show is not taken as too soon after an earlier one, and the log is cleared so only
 * the test's own calls count. HNAd loads succeed at once unless the no-fill property is set, which
 * the After step clears again.
 */
package demo;

import static demo.AppLauncher.logged;
import static demo.AppLauncher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ad calls that the game's script makes on MainActivity, after the app has started from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void startApp() throws Exception {
        AppLauncher.start();
        // Zeroing both gates makes the next reward or full video show count as long after the last
        // one.
        openGates();
        // Clearing after start drops the launch's own lines, such as the splash ad, from the lists
        // compared below.
        ShadowLog.clear();
    }

    @After
    public void fillAgain() {
        // The no-fill switch is a JVM-wide system property, so leaving it set would make every
        // later load in the run fail.
        System.clearProperty(HNAd.NO_FILL_PROPERTY);
    }

    @Test
    public void initAdMakesNineAdsOnceAndAdCallsBeforeItDoNothing() throws Exception {
        MainActivity.setBannerShow();
        MainActivity.showInterstitialAd();
        MainActivity.showRewardVideoAd();
        MainActivity.showFullVideoAd();
        MainActivity.setFeedShow();
        MainActivity.setFeed2Show();
        MainActivity.setInfeedShow();
        // Before initAd no ad object exists, so none of these calls reaches HNAd and nothing is
        // logged under its tag.
        assertTrue(logs("HNAd").isEmpty());

        MainActivity.initAd();
        Object banner = field(MainActivity.mMainActivity, "bannerAd");
        MainActivity.initAd();
        // Nine lines after two initAd calls, together with the same banner object, show that the
        // second call adds no ads.
        assertEquals(9, logs("HNAd").size());
        assertEquals(banner, field(MainActivity.mMainActivity, "bannerAd"));
    }

    @Test
    public void bannerAskedBeforeReadyShowsOnceReadyHidesAndDismissalClearsTheWish() throws Exception {
        MainActivity.initAd();
        MainActivity.setBannerShow();
        // The banner is not yet ready, so showAd calls loadAd first; its onAdReady, with a show
        // wished, leads MainActivity to setVisibility true, and only then does showAd log visible.
        assertEquals(Arrays.asList("BANNER showAd 1000002308", "BANNER loadAd 1000002308",
                "BANNER setVisibility true", "BANNER visible"), hnAdCalls());

        ShadowLog.clear();
        MainActivity.setBannerShow_off();
        assertEquals(Arrays.asList("BANNER setVisibility false"), hnAdCalls());

        MainActivity.setBannerShow();
        // The listener MainActivity gave the banner is read from HNAd's private field so the test
        // can fire the callbacks itself.
        IHNAdListener listener = (IHNAdListener) field(field(MainActivity.mMainActivity, "bannerAd"), "listener");
        listener.onAdDismissed();
        ShadowLog.clear();
        listener.onAdReady();
        // After onAdDismissed a later onAdReady hides the banner rather than showing it, so
        // dismissal has cleared the wish set by setBannerShow.
        assertEquals(Arrays.asList("BANNER setVisibility false"), hnAdCalls());
    }

    @Test
    public void eachInterstitialShowsItsOwnUnitAndReportsItsEvent() throws Exception {
        MainActivity.initAd();
        MainActivity.showInterstitialAd();
        MainActivity.showInterstitialAd2();
        MainActivity.showInterstitialAd3();
        // Each interstitial entry point plays its own unit; containsAll ignores the showAd and
        // loadAd lines logged in between.
        assertTrue(logs("HNAd").containsAll(Arrays.asList("INTERSTITIAL plays 1000002312",
                "INTERSTITIAL plays 1000002313", "INTERSTITIAL plays 1000002314")));
        // Each show also reports its own analytics event, numbered 1 to 3 in call order.
        assertEquals(Arrays.asList("onEvent [yxad_1]", "onEvent [yxad_2]", "onEvent [yxad_3]"), sdkEvents());
    }

    @Test
    public void rewardVideoLoadsWhenNotReadyPlaysWhenReadyRewardsReloadsAndReportsFailure() throws Exception {
        MainActivity.initAd();
        System.setProperty(HNAd.NO_FILL_PROPERTY, "true");
        // With no fill the load fails, and MainActivity tells the script through videoErr, which
        // ConchJNI logs as a RunJS line.
        MainActivity.showRewardVideoAd();
        assertEquals(Arrays.asList("RunJS AndriodAD.videoErr()"), logs("ConchJNI"));
        System.clearProperty(HNAd.NO_FILL_PROPERTY);

        // The gate is reopened so this show is not dropped as coming within 3000 ms of the one
        // above.
        openGates();
        ShadowLog.clear();
        MainActivity.showRewardVideoAd();
        // The reward video is not ready, so this show only loads the unit and does not call
        // showAd.
        assertEquals(Arrays.asList("REWARDVIDEO loadAd 1000002311"), hnAdCalls());

        openGates();
        ShadowLog.clear();
        MainActivity.showRewardVideoAd();
        // Now ready, HNAd plays the unit, rewards and dismisses, and a reload follows, so the ad
        // is ready again at the end; the script gets videoGet once.
        assertEquals(Arrays.asList("REWARDVIDEO showAd 1000002311", "REWARDVIDEO plays 1000002311",
                "REWARDVIDEO loadAd 1000002311"), hnAdCalls());
        assertEquals(Arrays.asList("RunJS AndriodAD.videoGet()"), logs("ConchJNI"));
        assertEquals(Arrays.asList("onEvent [yxad_7]"), sdkEvents());
        assertTrue(((HNAd) field(MainActivity.mMainActivity, "rewardVideoAd")).isReady());
    }

    @Test
    public void fullVideoPlaysThenThirdInterstitialShowsAndFullVideoReloads() throws Exception {
        MainActivity.initAd();
        // Loading first makes the full video ready, so the show below plays it at once.
        MainActivity.loadFullVideoAd();
        ShadowLog.clear();
        MainActivity.showFullVideoAd();
        // After the full video plays, the third interstitial unit is shown, loaded first because
        // it was not ready, and only then is the full video reloaded.
        assertEquals(Arrays.asList("FULLVIDEO showAd 1000002306", "FULLVIDEO plays 1000002306",
                "INTERSTITIAL showAd 1000002314", "INTERSTITIAL loadAd 1000002314", "INTERSTITIAL plays 1000002314",
                "FULLVIDEO loadAd 1000002306"), hnAdCalls());
        // Events follow the plays: yxad_6 for the full video, then yxad_3 for the interstitial it
        // led to.
        assertEquals(Arrays.asList("onEvent [yxad_6]", "onEvent [yxad_3]"), sdkEvents());
    }

    @Test
    public void feedsShowHideAndInfeedWithoutUnitFails() throws Exception {
        MainActivity.initAd();
        MainActivity.setFeedShow();
        MainActivity.setFeed2Show();
        // Neither feed was loaded, so each showAd loads it and then marks it visible; each feed
        // reports its own event.
        assertEquals(Arrays.asList("FEED showAd 1000002307", "FEED loadAd 1000002307", "FEED visible",
                "FEED showAd 1000002315", "FEED loadAd 1000002315", "FEED visible"), hnAdCalls());
        assertEquals(Arrays.asList("onEvent [yxad_4]", "onEvent [yxad_5]"), sdkEvents());

        ShadowLog.clear();
        MainActivity.setFeedShow();
        MainActivity.setFeed2Show_off();
        MainActivity.setFeedShow_off();
        MainActivity.setFeed2Show();
        // Once loaded, the on and off calls only toggle visibility, with no new showAd or loadAd.
        assertEquals(Arrays.asList("FEED setVisibility true", "FEED setVisibility false",
                "FEED setVisibility false", "FEED setVisibility true"), hnAdCalls());
        // setFeed2Show also logs this exact line under MainActivity.
        assertTrue(logs("MainActivity").contains("setFeed2Show_a: 展示广告xxxx"));

        ShadowLog.clear();
        MainActivity.loadFeedAd();
        MainActivity.loadFeedAd2();
        // Both feeds are already ready, so loadFeedAd and loadFeedAd2 reach showAd, which only
        // marks each visible, with no loadAd line.
        assertEquals(Arrays.asList("FEED showAd 1000002307", "FEED visible", "FEED showAd 1000002315",
                "FEED visible"), hnAdCalls());

        MainActivity.setInfeedShow();
        // The in-feed unit id is empty, so HNAd logs the load and answers onAdFailed with code 1,
        // which MainActivity logs under its own tag.
        assertTrue(logged("HNAd", "INFEED loadAd "));
        assertTrue(logs("MainActivity").contains("infeed onAdFailed: HNAdError{code=1, message=empty unit id}"));
    }

    @Test
    public void videoShowsWithin3000msOfTheLastAreIgnoredEachVideoWithItsOwnGate() throws Exception {
        MainActivity.initAd();
        MainActivity.showRewardVideoAd();
        MainActivity.showRewardVideoAd();
        MainActivity.showFullVideoAd();
        MainActivity.showFullVideoAd();
        // The second show of each kind, right after the first, is dropped, leaving one loadAd per
        // video; the reward and full video gates are separate, so the first full video show still
        // goes through.
        assertEquals(Arrays.asList("REWARDVIDEO loadAd 1000002311", "FULLVIDEO loadAd 1000002306"), hnAdCalls());

        ShadowLog.clear();
        // Setting the reward gate to 3001 ms ago, just past 3000, lets the next show through, and
        // it plays because the earlier show loaded the unit.
        setGate("mRewardVideoTime", System.currentTimeMillis() - 3001);
        MainActivity.showRewardVideoAd();
        assertTrue(logged("HNAd", "REWARDVIDEO plays"));
    }

    /** The ad calls that the SDK logged, without the lifecycle and creation lines. */
    private static List<String> hnAdCalls() {
        // Keeps lines such as "BANNER showAd 1000002308", an ad type word followed by one of the
        // call words, and drops the "created for" and lifecycle lines.
        return logsMatching("HNAd", "\\w+ (showAd|loadAd|plays|visible|setVisibility).*");
    }

    private static List<String> sdkEvents() {
        return logsMatching("HNCUnionSDK", "onEvent .*");
    }

    private static List<String> logsMatching(String tag, String regex) {
        List<String> lines = new ArrayList<String>();
        for (String line : logs(tag)) {
            if (line.matches(regex)) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static void openGates() throws Exception {
        setGate("mRewardVideoTime", 0);
        setGate("mFullVideoTime", 0);
    }

    /**
     * The gates are static, so the field is written with null as its owner.
     */
    private static void setGate(String name, long time) throws Exception {
        Field gate = MainActivity.class.getDeclaredField(name);
        gate.setAccessible(true);
        gate.setLong(null, time);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field inherited from a
        // superclass would not be found.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
