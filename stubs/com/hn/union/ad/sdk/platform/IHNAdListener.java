/* Stand-in for the union SDK's ad callbacks (com.hn.union.ad.sdk.platform.IHNAdListener), which no registry serves. */
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError hnAdError);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
