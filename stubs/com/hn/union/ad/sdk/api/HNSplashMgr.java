/*
 * Stand-in for the union SDK's splash manager (com.hn.union.ad.sdk.api.HNSplashMgr), an ad service that is
 * not rebuilt here: the splash plays like an interstitial (see HNAd), then the entry class starts and the
 * splash activity finishes, also when the ad fails.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {
    private static final String TAG = "HNSplashMgr";
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();

    Activity activity;
    private IHNAdListener listener;
    private String entryClsNm;

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String clsNm) {
        entryClsNm = clsNm;
    }

    public void showSplash(String unitId) {
        final Activity splash = activity;
        new HNAd(splash, new IHNAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                listener.onAdFailed(hnAdError);
                enter(splash);
            }

            @Override
            public void onAdReady() {
                listener.onAdReady();
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {
                listener.onAdDismissed();
                enter(splash);
            }

            @Override
            public void onAdReward() {
                listener.onAdReward();
            }
        }, HNAdType.SPLASH).showAd(unitId);
    }

    private void enter(Activity splash) {
        Log.i(TAG, "entering " + entryClsNm);
        splash.startActivity(new Intent().setClassName(splash, entryClsNm));
        splash.finish();
    }
}
