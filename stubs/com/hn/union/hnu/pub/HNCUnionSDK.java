/*
 * Stand-in for the union SDK's entry point (com.hn.union.hnu.pub.HNCUnionSDK), which no registry serves.
 * Its services are not rebuilt here: each hook and analytics event leaves a log line under "HNCUnionSDK"
 * with its arguments; the backend settings are the JSON text of the file named by the system property
 * "hnunion.customData"; billing answers unpaid and has no subscriptions; sign-in finds no account; the
 * store page is a VIEW intent for the app's package; quit asks in a plain AlertDialog.
 */
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";
    public static final String CUSTOM_DATA_PROPERTY = "hnunion.customData";

    private static void trace(String call, Object... args) {
        Log.i(TAG, call + " " + Arrays.deepToString(args));
    }

    public static void attachBaseContext(Application application) {
        trace("attachBaseContext", application);
    }

    public static void onApplicationCreate(Application application) {
        trace("onApplicationCreate", application);
    }

    public static void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
        trace("onApplicationConfigurationChanged", application, newConfig);
    }

    public static void onApplicationLowMemory(Application application) {
        trace("onApplicationLowMemory", application);
    }

    public static void onApplicationTerminate(Application application) {
        trace("onApplicationTerminate", application);
    }

    public static void onMainActivityCreate(Activity activity) {
        trace("onMainActivityCreate", activity);
    }

    public static void onStart(Activity activity) {
        trace("onStart", activity);
    }

    public static void onRestart(Activity activity) {
        trace("onRestart", activity);
    }

    public static void onResume(Activity activity) {
        trace("onResume", activity);
    }

    public static void onPause(Activity activity) {
        trace("onPause", activity);
    }

    public static void onStop(Activity activity) {
        trace("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        trace("onDestroy", activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        trace("onNewIntent", activity, intent);
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        trace("onConfigurationChanged", activity, newConfig);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        trace("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
    }

    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        String path = System.getProperty(CUSTOM_DATA_PROPERTY);
        trace("requestCustomData", activity, path);
        if (path == null) {
            listener.onFail("custom data: no file set in " + CUSTOM_DATA_PROPERTY);
            return;
        }
        String json;
        try {
            json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            listener.onFail("custom data: cannot read " + path + ": " + e);
            return;
        }
        listener.onSuccess(json);
    }

    public static void onEvent(Activity activity, String eventId) {
        trace("onEvent", eventId);
    }

    public static void onEventObject(Activity activity, String eventId, Map<String, Object> map) {
        trace("onEventObject", eventId, map);
    }

    public static void onEventValue(Activity activity, String eventId, Map<String, String> map, int value) {
        trace("onEventValue", eventId, map, value);
    }

    public static void reportUserGameInfoData(Activity activity, Map<String, String> map) {
        trace("reportUserGameInfoData", map);
    }

    public static void pay(Activity activity, PayInfo payInfo, IHNEPayResultListener listener) {
        trace("pay", payInfo.getCpOrderId(), payInfo.getPayCode());
        listener.onFailure("unpaid: no billing service for order " + payInfo.getCpOrderId()
                + ", pay code " + payInfo.getPayCode());
    }

    public static void checkMissingOrders(Activity activity, IMissingRewardResultListener listener) {
        trace("checkMissingOrders", activity);
        listener.onFailure("no billing service: no orders of " + activity.getPackageName() + " to check");
    }

    public static void querySubscriptionStatus(Activity activity, IHNQuerySubsResultListener listener) {
        trace("querySubscriptionStatus", activity);
        listener.onSuccess(Collections.<EPSubscriptionInfo>emptyList());
    }

    public static void querySubscriptionRecords(Activity activity, IHNQuerySubsResultListener listener) {
        trace("querySubscriptionRecords", activity);
        listener.onSuccess(Collections.<EPSubscriptionInfo>emptyList());
    }

    public static void login(Activity activity, IHNELoginResultListener listener) {
        trace("login", activity);
        listener.onFailure("no account signed in");
    }

    public static void jumpToComment(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        trace("jumpToComment", intent);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            trace("jumpToComment: no store", e);
        }
    }

    public static void jumpSpecialArea(Activity activity) {
        trace("jumpSpecialArea", activity.getPackageName());
    }

    public static void quit(Activity activity, final IHNQuitResultListener listener) {
        trace("quit", activity);
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onQuit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
