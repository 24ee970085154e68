/*
 * Runs a fingerprint scan bound to an Android keystore cipher and shows a bottom-sheet
 * FingerprintDialog while the reader listens. authenticate first creates a fresh AES key and
 * initialises an encrypt cipher with it. It then starts the scan through FingerprintManager on M,
 * or FingerprintManagerCompat above M, and shows the dialog. Scan events update the dialog banner
 * and are forwarded to the caller's FingerprintCallback. Dismissing the dialog cancels the active
 * cancellation signal. activity and the text fields are protected and never assigned in this
 * class, so they must be set before authenticate.
 */
package com.ixrerex.app.utils.fingerprint;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.Nullable;

import com.ixrerex.app.R;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthenticator {
    /**
     * Holds the dialog from the latest authenticate call; each call replaces it.
     */
    private FingerprintDialog dialog;
    private Cipher cipher;
    /**
     * Random for each load of the class, so a key from an earlier process is not looked up; within
     * one process every authenticate call generates its key under this same alias.
     */
    private static final String KEY_ALIAS = UUID.randomUUID().toString();
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    /**
     * Used only on the path above M; the M path builds a platform CryptoObject inline.
     */
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    protected Activity activity;
    /**
     * showDialog passes title to the dialog window title, subtitle to the banner title and
     * negativeText to the cancel button.
     */
    protected String title,subtitle,description,negativeText;

    /**
     * The cancellation signals of the running fingerprint authentication.
     * When the signal in use is canceled, the fingerprint reader stops listening.
     * A signal is null while it is not in use.
     */
    // When the {@link Build.VERSION#SDK_INT} is higher than M.
    public androidx.core.os.CancellationSignal compatCancellationSignal = null;
    // When the {@link Build.VERSION#SDK_INT} is not higher than M.
    public CancellationSignal cancellationSignal = null;

    /**
     * Builds a new dialog each time and ties its dismissal to onDialogCancel. Closing it by any
     * route, such as the cancel button, back, or dismissDialog after success, therefore cancels
     * the scan signal.
     */
    private void showDialog(FingerprintCallback callback) {
        dialog = new FingerprintDialog(activity,callback);
        dialog.setTitle(title);
        dialog.setDialogTitle(subtitle);
        dialog.setButtonText(negativeText);
        dialog.setOnDismissListener(this::onDialogCancel);
        dialog.show();
    }

    /**
     * Generates an AES key in the Android keystore, restricted to CBC with PKCS7 padding and
     * requiring user authentication, and keeps keyStore for initCipher. Exceptions are printed and
     * swallowed, so authenticate goes on to initCipher regardless.
     */
    private void createKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore has to be loaded, with a null parameter, before keys can be
            // read or made.
            keyStore.load(null);
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // setUserAuthenticationRequired(true) ties use of the key to a successful user
            // authentication; here that is the fingerprint scan carrying the cipher.
            keyGenerator.init(new KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns false on any failure. authenticate then shows no dialog and reports an error to the
     * callback.
     */
    private boolean initCipher() {
        try {
            // The transformation must match the block mode and padding set in createKey, or the
            // keystore rejects the key in cipher.init.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            return false;
        }

        try {
            // Reads from the keyStore instance that createKey stored.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_ALIAS,
                    null);
            // In ENCRYPT_MODE the cipher chooses its own IV, so none has to be supplied here.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            return false;
        }
    }

    /**
     * Called when the authentication dialog is dismissed.
     * This method cancels whichever cancellation signal is in use.
     *
     */
    private void onDialogCancel(DialogInterface dialog) {
        // Each scan path sets only its own signal, and the compat one is checked first.
        if (compatCancellationSignal != null) {
            compatCancellationSignal.cancel();
        } else if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    private void updateDialogState(@Nullable Boolean newState) {
        if (dialog != null) {
            dialog.updateBannerState(newState);
        }
    }

    /**
     * Does nothing before the first dialog exists; dismissing also runs onDialogCancel through the
     * dismiss listener.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each call makes a new key, cipher and dialog. If the cipher cannot be initialised, no dialog
     * is shown and the callback receives onError.
     */
    public void authenticate(FingerprintCallback callback) {
        // Runs on every call, so a new key replaces the use of the previous one before the cipher
        // is initialised.
        createKey();

        if (initCipher()) {
            // At SDK M and below, FingerprintManager is used directly; above M the scan goes
            // through FingerprintManagerCompat instead, with the same event handling.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
                // If fp is null or the second initCipher fails, this branch ends with no dialog
                // and no callback event.
                FingerprintManager fp = ((FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE));
                if (initCipher() && fp != null) { // the cipher is initialised again before authenticating
                    // Kept in the field so onDialogCancel can stop this scan when the dialog
                    // closes.
                    cancellationSignal = new CancellationSignal();
                    FingerprintManager.AuthenticationCallback cc = new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errMsgId, CharSequence errString) {
                            super.onAuthenticationError(errMsgId, errString);
                            // Lockout shows the too-many-retries text, cancellation dismisses the
                            // dialog, and any other error shows the system text. Each temporary
                            // error reverts the banner after two seconds. The caller gets onError
                            // in every case.
                            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                                dialog.showTemporaryError(false, activity.getString(R.string.too_mach_retry));
                            } else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                                dismissDialog();
                            } else {
                                dialog.showTemporaryError(false, String.valueOf(errString));
                            }
                            callback.onError(errMsgId, errString);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            // A finger that does not match shows the failure text briefly and the
                            // caller gets onFailed.
                            dialog.showTemporaryError(false, activity.getString(R.string.fingerprint_false));
                            callback.onFailed();
                        }

                        @Override
                        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                            super.onAuthenticationHelp(helpMsgId, helpString);
                            dialog.showTemporaryError(false, String.valueOf(helpString));
                            callback.onHelp(helpMsgId, helpString);
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            // Shows the success state before dismissing, then notifies the caller.
                            dialog.updateBannerState(true);
                            dismissDialog();
                            callback.onSucceeded();
                        }
                    };
                    // The dialog is shown only after the scan has been started.
                    fp.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                            cc, null);
                    showDialog(callback);
                }
            }else{
                // Above M the cipher goes through the compat wrapper; the signal is created inline
                // and stored in compatCancellationSignal for onDialogCancel.
                cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
                androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(activity)
                        .authenticate(cryptoObject, 0 /* flags */,
                                compatCancellationSignal = new androidx.core.os.CancellationSignal(),
                                new FingerprintManagerCompat.AuthenticationCallback() {

                                    @Override
                                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                                        super.onAuthenticationError(errMsgId, errString);
                                        // Error codes are compared with the platform
                                        // FingerprintManager constants, with the same handling as
                                        // the M branch.
                                        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                                            dialog.showTemporaryError(false, activity.getString(R.string.too_mach_retry));
                                        } else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                                            dismissDialog();
                                        } else {
                                            dialog.showTemporaryError(false, String.valueOf(errString));
                                        }

                                        callback.onError(errMsgId, errString);
                                    }

                                    @Override
                                    public void onAuthenticationFailed() {
                                        super.onAuthenticationFailed();

                                        dialog.showTemporaryError(false, activity.getString(R.string.fingerprint_false));
                                        callback.onFailed();

                                    }

                                    @Override
                                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                                        super.onAuthenticationHelp(helpMsgId, helpString);

                                        dialog.showTemporaryError(false, String.valueOf(helpString));
                                        callback.onHelp(helpMsgId, helpString);
                                    }

                                    @Override
                                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                                        super.onAuthenticationSucceeded(result);
                                        dialog.updateBannerState(true);
                                        dismissDialog();
                                        callback.onSucceeded();
                                    }
                                }, null);
                // Unlike the M branch, the cipher is not initialised a second time before this
                // scan.
                showDialog(callback);
            }
        } else {
            // A cipher that could not be initialised is reported as hardware unavailable with
            // empty text, and no dialog appears.
            callback.onError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "");
        }
    }





}
