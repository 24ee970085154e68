// Stand-in for HMS Location Kit's LocationSettingsResponse (com.huawei.hms:location), which no
// registry here serves.
package com.huawei.hms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
