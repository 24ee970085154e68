/*
 * Picks the mobile services stack the device can use, checking Google Play services first and
 * Huawei Mobile Services second, so a device reporting success for both gets GMS; when neither
 * reports success, error throws IllegalStateException.
 */
package com.ixrerex.app.platform

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

internal typealias GMSConnectionResult = com.google.android.gms.common.ConnectionResult

internal typealias HMSConnectionResult = com.huawei.hms.api.ConnectionResult

fun Context.getMobileService(): MobileService {
    return when {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == GMSConnectionResult.SUCCESS -> {
            MobileService.GMS
        }
        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == HMSConnectionResult.SUCCESS -> {
            MobileService.HMS
        }
        else -> error("Unsupported mobile service type")
    };
}
