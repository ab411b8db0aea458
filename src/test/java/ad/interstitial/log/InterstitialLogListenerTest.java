/*
 * Checks that the interstitial log listener turns each of the six ad library callbacks into one
 * log line under the "BBNotice" tag, in the order they were called.
 */
package ad.interstitial.log;

import static org.junit.Assert.assertEquals;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLogListenerTest {

    @Test
    public void eachAdLibraryCallbackLogsItsLineUnderBBNotice() {
        IECAdListener listener = new InterstitialLogListener();
        listener.a();
        // The failure line embeds the error's toString text verbatim, so the expected text follows
        // ECAdError's "ECAdError{code=..., message=...}" form, here code 3 and "no fill".
        listener.a(new ECAdError(3, "no fill"));
        listener.b();
        listener.c();
        listener.d();
        listener.e();
        List<String> lines = new ArrayList<String>();
        // ShadowLog keeps every Log call made during the test, so the messages can be read back by
        // tag and compared as a list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BBNotice")) {
            lines.add(item.msg);
        }
        assertEquals(Arrays.asList("interstitial onAdShow",
                "interstitial onAdFailed: ECAdError{code=3, message=no fill}", "interstitial onAdReady",
                "interstitial onAdClick", "interstitial onAdDismissed", "interstitial onAdReward"), lines);
    }
}
