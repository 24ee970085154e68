// Stand-in for HMS Core's HuaweiApiAvailability (com.huawei.hms:base), which no registry here serves.
// As the real one, it answers from the device's packages: HMS Core (com.huawei.hwid) installed and
// enabled means available. Under Robolectric it is missing unless a test installs that package.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class HuaweiApiAvailability {

    public static final String SERVICES_PACKAGE = "com.huawei.hwid";

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0);
            // Any installed version counts as available here, whereas the real check also reports
            // SERVICE_VERSION_UPDATE_REQUIRED for an outdated HMS Core.
            return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
