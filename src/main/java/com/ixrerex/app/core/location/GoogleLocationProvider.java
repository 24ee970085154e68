/*
 * Gets a single location fix through Google Play services fused location. start stores the
 * listener and connects a new GoogleApiClient. Once connected, the callback checks the location
 * permission and calls requestLocation, which asks for high-accuracy updates and, in parallel,
 * checks device settings, prompting the user through the activity if a resolution is needed. The
 * first location delivered goes to the listener, after which updates are removed and the client is
 * disconnected and cleared, so each start yields at most one callback. destroy releases the
 * activity, listener and any client still held.
 */
package com.ixrerex.app.core.location;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.utils.PermissionUtils;

public class GoogleLocationProvider implements LocationProvider {
    private static final String TAG = "GoogleLocationProvider";
    /**
     * Passed to startResolutionForResult, so the hosting activity gets the settings dialog outcome
     * under this code.
     */
    public static int REQUEST_CODE = 1000;
    /**
     * In milliseconds, used for both the normal and the fastest update interval.
     */
    private static final long INTERVAL = 100;
    private Activity activity;
    private GoogleApiClient apiClient;
    private Listener listener;
    private ErrorHandler errorReporter;

    public GoogleLocationProvider(Activity activity, ErrorHandler errorReporter) {
        this.activity = activity;
        this.errorReporter = errorReporter;
        Log.i(TAG, "GoogleLocationProvider create");
    }

    /**
     * 连接成功后检查定位权限并开始定位
     */
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks =
            new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    // Unregistering first means a reconnection of this client will not request
                    // location a second time.
                    apiClient.unregisterConnectionCallbacks(connectionCallbacks);
                    if (!PermissionUtils.hasLocationPermission(activity)) {
                        // Without permission, nothing is requested and the listener is never
                        // called; the client stays connected until destroy.
                        return;
                    }
                    requestLocation();
                }

                @Override
                public void onConnectionSuspended(int i) {

                }
            };

    /**
     * 定位回调
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //定位回调
            if (apiClient != null) {
                //获取定位结果
                listener.onLocationChanged(location);
                // Clearing the listener and, below, the client makes any later delivery skip the
                // apiClient check, so only the first fix is reported.
                listener = null;
                //移除定位请求
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
                //断开谷歌服务
                apiClient.disconnect();
                apiClient = null;
            }
        }
    };

    /**
     * 谷歌定位设置回调
     */
    private void handleSettingsResult(LocationSettingsResult result) {
        final Status status = result.getStatus();
        // Only RESOLUTION_REQUIRED is acted on; every other status leaves the already issued
        // update request as it is.
        switch (status.getStatusCode()) {
            //位置设置不满足时，可以进行弹窗提示进行修改
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    status.startResolutionForResult(activity, REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // A dialog that cannot be launched is passed to the error handler instead of
                    // crashing the settings callback.
                    errorReporter.handle(e);
                }
                break;
        }
    }

    @Override
    public void start(Listener listener) {
        // A null listener makes start a no-op, so no client is built or connected.
        if (listener == null) {
            return;
        }
        this.listener = listener;
        //连接谷歌服务
        apiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallbacks)
                .build();
        // Connection is asynchronous; location is requested later from onConnected, not here.
        apiClient.connect();
    }

    /**
     * 开始定位
     */
    @Override
    public void requestLocation() {
        //创建定位请求
        LocationRequest request = new LocationRequest();
        //设置定位优先级
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        //设置定位间隔
        request.setInterval(INTERVAL);
        // With equal intervals, updates arrive no faster than every 100 ms, though the listener
        // detaches after the first one.
        request.setFastestInterval(INTERVAL);
        //发起定位请求
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, locationListener);
        //构建位置设置检查请求
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(request);

        //始终显示位置设置对话框
        builder.setAlwaysShow(true);

        //结果回调监听
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                .checkLocationSettings(apiClient, builder.build());

        // The settings check runs after updates were already requested, so a fix can still arrive
        // if settings are already adequate.
        result.setResultCallback(locationSettingsResult -> handleSettingsResult(locationSettingsResult));
    }

    @Override
    public void destroy() {
        // The listener is cleared first so nothing is delivered while the client is being torn
        // down.
        activity = null;
        listener = null;
        if (apiClient != null) {
            //移除定位订阅
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
            // The client may still be connecting when destroy runs, so it is disconnected only if
            // it is connected.
            if (apiClient.isConnected()) {
                //断开谷歌服务
                apiClient.disconnect();
            }
            apiClient = null;
        }
    }
}
