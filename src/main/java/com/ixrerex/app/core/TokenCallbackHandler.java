/*
 * Runs as the callback of a handler on the HandlerThread: reads the app id, fetches the HMS push
 * token, stores a non-empty token on the provider, then posts TokenDeliveryRunnable to the
 * main-thread handler. Delivery is posted even when the fetch fails or returns empty, so the
 * callback then receives whatever hmsToken already held, possibly null.
 */
package com.ixrerex.app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import com.huawei.agconnect.config.AGConnectServicesConfig;

class TokenCallbackHandler implements Handler.Callback {

    final Context context;
    final Handler mainHandler;
    final HmsTokenProvider.TokenCallback callback;
    final HmsTokenProvider tokenProvider;

    TokenCallbackHandler(HmsTokenProvider hmsTokenProvider, Context context, Handler mainHandler, HmsTokenProvider.TokenCallback callback) {
        this.tokenProvider = hmsTokenProvider;
        this.context = context;
        this.mainHandler = mainHandler;
        this.callback = callback;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        try {
            String app_id = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            String token = HmsInstanceId.getInstance(context).getToken(app_id, "HCM");
            if (!TextUtils.isEmpty(token)) {
                tokenProvider.hmsToken = token;
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
        mainHandler.post(new TokenDeliveryRunnable(this));
        // Returning true marks the message handled, so the Handler's own handleMessage is skipped.
        return true;
    }
}
