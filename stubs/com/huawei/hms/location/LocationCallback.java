// Stand-in for HMS Location Kit's LocationCallback (com.huawei.hms:location), which no registry here
// serves.
package com.huawei.hms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
