/*
 * Starts MainActivity through AppLauncher and checks three of its helpers: reading application
 * meta-data with a fallback, deciding from ConnectivityManager whether the network is open, and
 * the dialog that sends the user to wireless settings or ends the activity. The engine config's
 * network-check flag is set back to true after each test, because one test turns it off.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import layaair.game.config.config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Meta-data, the network check and the network dialog, on MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MetaDataAndNetworkTest {
    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        activity = AppLauncher.start().get();
    }

    @After
    public void checkNetworkAgain() {
        config.GetInstance().m_bCheckNetwork = true;
    }

    @Test
    public void metaDataGivesValueDefaultOrEmpty() throws Exception {
        // A null context or an empty key gives an empty string rather than the default, and so
        // does an app with no meta-data bundle at all.
        assertEquals("", MainActivity.getMetaDataFromApplication(null, "channel", "none"));
        assertEquals("", MainActivity.getMetaDataFromApplication(activity, "", "none"));
        assertEquals("", MainActivity.getMetaDataFromApplication(activity, "channel", "none"));

        Bundle metaData = new Bundle();
        metaData.putString("channel", "store");
        metaData.putString("blank", "");
        metaData.putInt("level", 5);
        // The stored package info is changed in place, so the activity's next lookup sees this
        // bundle.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;
        assertEquals("store", MainActivity.getMetaDataFromApplication(activity, "channel", "none"));
        // A non-string value comes back in string form, the int 5 as "5".
        assertEquals("5", MainActivity.getMetaDataFromApplication(activity, "level", "none"));
        // An empty string and a missing key both fall back to the default.
        assertEquals("none", MainActivity.getMetaDataFromApplication(activity, "blank", "none"));
        assertEquals("none", MainActivity.getMetaDataFromApplication(activity, "missing", "none"));
    }

    @Test
    public void networkIsOpenOnlyWhenActiveAvailableAndConnectedUnlessCheckIsOff() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // setActiveNetwork builds Wi-Fi info whose connected flag follows the state, so CONNECTED
        // with available true is the only open case here.
        setActiveNetwork(connectivity, NetworkInfo.DetailedState.CONNECTED, true);
        assertTrue(activity.isOpenNetwork(activity));
        setActiveNetwork(connectivity, NetworkInfo.DetailedState.CONNECTED, false);
        assertFalse(activity.isOpenNetwork(activity));
        setActiveNetwork(connectivity, NetworkInfo.DetailedState.DISCONNECTED, true);
        assertFalse(activity.isOpenNetwork(activity));
        // No active network at all counts as closed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(activity.isOpenNetwork(activity));

        config.GetInstance().m_bCheckNetwork = false;
        // With the check turned off the answer is true even though no network is active.
        assertTrue(activity.isOpenNetwork(activity));
    }

    @Test
    public void networkDialogStaysOnTouchOutsideYesOpensWirelessSettingsNoFinishes() {
        // The request code comes back unchanged with the settings intent, so 42 is checked below.
        activity.settingNetwork(activity, 42);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Touches outside the dialog must not close it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, such as dismissing the dialog and
        // starting the activity.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(42, settings.requestCode);
        // Choosing settings keeps the activity alive; choosing the negative button below finishes
        // it.
        assertFalse(activity.isFinishing());

        activity.settingNetwork(activity, 42);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    private static void setActiveNetwork(ConnectivityManager connectivity, NetworkInfo.DetailedState state,
            boolean available) {
        // newInstance takes the state, network type, subtype, available and connected flags in
        // that order.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state,
                ConnectivityManager.TYPE_WIFI, 0, available, state == NetworkInfo.DetailedState.CONNECTED));
    }
}
