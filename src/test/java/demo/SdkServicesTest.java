/*
 * Calls MainActivity's static service methods as the game's script does and checks the results in
 * the HNCUnionSDK, ConchJNI and MainActivity logs. Custom data comes from a JSON file whose path
 * is put in a system property, which the After step clears so later tests see no file. Covers the
 * nine custom values sent to the script, analytics, billing, sign-in, the store links and the
 * back-key quit dialog.
 */
package demo;

import static demo.AppLauncher.logged;
import static demo.AppLauncher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.hn.union.hnu.pub.HNCUnionSDK;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Backend settings, analytics, billing, sign-in, store and quit, called as the game's script calls them. */
@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest {
    /**
     * Entries 1 to 6 are switches, true or the string "true" counting as on; entry 0 and entries 7
     * and 8 are values, given as strings or numbers.
     */
    private static final String NINE_ENTRIES = "{\"customEvents\":[{\"eventValue\":\"winter\"},"
            + "{\"eventSwitch\":true},{\"eventSwitch\":\"true\"},{\"eventSwitch\":false},{\"eventSwitch\":true},"
            + "{\"eventSwitch\":false},{\"eventSwitch\":true},{\"eventValue\":30},{\"eventValue\":\"60\"}]}";
    /**
     * Switches go first in entry order, as '1' or '0': entry 1 gives good('1'), entry 3's false
     * gives game2('0'); then entry 0 gives skin('winter'), and entries 7 and 8 give inter1('30')
     * and inter2('60').
     */
    private static final List<String> NINE_ENTRIES_SCRIPT = Arrays.asList("RunJS AndriodAD.good('1')",
            "RunJS AndriodAD.game1('1')", "RunJS AndriodAD.game2('0')", "RunJS AndriodAD.game3('1')",
            "RunJS AndriodAD.game4('0')", "RunJS AndriodAD.game5('1')", "RunJS AndriodAD.skin('winter')",
            "RunJS AndriodAD.inter1('30')", "RunJS AndriodAD.inter2('60')");

    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        activity = AppLauncher.start().get();
        ShadowLog.clear();
    }

    @After
    public void forgetSettingsFile() {
        System.clearProperty(HNCUnionSDK.CUSTOM_DATA_PROPERTY);
    }

    @Test
    public void customDataSendsSwitchesThenValuesToScript() throws Exception {
        useSettings(NINE_ENTRIES);
        MainActivity.requestCustomData();
        // Each value reaches the script as one RunJS line that ConchJNI logs, in this order.
        assertEquals(NINE_ENTRIES_SCRIPT, logs("ConchJNI"));
    }

    @Test
    public void customDataWithFewerThanNineEntriesKeepsEarlierValuesAndNoFileSendsNothing() throws Exception {
        useSettings(NINE_ENTRIES);
        MainActivity.requestCustomData();
        useSettings("{\"customEvents\":[{\"eventValue\":\"summer\"},{\"eventSwitch\":false}]}");
        ShadowLog.clear();
        // A file with only two entries sets nothing new: the request again sends the earlier nine
        // values, so "summer" does not replace "winter".
        MainActivity.requestCustomData();
        assertEquals(NINE_ENTRIES_SCRIPT, logs("ConchJNI"));

        System.clearProperty(HNCUnionSDK.CUSTOM_DATA_PROPERTY);
        ShadowLog.clear();
        MainActivity.requestCustomData();
        // With no path set nothing reaches the script, and MainActivity logs that no file was set.
        assertTrue(logs("ConchJNI").isEmpty());
        assertTrue(logs("MainActivity").contains("custom data: no file set in hnunion.customData"));
    }

    @Test
    public void customDataThatIsNoArrayOrHasNoObjectEntryKeepsEarlierValues() throws Exception {
        useSettings(NINE_ENTRIES);
        MainActivity.requestCustomData();
        // Neither a customEvents that is not an array nor an array holding a non-object entry
        // changes the stored values; the script again gets the first file's nine.
        for (String json : Arrays.asList("{\"customEvents\":\"none\"}",
                "{\"customEvents\":[{\"eventValue\":\"summer\"},7]}")) {
            useSettings(json);
            ShadowLog.clear();
            MainActivity.requestCustomData();
            assertEquals(NINE_ENTRIES_SCRIPT, logs("ConchJNI"));
        }
    }

    @Test
    public void analyticsReportEachEventWithItsNameMapAndValue() {
        MainActivity.yx_nitanall();
        MainActivity.yx_nitanwin();
        MainActivity.yx_motuoall();
        MainActivity.yx_motuowin();
        MainActivity.yx_motuolose();
        MainActivity.yx_legaoall();
        MainActivity.yx_legaowin();
        MainActivity.yx_legaolose();
        MainActivity.yx_dancheall();
        MainActivity.yx_danchewin();
        MainActivity.yx_hechengall();
        MainActivity.yx_hechengwin();
        MainActivity.yx_hechenglose();
        MainActivity.yx_dangaogall();
        MainActivity.yx_dangaowin();
        MainActivity.user_new();
        MainActivity.user_all();
        MainActivity.onEvent("level_up");
        List<String> expected = new ArrayList<String>();
        // The fifteen yx_ calls report yx_1 to yx_15 in call order, user_new and user_all report
        // yxgame_1 and yxgame_2, and onEvent passes its name through.
        for (int n = 1; n <= 15; n++) {
            expected.add("onEvent [yx_" + n + "]");
        }
        expected.addAll(Arrays.asList("onEvent [yxgame_1]", "onEvent [yxgame_2]", "onEvent [level_up]"));
        assertEquals(expected, logs("HNCUnionSDK"));

        ShadowLog.clear();
        MainActivity.onEventObject("shop");
        MainActivity.onEventValue("coins", 250);
        MainActivity.reportUserGameInfoData();
        List<String> reported = logs("HNCUnionSDK");
        // onEventObject adds a map holding ss=1, while onEventValue passes an empty map and the
        // number.
        assertEquals("onEventObject [shop, {ss=1}]", reported.get(0));
        assertEquals("onEventValue [coins, {}, 250]", reported.get(1));
        // Only the presence of each role key is checked, since the test does not fix their values.
        for (String key : new String[] {"roleId", "roleName", "roleLevel", "areaId", "areaName", "chapter",
                "combatValue", "pointValue"}) {
            assertTrue(key, reported.get(2).contains(key + "="));
        }
    }

    @Test
    public void payGivesTimeOrderIdAndPayCodeAndIsAnsweredUnpaid() {
        MainActivity.pay();
        String call = logs("HNCUnionSDK").get(0);
        // The order id is 22 digits; "pay [" is five characters, so substring(5, 27) picks the id
        // out for the failure message check.
        assertTrue(call, call.matches("pay \\[\\d{22}, test1\\]"));
        String orderId = call.substring(5, 27);
        // The unpaid answer repeats the order id and the pay code test1.
        assertTrue(logs("MainActivity").contains("pay onFailure errMsg=unpaid: no billing service for order "
                + orderId + ", pay code test1"));
    }

    @Test
    public void missingOrdersSubscriptionsAndLoginEndInTheirAnswers() {
        MainActivity.checkMissingOrders();
        MainActivity.querySubscriptionStatus();
        MainActivity.querySubscriptionRecords();
        MainActivity.login();
        assertTrue(logs("MainActivity").containsAll(Arrays.asList(
                "checkMissingOrders onFailure errMsg=no billing service: no orders of demo.game to check",
                "login onFailure errMsg=no account signed in")));
        assertTrue(logged("HNCUnionSDK", "querySubscriptionStatus"));
        assertTrue(logged("HNCUnionSDK", "querySubscriptionRecords"));
    }

    @Test
    public void storeOpensThisAppsPageAndSpecialAreaIsRequested() {
        MainActivity.jumpToComment();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's package name.
        assertEquals("market://details?id=demo.game", store.getDataString());

        MainActivity.jumpSpecialArea();
        assertTrue(logs("HNCUnionSDK").contains("jumpSpecialArea [demo.game]"));
    }

    @Test
    public void backKeyAsksToQuitAndCancelKeepsTheGame() {
        // Keys other than back are not consumed and open no quit prompt.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(logged("HNCUnionSDK", "quit"));

        // Back is consumed and opens the quit dialog; its negative button closes it and the
        // activity keeps running.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());
    }

    private static void useSettings(String json) throws Exception {
        // Each call writes a new temp file, deleted at JVM exit, and points the property at it.
        File file = File.createTempFile("customData", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(HNCUnionSDK.CUSTOM_DATA_PROPERTY, file.getPath());
    }
}
