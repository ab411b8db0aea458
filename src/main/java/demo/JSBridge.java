package demo;

/**
 * Static methods that the game script calls by name.
 */
public class JSBridge {
    public static MainActivity mMainActivity;

    /**
     * Called by the script once the game has loaded. The script runs off the UI thread, so the dialog is
     * dismissed on the UI thread.
     */
    public static void hideSplash() {
        // Called on the UI thread itself, this runs the dismissal at once instead of queueing it.
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismiss();
            }
        });
    }
}
