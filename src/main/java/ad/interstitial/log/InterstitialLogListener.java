/*
 * Writes one info line under the BBNotice tag for each interstitial ad event it receives, adding
 * the error's text on failure. It holds no state, so the events may arrive in any order or repeat.
 */
package ad.interstitial.log;

import android.util.Log;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

/**
 * Logs the interstitial ad callbacks; the method names are fixed by the ad library.
 */
final class InterstitialLogListener implements IECAdListener {

    @Override
    public void a() {
        Log.i("BBNotice","interstitial onAdShow");
    }

    /**
     * This overload differs from a() only by its error parameter, which marks the failure event;
     * toString is called on it directly, so a non-null error is expected.
     */
    @Override
    public void a(ECAdError ecAdError) {
        Log.i("BBNotice","interstitial onAdFailed: "+ecAdError.toString());
    }

    @Override
    public void b() {
        Log.i("BBNotice","interstitial onAdReady");
    }

    @Override
    public void c() {
        Log.i("BBNotice","interstitial onAdClick");
    }

    @Override
    public void d() {
        Log.i("BBNotice","interstitial onAdDismissed");
    }

    @Override
    public void e() {
        Log.i("BBNotice","interstitial onAdReward");
    }

}
