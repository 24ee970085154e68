// Stand-in for HMS Core's ConnectionResult codes (com.huawei.hms:base), which no registry here serves.
package com.huawei.hms.api;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int RESOLUTION_REQUIRED = 6;

    private ConnectionResult() {
    }
}
