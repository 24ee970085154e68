package com.ixrerex.app.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import g.e.a.a.e.c;

public class PinningFailureReportBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        c data = (c) intent.getSerializableExtra("Report");
    }
}
