/*
 * Hosts a full-screen game engine view and connects the game script to HNCUnionSDK for ads,
 * payment, login, statistics and backend custom parameters. onCreate stores the activity in static
 * fields, shows the splash dialog and starts the engine. The public static methods below take no
 * activity argument and reach it through those fields, so they work only after onCreate has run.
 * initAd builds up to nine HNAd objects, once each, and the show and visibility methods act on
 * them; the banner and feed keep the requested visibility in flags that ad callbacks read or
 * reset. Results go back to the game by running JavaScript strings through ConchJNI.RunJS, and
 * lifecycle callbacks are passed on to the SDK, to the engine plugin once it is loaded, and to the
 * ad objects that exist.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.hn.union.hnu.spg.model.UserInfo;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single activity: the engine view, the SDK calls and every ad object live on it, and its static
 * members let callers without an activity reference use them.
 */
public class MainActivity extends Activity {


    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Set in onCreate to the most recently created instance. Every static ad, pay and event method
     * dereferences it without a null check, so calling one of them before onCreate throws
     * NullPointerException.
     */
    public static MainActivity mMainActivity;
    /**
     * Holds the same object as mMainActivity; initAd is the only reader in this file.
     */
    public static MainActivity instance;
    /**
     * Wall-clock milliseconds of the last showRewardVideoAd call that passed the throttle. The
     * value 0 means no call has passed yet and lets the next call through. Because the field is
     * static, it keeps its value across activity instances within one process.
     */
    private static long mRewardVideoTime = 0;
    /**
     * Throttle timestamp for showFullVideoAd. It works like mRewardVideoTime but is kept apart, so
     * the two video types never block each other.
     */
    private static long mFullVideoTime = 0;

    /**
     * Engine plugin created in initEngine. It is null until then, which is why the lifecycle
     * overrides test isLoad before calling it.
     */
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    public static final int AR_CHECK_UPDATE = 1;
    /**
     * Static, so it can be reached without an activity reference; created and shown in onCreate
     * before the engine view is set.
     */
    public static SplashDialog mSplashDialog;

    /**
     * Becomes true only at the end of initEngine. It guards every mPlugin call in onResume,
     * onPause and onDestroy.
     */
    boolean isLoad = false;

    boolean isExit = false;

    /**
     * Each ad is created at most once, by initAd2, and stays null until then. Every method that
     * uses an ad checks it for null first, so calls made before initAd do nothing instead of
     * failing.
     */
    private HNAd bannerAd, interstitialAd, rewardVideoAd, fullVideoAd, feedAd, infeedAd,interstitialAd2,interstitialAd3,feedAd2;
    /**
     * Visibility the game last asked for, recorded even when the ad is not ready. The banner's
     * onAdReady replays mBannerIsShow, and each dismiss callback resets its own flag to false.
     */
    private boolean mBannerIsShow, mFeedIsShow,mFeed2IsShow, mInfeedIsShow;

    /**
     * Text values from the backend custom parameters. They stay null until requestCustomData
     * parses a response that reaches their assignment.
     */
    private  String skinValue,inter1Value,inter2Value;
    /**
     * Switches from the backend custom parameters. They stay false until parsed, and
     * Boolean.parseBoolean maps any text other than true (in any letter case) to false.
     */
    private  boolean goodSwitch,game1,game2,game3,game4,game5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreateeeeeeeeeeeeee");

        // Window features must be requested before a content view is set. setContentView happens
        // later, inside initEngine, so this step has to come first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The static references are set before the SDK call and initEngine, so any static method
        // invoked from that point on finds this instance.
        mMainActivity = this;

        instance = this;
        // Gives the activity to the SDK at creation; the lifecycle overrides further down keep the
        // SDK informed with matching calls.
        HNCUnionSDK.onMainActivityCreate(this);

        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // JSBridge keeps its own static reference to the activity, assigned here next to the ones
        // in this class.
        JSBridge.mMainActivity = this;

        // The splash is shown before initEngine replaces the window content with the engine view.
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        initEngine();

    }

    /**
     * 请求后台配置的自定义参数
     */
    public static void requestCustomData1(Activity activity,IHNCustomListener listener){
        // Pass-through that lets the no-argument requestCustomData supply the static activity.
        HNCUnionSDK.requestCustomData(activity, listener);
    }
    /**
     * Fetches backend custom parameters and pushes them into the game script. The listener reads
     * fixed positions of the customEvents array: index 0 holds the skin value, 1 the good switch,
     * 2 to 6 the game1 to game5 switches, and 7 and 8 the inter values. After the try block it
     * runs one JavaScript call per setting.
     */
    public static void requestCustomData(){
        //获取自定义参数并把结果传给游戏脚本
        requestCustomData1(mMainActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String str) {
                //返回的是一个json字符串  需要解析
                Log.i(TAG, "custom data str : " + str);

                try {
                    //解析回调的json字符串
                    JSONObject obj = new JSONObject(str);
                    JSONArray array = (JSONArray) obj.get("customEvents");
                    Log.d(TAG, "onSuccess: 输出返回数据"+array);
                    // All nine array lookups run before any field is assigned. If the array has
                    // fewer than nine entries, org.json throws JSONException and every field keeps
                    // its old value; an entry that is not an object throws ClassCastException,
                    // which is caught as well.
                    JSONObject  skinEvent =(JSONObject) array.get(0);
                    JSONObject  goodEvent =(JSONObject) array.get(1);
                    JSONObject  game1Event =(JSONObject) array.get(2);
                    JSONObject  game2Event =(JSONObject) array.get(3);
                    JSONObject  game3Event =(JSONObject) array.get(4);
                    JSONObject  game4Event =(JSONObject) array.get(5);
                    JSONObject  game5Event =(JSONObject) array.get(6);
                    JSONObject  inter1Event =(JSONObject) array.get(7);
                    JSONObject  inter2Event =(JSONObject) array.get(8);
                    //获取后台设置的参数
                    mMainActivity.skinValue = skinEvent.get("eventValue").toString();
                    // The switch is read as text and then parsed. A JSON true becomes "true" and
                    // then true, while a value such as 1 becomes "1" and then false.
                    mMainActivity.goodSwitch = Boolean.parseBoolean(goodEvent.get("eventSwitch").toString());
                    mMainActivity.game1 = Boolean.parseBoolean(game1Event.get("eventSwitch").toString());
                    mMainActivity.game2 = Boolean.parseBoolean(game2Event.get("eventSwitch").toString());
                    mMainActivity.game3 = Boolean.parseBoolean(game3Event.get("eventSwitch").toString());
                    mMainActivity.game4 = Boolean.parseBoolean(game4Event.get("eventSwitch").toString());
                    mMainActivity.game5 = Boolean.parseBoolean(game5Event.get("eventSwitch").toString());

                    mMainActivity.inter1Value = inter1Event.get("eventValue").toString();
                    mMainActivity.inter2Value = inter2Event.get("eventValue").toString();
                    Log.d("abc===", String.valueOf(0));
                    Log.d("abc1",skinEvent.get("eventValue").toString());
                    Log.d("abc2",goodEvent.get("eventSwitch").toString());
                    Log.d("abc3", String.valueOf(Boolean.parseBoolean(goodEvent.get("eventSwitch").toString())));

                } catch (JSONException | ClassCastException e) {
                    //捕获json解析异常
                    e.printStackTrace();
                }
                // These strings are built after the catch, so the script calls below run even when
                // parsing failed, using whatever the fields hold at that moment. On a first failed
                // parse, the switches are all false and the text fields are null.
                String skinTP = "AndriodAD.skin('"+mMainActivity.skinValue +"')";
                String switchONP = "AndriodAD.good('1')";
                String switchOFFP = "AndriodAD.good('0')";
                String video1ONP = "AndriodAD.game1('1')";
                String video1OFFP = "AndriodAD.game1('0')";
                String video2ONP = "AndriodAD.game2('1')";
                String video2OFFP = "AndriodAD.game2('0')";
                String video3ONP = "AndriodAD.game3('1')";
                String video3OFFP = "AndriodAD.game3('0')";
                String video4ONP = "AndriodAD.game4('1')";
                String video4OFFP = "AndriodAD.game4('0')";
                String video5ONP = "AndriodAD.game5('1')";
                String video5OFFP = "AndriodAD.game5('0')";
                String inter1R = "AndriodAD.inter1('"+mMainActivity.inter1Value +"')";
                String inter2R = "AndriodAD.inter2('"+mMainActivity.inter2Value +"')";

                // Each switch reaches the script as '1' or '0'. For example, a game3 eventSwitch
                // of true runs AndriodAD.game3('1'), and false runs AndriodAD.game3('0').
                if (mMainActivity.goodSwitch){
                    ConchJNI.RunJS(switchONP);
                }else{
                    ConchJNI.RunJS(switchOFFP);
                }
                if (mMainActivity.game1){
                    ConchJNI.RunJS(video1ONP);
                }else{
                    ConchJNI.RunJS(video1OFFP);
                }
                if (mMainActivity.game2){
                    ConchJNI.RunJS(video2ONP);
                }else{
                    ConchJNI.RunJS(video2OFFP);
                }
                if (mMainActivity.game3){
                    ConchJNI.RunJS(video3ONP);
                }else{
                    ConchJNI.RunJS(video3OFFP);
                }
                if (mMainActivity.game4){
                    ConchJNI.RunJS(video4ONP);
                }else{
                    ConchJNI.RunJS(video4OFFP);
                }
                if (mMainActivity.game5){
                    ConchJNI.RunJS(video5ONP);
                }else{
                    ConchJNI.RunJS(video5OFFP);
                }

                // The three text settings are sent last, after all six switch calls, each wrapped
                // in single quotes as the value's text.
                ConchJNI.RunJS(skinTP);
                ConchJNI.RunJS(inter1R);
                ConchJNI.RunJS(inter2R);


            }

            @Override
            public void onFail(String s) {
                // A failed request only logs the message; the fields and the game script are left
                // as they were.
                Log.i(TAG, s);
            }
        });
    }

    /**
     * 应用内跳转商店进行评论
     */
    public static void jumpToComment1(Activity activity){
        HNCUnionSDK.jumpToComment(activity);
    }
    /**
     * Opens the in-app store review through the SDK, using the activity stored by onCreate.
     */
    public static void jumpToComment(){
        jumpToComment1(mMainActivity);
    }

    /**
     * 初始化广告
     */
    public static void initAd() {
        // Delegates to the instance method through the static instance field, so it throws if
        // onCreate has not run.
        instance.initAd2();
        Log.i(TAG, "initAd");
    }

    /**
     * Creates each ad with its own listener and type, skipping any ad that already exists, so a
     * repeated call leaves existing ads and listeners in place. Creating an ad shows nothing; the
     * load and show methods below pass an id string on each call.
     */
    public void initAd2(){
        Log.d(TAG, "initAd2: “初始化广告");
        if (bannerAd == null) {
            Log.d(TAG, "initAd2: 开始加载banner广告");
            //banner
            bannerAd = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");

                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "banner onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // Replays the last requested state through setBannerShow2. If setBannerShow
                    // was called before the banner was ready, the request is applied now; if the
                    // banner was switched off, it is hidden again.
                    setBannerShow2(mBannerIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    // Clears the request so that a later onAdReady does not bring the banner back.
                    mBannerIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
        }
        if (interstitialAd == null) {
            Log.d(TAG, "initAd2: 开始加载插屏广告");
            //interstitial
            interstitialAd = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // Reports a show event. Each interstitial, video and feed ad reports its own
                    // event id from onAdShow; the banner and infeed ads report none.
                    HNCUnionSDK.onEvent(mMainActivity, "yxad_1");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }
        // The second and third interstitials have the same type as the first. They differ only in
        // the event id they report and the id string used to show them.
        if (interstitialAd2 == null) {
            //interstitial
            interstitialAd2 = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial2 onAdShow");
                    HNCUnionSDK.onEvent(mMainActivity, "yxad_2");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial2 onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial2 onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        if (interstitialAd3 == null) {
            //interstitial
            interstitialAd3 = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial2 onAdShow");
                    HNCUnionSDK.onEvent(mMainActivity, "yxad_3");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial2 onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial2 onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }
        if (rewardVideoAd == null) {
            //reward video
            rewardVideoAd = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    HNCUnionSDK.onEvent(mMainActivity, "yxad_7");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    // Tells the game script about the failure by running AndriodAD.videoErr.
                    ConchJNI.RunJS("AndriodAD.videoErr()");
                    Log.i(TAG, "rewardVideo onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    // Reloads with the same id string after every close, so the next
                    // showRewardVideoAd call can find the ad ready.
                    if (rewardVideoAd != null) {
                        rewardVideoAd.loadAd("1000002311");
                    }
                }

                @Override
                public void onAdReward() {
                    // The reward reaches the script only from this callback, through
                    // AndriodAD.videoGet; showing or closing the video alone grants nothing.
                    ConchJNI.RunJS("AndriodAD.videoGet()");
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.REWARDVIDEO);
        }
        if (fullVideoAd == null) {
            //full video
            fullVideoAd = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    HNCUnionSDK.onEvent(mMainActivity, "yxad_6");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "fullVideo onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    //全屏视频广告关闭后弹出插屏广告
                    if(mMainActivity.interstitialAd3 != null){
                        Log.i(TAG, "展示插屏---->");
                        mMainActivity.interstitialAd3.showAd("1000002314");
                    }


                    Log.i(TAG, "fullVideo onAdDismissed");
                    if (fullVideoAd != null) {
                        fullVideoAd.loadAd("1000002306");
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
        }
        if (feedAd == null) {
            //feed
            feedAd = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                    HNCUnionSDK.onEvent(mMainActivity, "yxad_4");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    // Resets the requested feed state. Unlike the banner, the feed's onAdReady
                    // does not replay this flag.
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }

        if (feedAd2 == null) {
            //feed
            feedAd2 = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                    HNCUnionSDK.onEvent(mMainActivity, "yxad_5");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    // Only the second feed's flag is reset here; the two feeds track their
                    // requests separately.
                    mFeed2IsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }


        if (infeedAd == null) {
            //infeed
            infeedAd = new HNAd(MainActivity.this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "infeed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "infeed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "infeed onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "infeed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "infeed onAdDismissed");
                    mInfeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "infeed onAdReward");
                }
            }, HNAdType.INFEED);
        }
    }

    /**
     * Each yx_ method reports one fixed event id through the SDK, and the number in its log line
     * matches the id's suffix, from 1 through 15.
     */
    public static void yx_nitanall(){
        Log.d(TAG, "yx_nitanall: 1");
        HNCUnionSDK.onEvent(mMainActivity,"yx_1");
    }
    public static void yx_nitanwin(){
        Log.d(TAG, "yx_nitanwin: 2");
        HNCUnionSDK.onEvent(mMainActivity,"yx_2");
    }
    public static void yx_motuoall(){
        Log.d(TAG, "yx_motuoall: 3");
        HNCUnionSDK.onEvent(mMainActivity,"yx_3");
    }
    public static void yx_motuowin(){
        Log.d(TAG, "yx_motuowin: 4");
        HNCUnionSDK.onEvent(mMainActivity,"yx_4");
    }
    public static void yx_motuolose(){
        Log.d(TAG, "yx_motuolose: 5");
        HNCUnionSDK.onEvent(mMainActivity,"yx_5");
    }
    public static void yx_legaoall(){
        Log.d(TAG, "yx_legaoall: 6");
        HNCUnionSDK.onEvent(mMainActivity,"yx_6");
    }
    public static void yx_legaowin(){
        Log.d(TAG, "yx_legaowin: 7");
        HNCUnionSDK.onEvent(mMainActivity,"yx_7");
    }
    public static void yx_legaolose(){
        Log.d(TAG, "yx_legaolose: 8");
        HNCUnionSDK.onEvent(mMainActivity,"yx_8");
    }
    public static void yx_dancheall(){
        Log.d(TAG, "yx_dancheall: 9");
        HNCUnionSDK.onEvent(mMainActivity,"yx_9");
    }
    public static void yx_danchewin(){
        Log.d(TAG, "yx_danchewin: 10");
        HNCUnionSDK.onEvent(mMainActivity,"yx_10");
    }
    public static void yx_hechengall(){
        Log.d(TAG, "yx_hechengall: 11");
        HNCUnionSDK.onEvent(mMainActivity,"yx_11");
    }
    public static void yx_hechengwin(){
        Log.d(TAG, "yx_hechengwin: 12");
        HNCUnionSDK.onEvent(mMainActivity,"yx_12");
    }
    public static void yx_hechenglose(){
        Log.d(TAG, "yx_hechenglose: 13");
        HNCUnionSDK.onEvent(mMainActivity,"yx_13");
    }
    public static void yx_dangaogall(){
        Log.d(TAG, "yx_dangaogall: 14");
        HNCUnionSDK.onEvent(mMainActivity,"yx_14");
    }
    public static void yx_dangaowin(){
        Log.d(TAG, "yx_dangaowin: 15");
        HNCUnionSDK.onEvent(mMainActivity,"yx_15");
    }





    /**
     * Report two fixed game-level event ids with no extra data.
     */
    public static void user_new(){
        HNCUnionSDK.onEvent(mMainActivity,"yxgame_1");
    }
    public static void user_all(){
        HNCUnionSDK.onEvent(mMainActivity,"yxgame_2");
    }

    /**
     * 加载feed广告
     */
    public static void loadFeedAd() {
        Log.i(TAG, "加载feed广告---->");
        // Despite the load wording, this calls showAd on the feed. It does nothing before initAd
        // has created the ad.
        if (mMainActivity.feedAd != null) {
            mMainActivity.feedAd.showAd("1000002307");
        }
    }


    /**
     * 加载feed广告
     */
    public static void loadFeedAd2() {
        Log.i(TAG, "加载feed广告---->");
        if (mMainActivity.feedAd2 != null) {
            mMainActivity.feedAd2.showAd("1000002315");
        }
    }

    /**
     * 加载feed广告并设置visibility
     *
     * @param isShow 是否显示
     */
    public static void setFeedShow_a(boolean isShow) {
        // The request is stored first, so it is kept even while feedAd is still null.
        mMainActivity.mFeedIsShow = isShow;
        if (mMainActivity.feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + isShow);
            if (isShow) {
                // A ready ad is only made visible; otherwise showAd is reached through loadFeedAd.
                // Hiding is applied without checking readiness.
                if (mMainActivity.feedAd.isReady()) {
                    mMainActivity.feedAd.setVisibility(true);
                } else {
                    loadFeedAd();
                }
            } else {
                mMainActivity.feedAd.setVisibility(false);
            }
        }
    }


    /**
     * 加载feed广告并设置visibility
     *
     * @param isShow 是否显示
     */
    public static void setFeed2Show_a(boolean isShow) {
        // Same flow as setFeedShow_a, but for the second feed, its flag and loadFeedAd2.
        mMainActivity.mFeed2IsShow = isShow;
        if (mMainActivity.feedAd2 != null) {
            Log.i(TAG, "设置feed广告Visibility：" + isShow);
            if (isShow) {
                if (mMainActivity.feedAd2.isReady()) {
                    mMainActivity.feedAd2.setVisibility(true);
                    Log.d(TAG, "setFeed2Show_a: 展示广告xxxx");

                } else {
                    loadFeedAd2();
                }
            } else {
                mMainActivity.feedAd2.setVisibility(false);
            }
        }
    }

    /**
     * 加载feed广告并设置visibility为true
     */
    public static void setFeedShow() {
        setFeedShow_a(true);
    }

    /**
     * 加载feed广告并设置visibility为false
     */
    public static void setFeedShow_off() {
        setFeedShow_a(false);
    }

    /**
     * No-argument entry points that fix the flag, so a caller does not need to pass a boolean.
     */
    public static void setFeed2Show(){
        setFeed2Show_a(true);
    }
    public static void setFeed2Show_off(){
        setFeed2Show_a(false);
    }
    /**
     * 加载全屏视频广告
     */
    public static void loadFullVideoAd() {
        // Only starts a load. Showing happens in showFullVideoAd, or after a load triggered by a
        // close.
        if (mMainActivity.fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告---->");
            mMainActivity.fullVideoAd.loadAd("1000002306");
        }
    }

    /**
     * 展示全屏视频广告
     */
    public static void showFullVideoAd() {

        long curTime = System.currentTimeMillis();
        // Calls closer than 3000 ms to the last accepted call are ignored. If the last accepted
        // call was at T, a call at T+2000 does nothing, while one at T+3500 goes through and
        // becomes the new T. The first call passes because the stored time is 0.
        boolean ready = 0 == mFullVideoTime || curTime - mFullVideoTime > 3000;
        if (ready) {
            // The time is recorded before the ad is checked, so an accepted call that only starts
            // a load, or finds the ad null, still opens a new 3000 ms window.
            mFullVideoTime = curTime;
            if (mMainActivity.fullVideoAd != null) {
                if (mMainActivity.fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    mMainActivity.fullVideoAd.showAd("1000002306");
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    // When the ad is not ready, a load is started instead and nothing is shown;
                    // the game must call again after the load completes.
                    mMainActivity.fullVideoAd.loadAd("1000002306");
                }
            }
        }
    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardVideoAd() {
        if (mMainActivity.rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告---->");
            mMainActivity.rewardVideoAd.loadAd("1000002311");
        }
    }

    /**
     * 展示激励视频广告
     */
    public static void showRewardVideoAd() {

        long curTime = System.currentTimeMillis();
        // Same 3000 ms throttle as showFullVideoAd, but with its own timestamp; a reward call
        // right after a full-video call is not blocked.
        boolean ready = 0 == mRewardVideoTime || curTime - mRewardVideoTime > 3000;
        if (ready) {
            mRewardVideoTime = curTime;
            if (mMainActivity.rewardVideoAd != null) {
                if (mMainActivity.rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    mMainActivity.rewardVideoAd.showAd("1000002311");
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    // Loads the same id string that onAdDismissed uses for its reload.
                    mMainActivity.rewardVideoAd.loadAd("1000002311");
                }
            }
        }
    }

    /**
     * 展示插屏广告
     */
    public static void showInterstitialAd() {
        // The interstitial methods do not check readiness; they call showAd directly when the ad
        // exists.
        if (mMainActivity.interstitialAd != null) {
            Log.i(TAG, "展示插屏---->");
            mMainActivity.interstitialAd.showAd("1000002312");
        }
    }
    public static void showInterstitialAd2() {
        if (mMainActivity.interstitialAd2 != null) {
            Log.i(TAG, "展示插屏---->");
            mMainActivity.interstitialAd2.showAd("1000002313");
        }
    }
    public static void showInterstitialAd3() {
        if (mMainActivity.interstitialAd3 != null) {
            Log.i(TAG, "展示插屏---->");
            mMainActivity.interstitialAd3.showAd("1000002314");
        }
    }

    /**
     * 加载banner
     */
    public static void loadBanner() {
        if (mMainActivity.bannerAd != null) {
            Log.i(TAG, "展示banner---->");
            mMainActivity.bannerAd.showAd("1000002308");
        }
    }

    /**
     * 加载banner广告并设置visibility
     *
     * @param isShow 是否显示
     */
    public static void setBannerShow2(boolean isShow) {
        // Same request-then-apply pattern as the feed. The banner's onAdReady also calls this
        // method with the stored flag, so a request made before the ad was ready takes effect once
        // it is ready.
        mMainActivity.mBannerIsShow = isShow;
        if (mMainActivity.bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + isShow);
            if (isShow) {
                if (mMainActivity.bannerAd.isReady()) {
                    mMainActivity.bannerAd.setVisibility(true);
                } else {
                    // Not ready yet: loadBanner calls showAd, and the onAdReady callback that
                    // follows applies the stored request.
                    loadBanner();
                }
            } else {
                mMainActivity.bannerAd.setVisibility(false);
            }
        }
    }

    /**
     * 加载banner广告并设置visibility为true
     */
    public static void setBannerShow() {
        setBannerShow2(true);
    }

    /**
     * 加载banner广告并设置visibility为false
     */
    public static void setBannerShow_off() {
        setBannerShow2(false);
    }

    /**
     * 加载贴片广告
     */
    public static void loadInfeedAd() {
        if (mMainActivity.infeedAd != null) {
            Log.i(TAG, "展示贴片广告---->");
            mMainActivity.infeedAd.showAd("");
        }
    }

    /**
     * 加载贴片广告
     * 并设置visibility为true
     */
    public static void setInfeedShow() {
        // Unlike the banner and feed methods, this does not record a request in mInfeedIsShow, and
        // it has no matching method to hide the infeed ad.
        if (mMainActivity.infeedAd != null) {
            if (mMainActivity.infeedAd.isReady()) {
                mMainActivity.infeedAd.setVisibility(true);
            } else {
                loadInfeedAd();
            }
        }
    }
    /**
     * 支付，订单号由本地按时间生成
     */
    public static void pay() {
        // The order id comes from getOrderIdByTime, and the pay code is fixed.
        PayInfo payInfo = new PayInfo();
        payInfo.setCpOrderId(getOrderIdByTime());
        payInfo.setPayCode("test1");// 计费点编号
        // The outcome is only logged; onCancel does nothing.
        HNCUnionSDK.pay(mMainActivity, payInfo, new IHNEPayResultListener() {

            @Override
            public void onSuccess(PaymentResultInfo paymentResultInfo) {
                Log.i(TAG, "pay onSuccess " + paymentResultInfo.toString());
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "pay onFailure errMsg=" + errMsg);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Builds a 22-character id: the 17 digits produced by the date pattern, followed by five
     * random digits.
     */
    public static String getOrderIdByTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        SecureRandom random = new SecureRandom();
        // nextInt() % 100000 lies between -99999 and 99999; negating the negative values gives 0
        // to 99999, so -42 becomes 42.
        int randomNum = random.nextInt() % 100000;
        if (randomNum < 0) {
            randomNum = -randomNum;
        }
        String requestId = dateFormat.format(new Date());
        // %05d pads with zeros to five digits, so 42 is appended as 00042 and the length stays
        // fixed.
        return String.format("%s%05d", requestId, randomNum);
    }

    /**
     * 检查是否有丢失的订单
     */
    public static void checkMissingOrders() {
        // Asks the SDK for orders that were paid but not delivered; both outcomes are only logged.
        HNCUnionSDK.checkMissingOrders(mMainActivity, new IMissingRewardResultListener() {

            @Override
            public void onSuccess(PaymentResultInfo paymentResultInfo) {
                Log.i(TAG, "checkMissingOrders onSuccess " + paymentResultInfo.toString());
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "checkMissingOrders onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * 登录接口
     */
    public static void login() {
        // Starts the SDK login. On success the listener logs the user info, and on failure it logs
        // the message.
        HNCUnionSDK.login(mMainActivity, new IHNELoginResultListener() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
                if (userInfo != null) {
                    Log.i(TAG, userInfo.toString());

                    if (!TextUtils.isEmpty(userInfo.getUserId())) {
                        userInfo.getUserId();
                    }

                    if (!TextUtils.isEmpty(userInfo.getUserId())) {
                        userInfo.getUserName();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * 跳转专区
     */
    public static void jumpSpecialArea() {
        HNCUnionSDK.jumpSpecialArea(mMainActivity);
    }

    /**
     * 上报游戏角色信息
     */
    public static void reportUserGameInfoData() {
        // Every role field is sent as an empty string under its fixed key.
        Map<String, String> map = new HashMap<String, String>();
        map.put("roleId", "");//角色ID
        map.put("roleName", "");//角色名
        map.put("roleLevel", "");//角色等级
        map.put("areaId", "");//区ID
        map.put("areaName", "");//区名
        map.put("chapter", "");//玩到的章节
        map.put("combatValue", "");//战力
        map.put("pointValue", "");//角色升级积分
        HNCUnionSDK.reportUserGameInfoData(mMainActivity, map);
    }

    /**
     * 统计事件上报接口
     */
    public static void onEvent(String str) {
        // Forwards an arbitrary event name from the caller to the SDK.
        HNCUnionSDK.onEvent(mMainActivity,str);
    }
    public static void onEventObject(String str) {
        // Each event sent this way carries one fixed entry, ss mapped to 1, along with its name.
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("ss","1");
        HNCUnionSDK.onEventObject(mMainActivity,str,map);
    }
    public static void onEventValue(String str, int du) {
        // Sends an empty attribute map together with the numeric value du.
        Map <String,String>map = new HashMap<String, String>();
        HNCUnionSDK.onEventValue(mMainActivity,str,map,du);
    }

    /**
     * 查询订阅状态
     */
    public static void querySubscriptionStatus() {
        // A null list is skipped; otherwise each entry's getters are called in turn.
        HNCUnionSDK.querySubscriptionStatus(mMainActivity, new IHNQuerySubsResultListener() {

            @Override
            public void onSuccess(List<EPSubscriptionInfo> epSubscriptionInfos) {
                if(epSubscriptionInfos != null){
                    for (int i = 0; i < epSubscriptionInfos.size(); i++) {
                        EPSubscriptionInfo epSubscriptionInfo = epSubscriptionInfos.get(i);
                        epSubscriptionInfo.getPayCode();// 获取计费点
                        epSubscriptionInfo.isSubsValid();// 是否订阅中
                        epSubscriptionInfo.getPurchaseTime();// 订阅时间
                        epSubscriptionInfo.getExpirationDate();// 到期时间
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, errMsg);
            }
        });
    }

    /**
     * 查询订阅记录
     */
    public static void querySubscriptionRecords() {
        // Same handling as querySubscriptionStatus, except that isSubsValid is not read.
        HNCUnionSDK.querySubscriptionRecords(mMainActivity, new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> epSubscriptionInfos) {
                if(epSubscriptionInfos != null){
                    for (int i = 0; i < epSubscriptionInfos.size(); i++) {
                        EPSubscriptionInfo epSubscriptionInfo = epSubscriptionInfos.get(i);
                        epSubscriptionInfo.getPayCode();// 获取计费点
                        epSubscriptionInfo.getPurchaseTime();// 订阅时间
                        epSubscriptionInfo.getExpirationDate();// 到期时间
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, errMsg);
            }
        });
    }

    /*
     * 以下为退出接口以及退出接口所需要的生命周期回调方法的配置
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 点击物理返回键时调用SDK的退出接口
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A back-key press is consumed and passed to the SDK's quit flow. Returning true keeps
            // the default back handling from closing the activity directly, while the key-up and
            // all other keys fall through to super.
            Log.i(TAG, "调用退出接口---->");
            HNCUnionSDK.quit(this, new IHNQuitResultListener() {
                @Override
                public void onQuit() {
                    // When the player confirms, the activity finishes and then the process is
                    // killed, so code after this point does not run. onCancel leaves the game
                    // running.
                    finish();
                    // 退出应用的进程
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                @Override
                public void onCancel() {

                }
            });
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes the event to the SDK, then to whichever of the banner, first interstitial, reward
        // video, full video, first feed and infeed ads exist; the start, restart, resume, pause,
        // stop, new-intent, save and configuration overrides all use these six.
        HNCUnionSDK.onStart(this);
        if (bannerAd != null) {
            bannerAd.onStart();
        }
        if (interstitialAd != null) {
            interstitialAd.onStart();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onStart();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onStart();
        }
        if (feedAd != null) {
            feedAd.onStart();
        }
        if (infeedAd != null) {
            infeedAd.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNCUnionSDK.onRestart(this);
        if (bannerAd != null) {
            bannerAd.onRestart();
        }
        if (interstitialAd != null) {
            interstitialAd.onRestart();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onRestart();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onRestart();
        }
        if (feedAd != null) {
            feedAd.onRestart();
        }
        if (infeedAd != null) {
            infeedAd.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 通知游戏引擎插件
        if(isLoad) mPlugin.game_plugin_onResume();
        HNCUnionSDK.onResume(this);
        if (bannerAd != null) {
            bannerAd.onResume();
        }
        if (interstitialAd != null) {
            interstitialAd.onResume();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onResume();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onResume();
        }
        if (feedAd != null) {
            feedAd.onResume();
        }
        if (infeedAd != null) {
            infeedAd.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 通知游戏引擎插件
        if(isLoad) mPlugin.game_plugin_onPause();
        HNCUnionSDK.onPause(this);
        if (bannerAd != null) {
            bannerAd.onPause();
        }
        if (interstitialAd != null) {
            interstitialAd.onPause();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onPause();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onPause();
        }
        if (feedAd != null) {
            feedAd.onPause();
        }
        if (infeedAd != null) {
            infeedAd.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNCUnionSDK.onStop(this);
        if (bannerAd != null) {
            bannerAd.onStop();
        }
        if (interstitialAd != null) {
            interstitialAd.onStop();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onStop();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onStop();
        }
        if (feedAd != null) {
            feedAd.onStop();
        }
        if (infeedAd != null) {
            infeedAd.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 通知游戏引擎插件
        if(isLoad) mPlugin.game_plugin_onDestory();
        HNCUnionSDK.onDestroy(this);
        if (bannerAd != null) {
            bannerAd.onDestroy();
        }
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onDestroy();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onDestroy();
        }
        if (feedAd != null) {
            feedAd.onDestroy();
        }
        if (infeedAd != null) {
            infeedAd.onDestroy();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onDestroy();
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onDestroy();
        }
        if (feedAd2 != null) {
            feedAd2.onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each ad gets the same Intent that the SDK received.
        HNCUnionSDK.onNewIntent(this, intent);
        if (bannerAd != null) {
            bannerAd.onNewIntent(intent);
        }
        if (interstitialAd != null) {
            interstitialAd.onNewIntent(intent);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onNewIntent(intent);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onNewIntent(intent);
        }
        if (feedAd != null) {
            feedAd.onNewIntent(intent);
        }
        if (infeedAd != null) {
            infeedAd.onNewIntent(intent);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The saved state is written by the superclass and then by each of the six ads into the
        // same Bundle.
        super.onSaveInstanceState(outState);
        if (bannerAd != null) {
            bannerAd.onSaveInstanceState(outState);
        }
        if (interstitialAd != null) {
            interstitialAd.onSaveInstanceState(outState);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onSaveInstanceState(outState);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onSaveInstanceState(outState);
        }
        if (feedAd != null) {
            feedAd.onSaveInstanceState(outState);
        }
        if (infeedAd != null) {
            infeedAd.onSaveInstanceState(outState);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNCUnionSDK.onConfigurationChanged(this, newConfig);
        if (bannerAd != null) {
            bannerAd.onConfigurationChanged(newConfig);
        }
        if (interstitialAd != null) {
            interstitialAd.onConfigurationChanged(newConfig);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onConfigurationChanged(newConfig);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onConfigurationChanged(newConfig);
        }
        if (feedAd != null) {
            feedAd.onConfigurationChanged(newConfig);
        }
        if (infeedAd != null) {
            infeedAd.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the SDK after the superclass has handled them.
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /** {@inheritDoc} */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press never reaches this method, because dispatchKeyEvent returns before
        // calling super; only other keys arrive here.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取Application中指定的meta-data
     *
     * @return 没有对应值时返回默认值，获取失败时返回空字符串
     */
    public static String getMetaDataFromApplication(Context context, String key, String defaultValue) {
        // Returns an empty string when the context is null, the key is empty, or reading the
        // package info throws. It returns defaultValue when the key is absent or its value is an
        // empty string.
        String rlt = "";

        if (context == null) {
            return rlt;
        }

        if (TextUtils.isEmpty(key)) {
            return rlt;
        }

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            if (appInfo != null) {
                Bundle metaData = appInfo.metaData;
                // If the application has no meta-data Bundle, this line throws, and the catch
                // turns the result into the empty string.
                Object metaDataObject = metaData.get(key);
                if (metaDataObject == null) {
                    // An absent key gives defaultValue. A present non-empty value is converted to
                    // text, so an integer value of 5 returns "5".
                    rlt = defaultValue;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    if (metaDataObject instanceof String && ((String) metaDataObject)
                            .isEmpty()) {
                        rlt = defaultValue;
                    } else {
                        rlt = String.valueOf(metaDataObject);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rlt;
    }

    /**
     * Activity results are dropped here without calling super; this includes the settings screen
     * started by settingNetwork.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
    public void initEngine(){
        // The runtime proxy is attached before game_plugin_init, and the options below are set
        // before it too, so initialisation already sees both.
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        // The engine is set to localize, with a fixed game entry URL.
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);
        View view = mPlugin.game_plugin_get_view();
        // The engine view replaces the window content; the window feature requests in onCreate
        // must happen before this line.
        setContentView(view);
        // Set last, so the lifecycle overrides reach the plugin only once its view exists.
        isLoad = true;
    }
    public boolean isOpenNetwork(Context context) {
        // When the engine config turns network checking off, the method reports a connection
        // without asking the system.
        boolean m_bCheckNetwork = config.GetInstance().m_bCheckNetwork;
        if (!m_bCheckNetwork) {
            return true;
        }
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only if an active network exists and is both available and connected; a
        // null network short-circuits to false.
        return !(connManager.getActiveNetworkInfo() == null || !connManager.getActiveNetworkInfo().isAvailable() || !connManager.getActiveNetworkInfo().isConnected());
    }

    /**
     * Asks whether to open network settings. The context must be an Activity, because both buttons
     * cast it. p_nType becomes the request code of the settings screen, whose result
     * onActivityResult drops.
     */
    public void settingNetwork(final Context context, final int p_nType) {
        AlertDialog.Builder pBuilder = new AlertDialog.Builder(context);
        pBuilder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        pBuilder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface p_pDialog, int arg1) {
                try {
                    String sdkVersion = android.os.Build.VERSION.SDK;
                    Intent intent;
                    // Build.VERSION.SDK holds the API level as text. Above 10 the generic wireless
                    // settings action is used; otherwise the settings component is named directly.
                    // Any failure to start it is caught and printed.
                    if (Integer.valueOf(sdkVersion) > 10) {
                        intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings",
                                "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }

                    ((Activity) context).startActivityForResult(intent, p_nType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        pBuilder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining closes the dialog and finishes the activity that was passed in.
                dialog.cancel();
                ((Activity) context).finish();
            }
        });

        AlertDialog alertdlg = pBuilder.create();
        // Touching outside the dialog does not dismiss it, so the player has to pick one of the
        // two buttons.
        alertdlg.setCanceledOnTouchOutside(false);
        alertdlg.show();
    }
}
