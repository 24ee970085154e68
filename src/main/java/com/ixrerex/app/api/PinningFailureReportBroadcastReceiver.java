/*
 * Receives TrustKit pinning-validation broadcasts through the LocalBroadcastManager registration
 * in UApp.
 */
package com.ixrerex.app.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.datatheorem.android.trustkit.reporting.PinningFailureReport;

public class PinningFailureReportBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "Report" extra gives null, and the cast still succeeds.
        PinningFailureReport data = (PinningFailureReport) intent.getSerializableExtra("Report");
    }
}
