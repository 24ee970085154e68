/*
 * Common contract for location sources: start with a listener, request a location, release
 * everything in destroy.
 */
package com.ixrerex.app.core.location;

import android.location.Location;

public interface LocationProvider {
    void start(Listener listener);

    void requestLocation();

    void destroy();

    interface Listener {
        void onLocationChanged(Location location);
    }
}
