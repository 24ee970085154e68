/*
 * Static checks of Android version, fingerprint hardware, enrolment and permission.
 * isFingerprintReady and isHardwareSupported use FingerprintManagerCompat above M and
 * FingerprintManager on M exactly, and return false below M. isFingerprintEnrolled and
 * hasFingerprintHardware accept either manager's answer on M and later and turn any exception into
 * false. The missing-permission lint warning is suppressed for the whole class;
 * hasFingerprintPermission reports whether USE_FINGERPRINT is granted.
 */
package com.ixrerex.app.utils.fingerprint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

@SuppressLint("MissingPermission")
public class FingerprintUtils {

    public static boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isFingerprintReady(Context context) {
        // Example: on API 23 the platform manager answers, on API 24 and above the compat one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FingerprintManagerCompat fingerprint = FingerprintManagerCompat.from(context);
            return (isHardwareSupported(context) && fingerprint.hasEnrolledFingerprints());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // Exceptions are not caught here, unlike in isFingerprintEnrolled.
            return isHardwareSupported(context) && fingerprintManager.hasEnrolledFingerprints();
        } else return false;
    }

    public static boolean isFingerprintEnrolled(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Hardware must be detected first, and either manager reporting enrolment is
                // enough; the platform service is asked only when the compat answer is false.
                return hasFingerprintHardware(context) && (FingerprintManagerCompat.from(context).hasEnrolledFingerprints() || ((FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE)).hasEnrolledFingerprints());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isHardwareSupported(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return FingerprintManagerCompat.from(context).isHardwareDetected();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return fingerprintManager.isHardwareDetected();
        } else return false;
    }

    public static boolean hasFingerprintHardware(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Either manager detecting hardware is enough; the platform service is asked only
                // when the compat answer is false.
                return (FingerprintManagerCompat.from(context).isHardwareDetected() || ((FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE)).isHardwareDetected());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasFingerprintPermission(Context context) {
        // Only USE_FINGERPRINT is checked; no other permission is considered.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }
}
