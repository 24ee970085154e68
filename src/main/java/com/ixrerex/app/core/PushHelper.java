/*
 * Gets a push token from Huawei Mobile Services and keeps it in the static pushToken, and reports
 * whether Google Play services or HMS are usable on the device. fetchHuaweiToken reads the app id
 * from the AGConnect config and asks for an "HCM" token on a new thread, because getToken blocks.
 * requestGmsToken and requestHmsToken hand HmsTokenProvider a callback that writes pushToken. Both
 * availability checks fall back to the application context for a null context and return false on
 * any exception. Two private helpers copy coordinates between the Google and Huawei LatLng types.
 */
package com.ixrerex.app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.ixrerex.app.UApp;

public class PushHelper {
    /**
     * Null until a token arrives; fetchHuaweiToken skips empty tokens, while the callback methods
     * store whatever value they receive.
     */
    public static String pushToken = null;

    /**
     * Copies latitude and longitude into a new object; toHuaweiLatLng does the reverse.
     */
    private static LatLng toGoogleLatLng(com.huawei.hms.maps.model.LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    private static com.huawei.hms.maps.model.LatLng toHuaweiLatLng(LatLng latLng) {
        return new com.huawei.hms.maps.model.LatLng(latLng.latitude, latLng.longitude);
    }

    public static void fetchHuaweiToken(final Context context) {
        try {
            new Thread() {
                @Override
                public void run() {
                    // Only ApiException from getToken is caught here; the outer catch covers only
                    // creating and starting the thread.
                    try {
                        String appId = com.huawei.agconnect.config.AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            PushHelper.pushToken = token;
                        }
                    } catch (ApiException e2) {
                        e2.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void requestGmsToken(Context context) {
        new HmsTokenProvider().requestTokenOnExecutor(context, token -> PushHelper.pushToken = token);
    }

    public static void requestHmsToken(Context context) {
        new HmsTokenProvider().requestTokenOnHandlerThread(context, token -> PushHelper.pushToken = token);
    }

    /**
     * Runs on the calling thread and returns the HMS instance id.
     */
    public static String getHmsId(Context context) {
        return HmsInstanceId.getInstance(context).getId();
    }

    public static boolean isGmsAvailable(Context context) {
        try {
            // 0 is ConnectionResult.SUCCESS; every other status code counts as unavailable.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context != null ? context : UApp.getAppContext()) == 0) {
                return true;
            }
            return false;
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
    }

    public static boolean isHmsAvailable(Context context) {
        try {
            // The HMS check also treats only 0 as available.
            if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context != null ? context : UApp.getAppContext()) == 0) {
                return true;
            }
            return false;
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
    }
}
