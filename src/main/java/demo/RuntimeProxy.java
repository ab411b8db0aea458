package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * The runtime proxy that MainActivity hands to the game engine, tying the engine to the activity that
 * hosts it.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    private final Activity mActivity;

    /**
     * The proxy holds a strong reference, so the activity stays reachable for as long as this
     * proxy does.
     */
    public RuntimeProxy(Activity activity) {
        mActivity = activity;
    }
}
