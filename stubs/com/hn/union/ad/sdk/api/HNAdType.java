/* Stand-in for the union SDK's ad formats (com.hn.union.ad.sdk.api.HNAdType), which no registry serves. */
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    BANNER, INTERSTITIAL, REWARDVIDEO, FULLVIDEO, FEED, INFEED, SPLASH
}
