/*
 * Wraps runtime permission requests and checks. A request stores one callback in the static
 * pendingCallback and asks the system through ActivityCompat. The host activity must pass the
 * grant results to onRequestPermissionsResult, which clears that slot and tells the callback
 * whether every result was granted. Only one request can be pending at a time. The has* checks
 * compare checkSelfPermission with the granted value.
 */
package com.ixrerex.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrerex.app.core.BaseActivity;

public final class PermissionUtils {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * One slot shared by all callers. Only onRequestPermissionsResult clears it.
     */
    private static PermissionCallback pendingCallback;

    public static void requestCameraPermission(Context context, int requestCode, PermissionCallback callback) {
        requestPermissions(context, requestCode, callback, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(Context context, int requestCode, PermissionCallback callback) {
        requestPermissions(context, requestCode, callback, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestLocationPermission(Context context, int requestCode, PermissionCallback callback) {
        // Asks for fine and coarse location together, so the callback gets true only when both are
        // granted.
        requestPermissions(context, requestCode, callback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestContactsPermission(Context context, int requestCode, PermissionCallback callback) {
        requestPermissions(context, requestCode, callback, Manifest.permission.READ_CONTACTS);
    }

    @RequiresApi(api = 23)
    public static void requestFingerprintPermission(Context context, int requestCode, PermissionCallback callback) {
        requestPermissions(context, requestCode, callback, Manifest.permission.USE_FINGERPRINT);
    }

    /**
     * The context must pass both the Activity check and the BaseActivity check. A second request
     * made before the results arrive throws IllegalStateException. requestCode appears only in
     * that message and is passed to the system. Results are not matched by code, so the pending
     * callback receives whatever results come next.
     */
    public static void requestPermissions(Context context, int requestCode, PermissionCallback callback, String... permissions) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context should be activity");
        }
        if (!(context instanceof BaseActivity)) {
            throw new IllegalArgumentException("activity should extends BaseActivity");
        }
        if (pendingCallback != null) {
            throw new IllegalStateException("Another permission request processing was not finished! requestCode:" + requestCode);
        }
        pendingCallback = callback;
        final Activity activity = (Activity) context;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean hasCameraPermission(Context context) {
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == 0;
    }

    public static boolean hasContactsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == 0;
    }

    @RequiresApi(api = 23)
    public static boolean hasFingerprintPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == 0;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == 0;
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Reads and clears the slot before calling the callback, so the callback can start a new
     * request. An empty array leaves success true, while verifyPermissions returns false for an
     * empty array.
     */
    public static void onRequestPermissionsResult(@NonNull int[] grantResults) {
        final PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            boolean success = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    success = false;
                    break;
                }
            }
            callback.onResult(success);
        }
    }

    /**
     * True only when the GPS and network providers are both enabled. Any exception thrown during
     * the check yields false.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = false;

        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                enabled = true;
            }
        } catch (Exception ex) {
        }

        return enabled;
    }

    public static boolean hasPermission(final Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    /**
     * An empty list of permissions returns true.
     */
    public static boolean hasPermissions(final Context context, final String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty array returns false. Otherwise it returns true only when every result is granted.
     */
    public static boolean verifyPermissions(int[] results) {
        if (results.length < 1) {
            return false;
        }
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
