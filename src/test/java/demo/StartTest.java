/*
 * Follows a launch until the game is shown: the application class and its SDK hooks, the splash ad
 * the launcher activity shows, MainActivity's full-screen window, the splash dialog covering the
 * engine while it starts, the engine options and its view placed in the content frame, and finally
 * the script's hideSplash call closing the dialog.
 */
package demo;

import static demo.AppLauncher.logged;
import static demo.AppLauncher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.Arrays;

import layaair.game.IMarket.IPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashAdThenGameStartsUnderSplashDialogUntilScriptHidesIt() throws Exception {
        MainActivity activity = AppLauncher.start().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        assertTrue(logged("HNCUnionSDK", "attachBaseContext"));
        assertTrue(logged("HNCUnionSDK", "onApplicationCreate"));
        // The launcher's splash listener must see ready, show and dismissed in that order, which
        // is how HNAd plays a splash at once.
        assertEquals(Arrays.asList("splash onAdReady", "splash onAdShow", "splash onAdDismissed"),
                logs("GameSplashActivity"));
        assertTrue(logged("HNAd", "SPLASH showAd " + AdConstant.SPLASH_ID));

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(logged("HNCUnionSDK", "onMainActivityCreate"));
        // MainActivity hands itself to JSBridge, which hideSplash needs in order to reach the UI
        // thread.
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(MainActivity.mSplashDialog.isShowing());

        assertTrue(logs("GameEngine").containsAll(Arrays.asList("set_option localize=true",
                "set_option gameUrl=http://stand.alone.version/index.js")));
        // Only the prefix is checked, so the rest of the init line is not fixed here.
        assertTrue(logged("GameEngine", "init 3"));
        Field plugin = MainActivity.class.getDeclaredField("mPlugin");
        plugin.setAccessible(true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine's view, read from the private mPlugin field, must be the first child of the
        // content frame.
        assertSame(((IPlugin) plugin.get(activity)).game_plugin_get_view(), content.getChildAt(0));

        // runOnUiThread called on the main thread runs the Runnable at once, so the dialog is
        // already closed when hideSplash returns.
        JSBridge.hideSplash();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }
}
