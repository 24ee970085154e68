/*
 * Receives SMS Retriever broadcasts and passes the code extracted from a successful message to a
 * SmsCodeListener. Callers register the receiver on an activity, start the retriever, and later
 * unregister; extractCode is inherited and does the extraction.
 */
package com.ixrerex.app.utils.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import androidx.annotation.Nullable;

public class GoogleSMSBroadcastReceiver extends SMSBroadcastReceiverKt {

    private SmsCodeListener listener;

    public GoogleSMSBroadcastReceiver(SmsCodeListener listener) {
        this.listener = listener;
    }


    @Override
    public void register(Activity context) {
        // Registering with SmsRetriever.SEND_PERMISSION accepts broadcasts only from senders
        // holding that permission. Failures are printed and swallowed, so a failed registration
        // simply means no code arrives.
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (context != null)
                context.registerReceiver(this, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startRetriever(@Nullable Activity context) {
        // Starts a retriever session without waiting on or checking the returned task; a null
        // activity skips it.
        if (context != null) {
            SmsRetrieverClient client = SmsRetriever.getClient(context);
            client.startSmsRetriever();
        }
    }

    @Override
    public void unregister(Activity context) {
        if (context != null) {
            // Unregistering a receiver that was never registered throws; catching it lets this be
            // called more than once.
            try {
                context.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
            // Only a successful status delivers a code; other statuses, such as a timeout, are
            // ignored, and so is a null message.
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                if (listener != null && message != null) {
                    listener.onSmsCodeReceived(extractCode(message));
                }
            }
        }
    }
}
