/*
 * Stand-in for the game engine's script bridge (layaair.game.browser.ConchJNI), which no registry serves.
 * There is no script engine here: each script line is logged under "ConchJNI".
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
