// Stand-in for HMS Push Kit's HmsMessageService (com.huawei.hms:push), which no registry here serves.
// As the real one, it takes the messaging events HMS Core sends it (action
// com.huawei.push.action.MESSAGING_EVENT, "message_type" = "received_message" with the message's
// fields as extras, or "new_token" with "device_token") and calls the matching callback.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            String type = extras.getString("message_type");
            if ("received_message".equals(type)) {
                onMessageReceived(new RemoteMessage(extras));
            } else if ("new_token".equals(type)) {
                onNewToken(extras.getString("device_token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
