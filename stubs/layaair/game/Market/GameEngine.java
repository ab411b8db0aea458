/*
 * Stand-in for the game engine (layaair.game.Market.GameEngine), which no registry serves and which is not
 * rebuilt here: it keeps its proxy and options, makes a plain view, and logs each call under "GameEngine".
 * No script runs.
 */
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";
    private final Context mContext;
    private final Map<String, String> mOptions = new HashMap<String, String>();
    private IPluginRuntimeProxy mProxy;
    private View mView;

    public GameEngine(Context context) {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
        Log.i(TAG, "set_runtime_proxy " + proxy);
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
        Log.i(TAG, "set_option " + key + "=" + value);
    }

    @Override
    public void game_plugin_init(int type) {
        mView = new View(mContext);
        mView.setBackgroundColor(Color.BLACK);
        Log.i(TAG, "init " + type + " options " + mOptions + " proxy " + mProxy);
    }

    @Override
    public View game_plugin_get_view() {
        return mView;
    }

    @Override
    public void game_plugin_onResume() {
        Log.i(TAG, "onResume");
    }

    @Override
    public void game_plugin_onPause() {
        Log.i(TAG, "onPause");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.i(TAG, "onDestory");
    }
}
