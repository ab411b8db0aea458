/*
 * Splash-screen activity that registers a listener with the splash manager, names MainActivity as
 * the class to enter after the splash, and then asks for the splash ad with SPLASH_ID. Both the
 * listener and the entry class are set before the show call is made.
 */
package demo;

import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class GameSplashActivity extends HNSplashActivity {
    /**
     * Holds the simple class name, "GameSplashActivity", so the callbacks log under that tag.
     */
    private static final String TAG = GameSplashActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each callback only logs; none of them starts MainActivity or finishes this activity.
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG,"splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                Log.i(TAG,"splash onAdFailed: "+hnAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG,"splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG,"splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG,"splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG,"splash onAdReward");
            }
        });
        // Class.getName gives the fully qualified name, demo.MainActivity, since MainActivity is
        // used here without an import.
        HNSplashMgr.getInstance().setSplashEntryClsNm(MainActivity.class.getName());
        showSplash();
    }

    private void showSplash(){
        HNSplashMgr.getInstance().showSplash(AdConstant.SPLASH_ID);
    }
}
