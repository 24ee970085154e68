// Stand-in for HMS Location Kit's LocationServices (com.huawei.hms:location), which no registry here
// serves. Its clients take their fixes from the platform's LocationManager.
package com.huawei.hms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
