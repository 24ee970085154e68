/*
 * Singleton over the private "user" SharedPreferences file. It holds the user as Gson JSON, the
 * PIN error count, the locale, per-card aliases, the full-statement flag and the fingerprint start
 * method. clearUser forgets only the user, the error count and the locale.
 */
package com.ixrerex.app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.ixrerex.app.model.StartType;
import com.ixrerex.app.model.User;

import java.util.Locale;

public class UserPrefs {

    private static final String USER_KEY = "user";
    private static final String ERROR_COUNT_KEY = "error_count";
    private static final String LOCALE_KEY = "locale";
    private static final String ENCRYPTED_PIN_KEY = "encrypted_pin";
    private static final String CIPHER_IV_KEY = "cipher_iv";
    private static final String FINGERPRINT_PIN_KEY = "fingerprint_pin";
    private static final String FULL_STATEMENT_KEY = "full_statement";
    private static final String FINGERPRINT_METHOD_START_KEY = "fingerprint_method_start";

    private static UserPrefs instance;
    private final SharedPreferences prefs;
    private Gson gson;

    private UserPrefs(SharedPreferences preferences) {
        this.prefs = preferences;
        gson = new Gson();
    }

    public static UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(
                    context.getSharedPreferences("user", Context.MODE_PRIVATE)
            );
        }
        return instance;
    }

    private void removeKey(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Card aliases, the full-statement flag and the fingerprint start method are left in place.
     */
    public void clearUser() {
        removeKey(USER_KEY);
        removeKey(ERROR_COUNT_KEY);
        removeKey(LOCALE_KEY);
    }

    /**
     * Each alias is keyed by the prefix plus the pan, so pan "0000" uses the key
     * "card_alias_0000"; an unknown card yields "".
     */
    public String getCardAlias(String pan) {
        return prefs.getString("card_alias_" + pan, "");
    }

    /**
     * Falls back to Locale.getDefault() when no locale or an empty string is stored.
     */
    public Locale getLocale() {
        final String localeJson = prefs.getString(LOCALE_KEY, null);
        return localeJson != null && !localeJson.isEmpty()
                ? gson.fromJson(localeJson, Locale.class)
                : Locale.getDefault();
    }

    /**
     * An absent value is passed to StartType.toStartType as an empty string.
     */
    public StartType getFingerprintMethodStart() {
        return StartType.toStartType(prefs.getString(FINGERPRINT_METHOD_START_KEY, ""));
    }

    public Integer getErrorCount() {
        int pin_error_count = prefs.getInt(ERROR_COUNT_KEY, 0);
        Log.e("test22", "get 11  3  " + pin_error_count);
        return pin_error_count;
    }

    public @javax.annotation.Nullable
    User getUser() {
        // Returns null when no user or an empty string is stored. Gson builds a fresh object on
        // each call, so changes to it are not persisted unless setUser is called.
        final String userJson = prefs.getString(USER_KEY, null);
        return userJson != null && !userJson.isEmpty()
                ? gson.fromJson(userJson, User.class)
                : null;
    }

    public boolean isFullStatement() {
        return prefs.getBoolean(FULL_STATEMENT_KEY, false);
    }

    public void setCardAlias(String pan, String cardAlias) {
        prefs.edit().putString("card_alias_" + pan, cardAlias).apply();
    }

    public void setFullStatement(boolean isFull) {
        prefs.edit().putBoolean(FULL_STATEMENT_KEY, isFull).apply();
    }

    /**
     * A null locale removes the entry, so getLocale falls back to the device default again.
     */
    public void setLocale(Locale locale) {
        if (locale == null) {
            removeKey(LOCALE_KEY);
        } else {
            prefs.edit().putString(LOCALE_KEY, gson.toJson(locale)).apply();
        }
    }

    /**
     * The argument must be non-null because toString is called on it; that string is what
     * getFingerprintMethodStart later passes to toStartType.
     */
    public void setFingerprintMethodStart(StartType fingerprintMethodStart) {
        prefs.edit().putString(FINGERPRINT_METHOD_START_KEY, fingerprintMethodStart.toString()).apply();
    }

    public void setErrorCount(int errorCount) {
        Log.e("test22", "set 11  3  " + errorCount);
        prefs.edit().putInt(ERROR_COUNT_KEY, errorCount).apply();
    }

    /**
     * A null user removes the entry instead of storing JSON null.
     */
    public void setUser(User user) {
        if (user == null) {
            removeKey(USER_KEY);
        } else {
            prefs.edit().putString(USER_KEY, gson.toJson(user)).apply();
        }
    }
}
