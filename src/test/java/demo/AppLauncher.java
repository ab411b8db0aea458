/*
 * Starts the app as a user would, from the launch intent the package manager gives for the
 * manifest's launcher, and offers the log helpers that the tests share. start() checks that the
 * launcher activity finishes and hands over to MainActivity, then builds and sets up MainActivity
 * from that very intent.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, from the manifest's launcher, and reads the log it leaves. */
final class AppLauncher {

    /** Launches the launcher activity and starts, from the intent it hands over, the activity it names. */
    @SuppressWarnings("unchecked")
    static ActivityController<MainActivity> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager answers from the app's manifest, so this follows whichever activity
        // is declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // The intent the launcher passed to startActivity is only recorded, so the test has to
        // build the next activity from it itself.
        Intent entry = shadowOf(splash).getNextStartedActivity();
        assertTrue("the splash hands over and finishes", splash.isFinishing());
        assertEquals(MainActivity.class.getName(), entry.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the controller returned
        // holds a running MainActivity.
        return (ActivityController<MainActivity>) Robolectric.buildActivity(activityClass(entry), entry).setup();
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Returns true on the first message under the tag that starts with the prefix, and false when
     * nothing under that tag matches.
     */
    static boolean logged(String tag, String prefix) {
        for (String message : logs(tag)) {
            if (message.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
