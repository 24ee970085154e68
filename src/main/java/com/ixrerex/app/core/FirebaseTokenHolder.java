/*
 * Holds the Firebase push token in a static field, which refreshPushToken fills asynchronously
 * only on success; fetchPushToken asks Firebase directly and may return null before any token
 * exists.
 */
package com.ixrerex.app.core;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseTokenHolder {

    public static String pushToken;

    public static void refreshPushToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(result -> pushToken = result.getToken());
    }

    public static String fetchPushToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }
}
