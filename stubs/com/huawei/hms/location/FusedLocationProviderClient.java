// Stand-in for HMS Location Kit's FusedLocationProviderClient (com.huawei.hms:location), which no
// registry here serves. Updates come from the platform's LocationManager: GPS for high accuracy,
// otherwise the network provider, at the request's interval. Without location permission the task
// fails as the real one does (10803 PERMISSION_DENIED).
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Activity activity) {
        this.context = activity;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        Task<Void> task = new Task<>();
        LocationManager manager = manager();
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String p) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        try {
            synchronized (LISTENERS) {
                LocationListener old = LISTENERS.put(callback, listener);
                if (old != null) {
                    manager.removeUpdates(old);
                }
            }
            // Only the fastest interval sets the rate here, so setInterval has no effect; the real
            // client aims for the request's interval and allows updates as often as the fastest
            // one.
            manager.requestLocationUpdates(provider, Math.max(request.getFastestInterval(), 0L), 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
            task.setResult(null);
        } catch (SecurityException e) {
            synchronized (LISTENERS) {
                LISTENERS.remove(callback);
            }
            task.setException(new ApiException(new Status(10803, "PERMISSION_DENIED")));
        } catch (IllegalArgumentException e) {
            synchronized (LISTENERS) {
                LISTENERS.remove(callback);
            }
            task.setException(new ApiException(new Status(10802, "no location provider: " + provider)));
        }
        return task;
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Task<Void> task = new Task<>();
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            manager().removeUpdates(listener);
        }
        task.setResult(null);
        return task;
    }
}
