/*
 * Encrypted singleton store for the phone number, password, deep-link URL and data, and requisites
 * data. getInstance builds its preference store with the same package-name key derivation as
 * EncryptedStore.createSecureStore, but does it inline rather than by extending that class. Writes
 * use apply, so they are asynchronous.
 */
package com.ixrerex.app.storage;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.UUID;

import com.ironz.binaryprefs.BinaryPreferencesBuilder;
import com.ironz.binaryprefs.Preferences;
import com.ironz.binaryprefs.encryption.AesValueEncryption;
import com.ironz.binaryprefs.encryption.XorKeyEncryption;

@SuppressLint("ApplySharedPref")
public class SecureAuthStore implements AuthStore {
    private static final String PHONE_NUMBER_KEY = "phone_number";
    private static final String PASSWORD_KEY = "password_key_sycret";
    private static final String DEEP_LINK_DATA_KEY = "deep_link_data_key";
    private static final String DEEP_LINK_URL_KEY = "deep_link_url_key";
    private static final String REQUISITES_DATA_KEY = "requisites_payments_data_key";
    private static SecureAuthStore instance;
    private final Preferences prefs;

    private SecureAuthStore(Preferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    /**
     * Only the first call builds the store; later calls ignore context and return the cached
     * instance.
     */
    public static SecureAuthStore getInstance(Context context) {
        if (instance == null) {
            final String salt =
                    UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString()
                            .replace("-", "")
                            .substring(0, 16);
            final Preferences prefs = new BinaryPreferencesBuilder(context)
                    .keyEncryption(new XorKeyEncryption(salt.getBytes()))
                    .valueEncryption(new AesValueEncryption(salt.getBytes(), salt.getBytes()))
                    .build();
            instance = new SecureAuthStore(prefs);
        }
        return instance;
    }

    private String getString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * A null value is stored as an empty string, so getString returns "" rather than null after a
     * null write.
     */
    private void putString2(String key, String value) {
        prefs.edit().putString(key, value != null ? value : "").apply();
    }

    @Override
    public String getDeepLinkData() {
        return prefs.getString(DEEP_LINK_DATA_KEY, null);
    }

    @Override
    public String getPhoneNumber() {
        return prefs.getString(PHONE_NUMBER_KEY, null);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        prefs.edit().putString(PHONE_NUMBER_KEY, phoneNumber).apply();
    }

    @Override
    public String getPassword() {
        return prefs.getString(PASSWORD_KEY, null);
    }

    @Override
    public void setPassword(String password) {
        prefs.edit().putString(PASSWORD_KEY, password).apply();
    }

    /**
     * Like setDeepLinkUrl and setRequisitesData, this maps null to "", whereas setPhoneNumber and
     * setPassword pass the value through unchanged.
     */
    @Override
    public void setDeepLinkData(String data) {
        prefs.edit().putString(DEEP_LINK_DATA_KEY, data != null ? data : "").apply();
    }

    @Override
    public String getDeepLinkUrl() {
        return prefs.getString(DEEP_LINK_URL_KEY, null);
    }

    /**
     * Overwrites both entries with empty strings instead of removing them, so afterwards
     * getPhoneNumber and getPassword return "" rather than null.
     */
    @Override
    public void resetCredentials() {
        setPhoneNumber("");
        setPassword("");
    }

    @Override
    public void setDeepLinkUrl(String url) {
        prefs.edit().putString(DEEP_LINK_URL_KEY, url != null ? url : "").apply();
    }

    @Override
    public void setRequisitesData(String mDeepLink) {
        putString2(REQUISITES_DATA_KEY, mDeepLink);
    }

    @Override
    public String getRequisitesData() {
        return getString(REQUISITES_DATA_KEY);
    }

    /**
     * Unlike resetCredentials, this removes every key in the store, including the deep-link and
     * requisites data.
     */
    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }

}
