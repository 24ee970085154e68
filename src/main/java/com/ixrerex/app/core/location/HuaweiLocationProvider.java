/*
 * Streams location updates through Huawei HMS fused location. The first start builds the clients,
 * a high-accuracy request at a 1000 ms interval, and a callback that forwards every location in
 * each batch to the listener. It then calls requestUpdates, which checks device settings and
 * registers the callback on the main looper only when that check passes. A settings failure with
 * status 6 launches a resolution dialog. Updates continue until destroy removes them and drops the
 * activity, callback and client. Failures are only logged.
 */
package com.ixrerex.app.core.location;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.SettingsClient;

import com.ixrerex.app.errors.ErrorHandler;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.List;

public class HuaweiLocationProvider implements LocationProvider {

    private static final String TAG = "HuaweiLocation";

    private static final int REQUEST_TIMEOUT = 1000;
    /**
     * In milliseconds, used for both the normal and the fastest update interval.
     */
    private static final long INTERVAL = 1000;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private FusedLocationProviderClient fusedClient;
    private SettingsClient settingsClient;
    private Activity activity;
    /**
     * Holds only the latest batch and is overwritten on each result.
     */
    private List<Location> locations;
    private ErrorHandler errorReporter;

    public HuaweiLocationProvider(Activity activity, ErrorHandler errorReporter) {
        this.activity = activity;
        this.errorReporter = errorReporter;
        Log.i(TAG, "HuaweiLocationProvider create");
    }

    /**
     * Removal is asynchronous and its outcome is only logged. This is a no-op before start or once
     * the client or callback has been cleared.
     */
    private void removeUpdates() {
        try {
            if (fusedClient != null && locationCallback != null) {
                fusedClient.removeLocationUpdates(locationCallback).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.i(TAG, "removeLocationUpdatesWithCallback onSuccess");
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "removeLocationUpdatesWithCallback onFailure:" + e.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while issuing the removal, not failures reported
            // later by the task.
            Log.e(TAG, "removeLocationUpdatesWithCallback exception:" + e.getMessage());
        }
    }

    private void requestUpdates() {
        try {
            Log.i(TAG, "HuaweiLocationProvider requestLocationUpdatesWithCallback");
            // The request is built only in start, so calling requestLocation before start logs and
            // does nothing else.
            if (null != locationRequest) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                builder.addLocationRequest(locationRequest);
                LocationSettingsRequest locationSettingsRequest = builder.build();
                // check devices settings before request location updates.
                settingsClient.checkLocationSettings(locationSettingsRequest)
                        .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                            @Override
                            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                                // Updates are requested only after the settings check succeeds,
                                // and the callback is delivered on the main thread.
                                Log.i(TAG, "check location settings success");
                                //request location updates
                                fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                Log.i(TAG, "requestLocationUpdatesWithCallback onSuccess");
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(Exception e) {
                                                Log.e(TAG, "requestLocationUpdatesWithCallback onFailure:" + e.getMessage());
                                            }
                                        });
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "checkLocationSetting onFailure:" + e.getMessage());
                        // The failure is read as an ApiException to get its status code.
                        int statusCode = ((ApiException) e).getStatusCode();
                        // resolution required
                        if (statusCode == 6) {
                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                // Request code 0 goes to the activity. Nothing here re-requests
                                // updates after the user resolves the settings, so requestLocation
                                // has to be called again.
                                resolvable.startResolutionForResult(HuaweiLocationProvider.this.activity, 0);
                            } catch (IntentSender.SendIntentException sie) {
                                // If the dialog cannot be shown, the failure is only logged and
                                // updates stay unrequested.
                                Log.e(TAG, "PendingIntent unable to execute request.");
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Covers synchronous failures while building the settings request or starting the
            // check; asynchronous failures go to the listeners above.
            Log.e(TAG, "requestLocationUpdatesWithCallback exception:" + e.getMessage());
        }
    }

    @Override
    public void start(Listener listener) {
        // Set-up runs only while no callback exists. A second start is ignored, including its
        // listener, until destroy clears the callback.
        if (locationCallback == null) {
            Log.i(TAG, "HuaweiLocationProvider updateLastLocation");
            fusedClient = LocationServices.getFusedLocationProviderClient(activity);
            settingsClient = LocationServices.getSettingsClient(activity);
            locationRequest = new LocationRequest();
            locationRequest.setInterval(INTERVAL);
            locationRequest.setFastestInterval(INTERVAL);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult != null) {
                        locations = locationResult.getLocations();
                        // An empty batch is skipped without notifying the listener.
                        if (locations.isEmpty()) return;
                        for (Location location : locations) {
                            // Each location in the batch is delivered in order, for example two
                            // calls for a batch of two, to the listener captured by the first
                            // start.
                            listener.onLocationChanged(location);
                            Log.i(TAG, "onLocationResult location[Longitude,Latitude,Accuracy]:"
                                    + location.getLongitude() + "," + location.getLatitude()
                                    + "," + location.getAccuracy());
                        }
                    }
                }

                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    if (locationAvailability != null) {
                        // Availability changes are only logged and are not passed to the listener.
                        boolean flag = locationAvailability.isLocationAvailable();
                        Log.i(TAG, "onLocationAvailability isLocationAvailable:" + flag);
                    }
                }
            };
            // Starts the settings check, which registers the callback if it passes.
            requestUpdates();
        }
    }

    @Override
    public void requestLocation() {
        Log.i(TAG, "HuaweiLocationProvider requestCurrentLocation");
        // Re-runs the settings check and, if it passes, registers the same callback again.
        requestUpdates();
    }

    @Override
    public void destroy() {
        Log.i(TAG, "HuaweiLocationProvider destroy");
        // Removal must happen before the fields are cleared, because it needs both the client and
        // the callback.
        removeUpdates();
        activity = null;
        // A null callback lets a later start rebuild everything; settingsClient and
        // locationRequest are left as they were.
        locationCallback = null;
        fusedClient = null;
    }
}
