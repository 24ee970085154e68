// Stand-in for HMS Push Kit's HmsInstanceId (com.huawei.hms:push), which no registry here serves.
// The AAID is made on the device and kept, as the real one is. A push token needs HMS Core: without
// it getToken fails as the real call does; with it (a test installs com.huawei.hwid) the token is
// issued here, kept per app id and scope, since no push server can be reached.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.security.SecureRandom;
import java.util.UUID;

public class HmsInstanceId {

    private static final String PREFS = "aaid";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized String getId() {
        String id = prefs().getString("aaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString("aaid", id).apply();
        }
        return id;
    }

    /**
     * This answers at once on any thread, whereas the real call waits on the push server and must
     * not be made on the main thread.
     */
    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException(new Status(907122036, "args is invalid"));
        }
        int availability = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (availability != ConnectionResult.SUCCESS) {
            throw new ApiException(new Status(availability, "HMS Core is not available"));
        }
        String key = "token:" + appId + ":" + scope;
        String token = prefs().getString(key, null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
            prefs().edit().putString(key, token).apply();
        }
        return token;
    }
}
