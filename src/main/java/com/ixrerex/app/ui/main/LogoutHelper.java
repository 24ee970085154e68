/*
 * Static helpers that wipe the signed-in state and return the user to the auth screen. Both public
 * entry points read the OAuth token from SessionStore and do nothing when it is null. Otherwise
 * clearAllData resets each repository and secure preference store, deletes the cache and files
 * directories, and starts the auth activity in a fresh task. logoutAndRestart resets credentials
 * first and then delegates to clearSessionIfLoggedIn, which reads the token again.
 */
package com.ixrerex.app.ui.main;

import com.ixrerex.app.api.response.OAuthToken;
import android.content.Context;
import android.content.Intent;

import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.storage.PushPrefs;
import com.ixrerex.app.storage.SecureAuthStore;
import com.ixrerex.app.storage.SecureTutorialPrefs;
import com.ixrerex.app.storage.SecureWalletPrefs;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.ui.login.auth.AuthActivityKt;
import com.ixrerex.app.utils.CrashReporter;

import java.io.File;

public class LogoutHelper {

    /**
     * Any exception raised while deleting is passed to CrashReporter, so a failed wipe does not
     * stop the rest of clearAllData. The boolean result is dropped.
     */
    private static void clearCache(Context context) {
        try {
            deleteRecursively(context.getCacheDir());
        }catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete removes only an
     * empty directory. It stops and returns false at the first child that fails, leaving the rest
     * in place. A null path returns false, and so does a path that is neither a directory nor a
     * regular file.
     */
    private static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(file, child));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else return file != null && file.isFile() && file.delete();
    }

    private static void clearFiles(Context context) {
        try {
            deleteRecursively(context.getFilesDir());
        }catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Stores are reset before the cache and files are deleted. The auth screen is started last,
     * after all state is gone.
     */
    private static void clearAllData(Context context) {
        RepositoryProvider.provideOrderService().clearNotifications();
        RepositoryProvider.provideUserSettings().clearWallet();
        RepositoryProvider.provideExchangeRates().reset();
        RepositoryProvider.provideAccountService().clearSession();
        RepositoryProvider.provideMobileService().clear();
        RepositoryProvider.provideCurrencyService().clearStartType();
        RepositoryProvider.provideSessionStore().dispose();
        PushPrefs.getInstance(context).resetTagCount();
        SecureTutorialPrefs.getInstance(context).resetFingerprintDialog();
        SecureAuthStore.getInstance(context).resetCredentials();
        SecureWalletPrefs.getInstance(context).clear();
        clearCache(context);
        clearFiles(context);
        startAuthActivity(context);
    }

    public static void clearSessionIfLoggedIn(Context context) {
        OAuthToken token = SessionStore.getInstance(context).getOauth();
        if (token != null) {
            clearAllData(context);
        }
    }

    public static void logoutAndRestart(Context context) {
        OAuthToken token = SessionStore.getInstance(context).getOauth();
        if (token != null) {
            SecureAuthStore.getInstance(context).resetCredentials();
            clearSessionIfLoggedIn(context);
        }
    }

    private static void startAuthActivity(Context context) {
        Intent intent = new Intent(context, AuthActivityKt.class);
        // NEW_TASK lets a non-activity Context start the screen, and CLEAR_TASK removes the
        // existing task so back cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
