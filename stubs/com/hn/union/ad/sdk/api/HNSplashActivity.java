/*
 * Stand-in for the union SDK's splash activity (com.hn.union.ad.sdk.api.HNSplashActivity), which no
 * registry serves: it hands itself to HNSplashMgr, which shows the splash ad in it.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class HNSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr.getInstance().activity = this;
    }
}
