/*
 * Runs MainActivity through a full lifecycle, plus a new intent, a saved state, a turned
 * configuration and a permission answer, then checks by log prefix that each event reached
 * HNCUnionSDK, the banner ad and the game engine. It ends with the Application's own callbacks,
 * which must reach HNCUnionSDK as well.
 */
package demo;

import static demo.AppLauncher.logged;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void activityAndAppEventsReachSdkAdsAndEngine() throws Exception {
        ActivityController<MainActivity> controller = AppLauncher.start();
        MainActivity activity = controller.get();
        // initAd creates the banner; without it no "BANNER" lifecycle lines could appear.
        MainActivity.initAd();
        // Clearing after start and initAd leaves only the events below to satisfy the checks.
        ShadowLog.clear();

        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        // Flipping the orientation ensures the new configuration differs from the current one,
        // whichever it is.
        turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        controller.pause().stop().restart().resume().newIntent(new Intent("again"))
                .saveInstanceState(new Bundle()).configurationChange(turned);
        activity.onRequestPermissionsResult(7, new String[] {"android.permission.INTERNET"}, new int[] {0});
        controller.pause().stop().destroy();

        // onSaveInstanceState is checked only on the banner, and onRequestPermissionsResult only
        // on the SDK.
        for (String hook : new String[] {"onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onConfigurationChanged", "onRequestPermissionsResult", "onDestroy"}) {
            assertTrue(hook, logged("HNCUnionSDK", hook));
        }
        for (String hook : new String[] {"onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onSaveInstanceState", "onConfigurationChanged", "onDestroy"}) {
            assertTrue(hook, logged("HNAd", "BANNER " + hook));
        }
        // The engine's hooks are matched by prefix, under the names it logs them with.
        for (String hook : new String[] {"onResume", "onPause", "onDestory"}) {
            assertTrue(hook, logged("GameEngine", hook));
        }

        Application app = RuntimeEnvironment.getApplication();
        app.onConfigurationChanged(turned);
        app.onLowMemory();
        app.onTerminate();
        for (String hook : new String[] {"onApplicationConfigurationChanged", "onApplicationLowMemory",
                "onApplicationTerminate"}) {
            assertTrue(hook, logged("HNCUnionSDK", hook));
        }
    }
}
