/*
 * Forwards each BiometricPrompt authentication event, on Android P and above, to the matching
 * FingerprintCallback method after the superclass handler runs. The success result is not passed
 * on: onSucceeded takes no arguments, so any crypto object in it goes no further.
 */
package com.ixrerex.app.utils.fingerprint;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.P)
public class BiometricCallbackAdapter extends BiometricPrompt.AuthenticationCallback {

    /**
     * Called without a null check in every event, so it must be non-null.
     */
    private FingerprintCallback callback;

    public BiometricCallbackAdapter(FingerprintCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        callback.onError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        callback.onFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        callback.onHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        callback.onSucceeded();
    }
}
