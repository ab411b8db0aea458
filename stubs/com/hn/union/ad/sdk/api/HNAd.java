/*
 * Stand-in for the union SDK's ad (com.hn.union.ad.sdk.api.HNAd), an ad service that is not rebuilt here:
 * no network and no creative. A load makes the ad ready at once; a banner, feed or in-feed ad that is shown
 * becomes visible, while an interstitial, full video, reward video or splash plays through at once. Every
 * call leaves a log line under "HNAd". An empty unit id fails, and the system property "hnunion.noFill"
 * set to true makes every load answer "no fill".
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    public static final String NO_FILL_PROPERTY = "hnunion.noFill";

    private final Activity activity;
    private final IHNAdListener listener;
    private final HNAdType type;
    private boolean ready;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
        log("created for " + activity.getClass().getSimpleName());
    }

    public void loadAd(String unitId) {
        log("loadAd " + unitId);
        if (TextUtils.isEmpty(unitId)) {
            listener.onAdFailed(new HNAdError(1, "empty unit id"));
        } else if (Boolean.getBoolean(NO_FILL_PROPERTY)) {
            listener.onAdFailed(new HNAdError(2, "no fill for " + unitId));
        } else {
            ready = true;
            listener.onAdReady();
        }
    }

    public void showAd(String unitId) {
        log("showAd " + unitId);
        if (!ready) {
            loadAd(unitId);
            if (!ready) {
                return;
            }
        }
        if (type == HNAdType.BANNER || type == HNAdType.FEED || type == HNAdType.INFEED) {
            log("visible");
            listener.onAdShow();
            return;
        }
        ready = false;
        log("plays " + unitId);
        listener.onAdShow();
        if (type == HNAdType.REWARDVIDEO) {
            listener.onAdReward();
        }
        listener.onAdDismissed();
    }

    public boolean isReady() {
        return ready;
    }

    public void setVisibility(boolean visible) {
        log("setVisibility " + visible);
    }

    public void onStart() {
        log("onStart");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent " + intent);
    }

    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState " + outState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged " + newConfig);
    }

    private void log(String message) {
        Log.i(TAG, type + " " + message);
    }
}
