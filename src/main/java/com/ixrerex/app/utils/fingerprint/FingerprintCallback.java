/*
 * Listener for fingerprint scan events, fed by FingerprintAuthenticator, BiometricCallbackAdapter
 * and FingerprintDialog's cancel button.
 */
package com.ixrerex.app.utils.fingerprint;

public interface FingerprintCallback {
    void onShow();
    void onCancel();
    void onMessage(String message);
    void onStart();
    void onError(int errorString, CharSequence message);
    void onHelp(int errorString, CharSequence message);
    void onSucceeded();
    void onFailed();
    void onReset();
    void onDismissed();
}
