/*
 * A holder that cannot be instantiated, with one static entry point, e, which checks what services
 * the device has and starts the matching token request.
 */
package com.ixrerex.app.push;

import android.content.Context;

import com.ixrerex.app.core.FirebaseTokenHolder;
import com.ixrerex.app.core.PushHelper;

/**
 * Registers the device for push messages with the mobile service it has: the Firebase token on
 * Google Play services, the HMS push token on Huawei devices. A device with neither gets no push.
 */
public final class PushRegistrar {

    private PushRegistrar() {
    }

    public static void e(Context context) {
        // Google Play services win when both are present, because HMS is checked only when GMS is
        // missing.
        if (PushHelper.isGmsAvailable(context)) {
            FirebaseTokenHolder.refreshPushToken();
        } else if (PushHelper.isHmsAvailable(context)) {
            PushHelper.requestHmsToken(context);
        }
    }
}
