// Stand-in for HMS Location Kit's SettingsClient (com.huawei.hms:location), which no registry here
// serves. The settings are met when the platform has a location provider on that can serve the
// requests (GPS for high accuracy, else GPS or network); otherwise the task fails with a resolvable
// RESOLUTION_REQUIRED (6) whose screen is the system's location settings.
package com.huawei.hms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.support.api.client.Status;

public class SettingsClient {

    private final Context context;

    SettingsClient(Activity activity) {
        this.context = activity;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Task<LocationSettingsResponse> task = new Task<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean needsGps = false;
        for (LocationRequest r : request.getLocationRequests()) {
            needsGps |= r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        boolean gps = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (needsGps ? gps : gps || network) {
            task.setResult(new LocationSettingsResponse());
        } else {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            task.setException(new ResolvableApiException(new Status(6, "RESOLUTION_REQUIRED", resolution)));
        }
        return task;
    }
}
