/*
 * Fetches the HMS push token off the main thread in two ways and keeps the last non-empty one in
 * hmsToken. The executor path calls back on its own worker thread, and only when a non-empty token
 * arrives. The handler path starts a HandlerThread whose TokenCallbackHandler does the fetch and
 * then always calls back on the main thread.
 */
package com.ixrerex.app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import com.huawei.agconnect.config.AGConnectServicesConfig;

import java.util.concurrent.Executors;

public class HmsTokenProvider {

    @FunctionalInterface
    public interface TokenCallback {

        void onToken(String token);
    }

    public String hmsToken = null;
    public Handler mainHandler;

    // runnable
    public void requestTokenOnExecutor(final Context context, final TokenCallback callback) {
        Executors.newSingleThreadScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String app_id = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    // The app id from the AGConnect config plus the "HCM" scope select the token
                    // requested; an ApiException is printed and the callback is not called.
                    String token = HmsInstanceId.getInstance(context).getToken(app_id, "HCM");
                    if (!TextUtils.isEmpty(token)) {
                        hmsToken = token;
                        if (callback != null) {
                            callback.onToken(token);
                        }
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // handler
    public void requestTokenOnHandlerThread(final Context context, final TokenCallback callback) {
        // TokenCallbackHandler posts delivery through this handler so the callback lands on the
        // main thread.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        // the callback only runs once a message reaches the handler
        new Handler(handlerThread.getLooper(), new TokenCallbackHandler(this, context, mainThreadHandler, callback))
                .sendEmptyMessage(0);
    }

}
