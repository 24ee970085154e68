/*
 * Singleton over the private "app" SharedPreferences file, holding the device id, locale, domain,
 * last-active time and OAuth token; the locale and token are stored as Gson JSON. mergeOauth reads
 * the saved token, overlays the non-empty fields of a new one, and saves the result through
 * setOauth, which stamps the expiry time before writing.
 */
package com.ixrerex.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.app.api.response.OAuthToken;

import java.util.Locale;

public class SessionStore {

    private static final String DEVICE_ID_KEY = "did";
    private static final String LAST_ACTIVE_KEY = "last_active";
    private static final String SERVER_ADDRESS_KEY = "server_address";
    private static final String PIN_ADDRESS_KEY = "pin_address";

    private static final String LOCALE_KEY = "locale";
    private static final String OAUTH_KEY = "oauth";
    private static final String DOMAIN_KEY = "domain";
    /**
     * Besides its own use, this key also holds the last-active timestamp that getLastActiveTime
     * and setLastActiveTime read and write.
     */
    private static final String OPEN_MAIL_DIAL_KEY = "OPENMAILDIAL";

    private static SessionStore instance;
    private final SharedPreferences prefs;
    private final Gson gson;

    private SessionStore(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    public static SessionStore getInstance(Context context) {
        if (instance == null) {
            instance = new SessionStore(
                    context.getSharedPreferences("app", Context.MODE_PRIVATE),
                    new Gson()
            );
        }
        return instance;
    }

    private void removeKey(String key) {
        if (key != null) {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * Removes the token and the OPEN_MAIL_DIAL_KEY entry, which also resets getLastActiveTime to
     * 0; the device id, locale and domain are kept.
     */
    public void clearSession() {
        removeKey(OAUTH_KEY);
        removeKey(OPEN_MAIL_DIAL_KEY);
    }

    /**
     * An absent or empty id is replaced by fallback, which is stored and returned; if fallback is
     * itself empty, the next call does the same again.
     */
    public String getDeviceId(String fallback) {
        String deviceId = prefs.getString(DEVICE_ID_KEY, "");
        if (deviceId.isEmpty()) {
            setDeviceId(fallback);
            return fallback;
        }
        return deviceId;
    }

    /**
     * Returns null when no locale was saved, unlike UserPrefs.getLocale, which falls back to the
     * device default.
     */
    public Locale getLocale() {
        final String localeJson = prefs.getString(LOCALE_KEY, null);
        return localeJson != null && !localeJson.isEmpty()
                ? gson.fromJson(localeJson, Locale.class)
                : null;
    }

    /**
     * The key must be present before parsing, so a token that was never set or was removed yields
     * null.
     */
    public OAuthToken getOauth() {
        return !prefs.contains(OAUTH_KEY)
                ? null
                : gson.fromJson(prefs.getString(OAUTH_KEY, ""), OAuthToken.class);
    }

    public long getLastActiveTime() {
        return prefs.getLong(OPEN_MAIL_DIAL_KEY, 0);
    }

    public String getDomain(String defaultValue) {
        return prefs.getString(DOMAIN_KEY, defaultValue);
    }

    public void setLocale(Locale locale) {
        prefs.edit().putString(LOCALE_KEY, gson.toJson(locale)).apply();
    }

    /**
     * A null token removes the entry. Otherwise calculateExpiresAt runs on the caller's object
     * before it is serialized, so the caller's object changes too.
     */
    public void setOauth(OAuthToken token) {
        if (token == null) {
            removeKey(OAUTH_KEY);
        } else {
            //Выставим время устаревания
            token.calculateExpiresAt();
            prefs.edit().putString(OAUTH_KEY, gson.toJson(token)).apply();
        }
    }

    public void setLastActiveTime(long timestamp) {
        prefs.edit().putLong(OPEN_MAIL_DIAL_KEY, timestamp).apply();
    }

    public void setDomain(String domain) {
        prefs.edit().putString(DOMAIN_KEY, domain).apply();
    }

    public void setDeviceId(String deviceId) {
        prefs.edit().putString(DEVICE_ID_KEY, deviceId).apply();
    }

    /**
     * Text fields are overwritten only when non-null and non-empty, and numbers only when
     * positive. Example: saved access "a1" and refresh "r1", merged with access "a2", an empty
     * refresh and expiresIn 0, saves "a2", "r1" and the old expiresIn. Without a saved token the
     * argument goes to setOauth unchanged; a null argument with a saved token re-saves the old
     * one.
     */
    public void mergeOauth(OAuthToken token) {
        OAuthToken oldToken = getOauth();
        OAuthToken parameterToken = token;
        if (oldToken != null) {
            if (parameterToken != null) {
                if (parameterToken.getAccessToken() != null
                        && !parameterToken.getAccessToken().isEmpty()) {
                    oldToken.setAccessToken(parameterToken.getAccessToken());
                }
                if (parameterToken.getRefreshToken() != null
                        && !parameterToken.getRefreshToken().isEmpty()) {
                    oldToken.setRefreshToken(parameterToken.getRefreshToken());
                }
                if (parameterToken.getExpiresIn() > 0) {
                    oldToken.setExpiresIn(parameterToken.getExpiresIn());
                }
                if (parameterToken.getExpiresAt() > 0) {
                    oldToken.setExpiresAt(parameterToken.getExpiresAt());
                }
                if (parameterToken.getTokenType() != null
                        && !parameterToken.getTokenType().isEmpty()) {
                    oldToken.setTokenType(parameterToken.getTokenType());
                }
                if (parameterToken.getScope() != null
                        && !parameterToken.getScope().isEmpty()) {
                    oldToken.setScope(parameterToken.getScope());
                }
            }
            parameterToken = oldToken;
        }
        setOauth(parameterToken);
    }
}
