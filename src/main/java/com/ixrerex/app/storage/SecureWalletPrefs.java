/*
 * Encrypted singleton store for the active wallet id, the stable hardware id and the user address,
 * with the address kept as Gson JSON. Every getInstance call also refreshes the static currentUser
 * from UserPrefs. getUserAddress uses that user to build a default address when none is saved.
 */
package com.ixrerex.app.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserAddressGPay;

import com.ironz.binaryprefs.Preferences;

public class SecureWalletPrefs extends EncryptedStore implements WalletPrefs {
    private static SecureWalletPrefs instance;
    private Gson gson = new Gson();
    private static final String USER_ADDRESS_KEY = "user_address";
    private static final String STABLE_HARDWARE_ID_KEY = "stable_hardware_id";
    private static final String ACTIVE_WALLET_ID_KEY = "active_wallet_id";
    /**
     * Static and refreshed on every getInstance call, not only the first; it is null when
     * UserPrefs holds no user.
     */
    private static User currentUser;


    private SecureWalletPrefs(Preferences preferences) {
        super(preferences);
    }

    public static SecureWalletPrefs getInstance(Context context) {
        if (instance == null)
            instance = new SecureWalletPrefs(createSecureStore(context));
        currentUser = UserPrefs.getInstance(context).getUser();
        return instance;
    }

    @Override
    public UserAddressGPay saveUserAddress(UserAddressGPay userAddressGPay) {
        secureStore.edit().putString(USER_ADDRESS_KEY, gson.toJson(userAddressGPay)).apply();
        return userAddressGPay;
    }

    /**
     * Writes null for all three keys instead of removing them, and always returns true.
     */
    @Override
    public boolean clear() {
        secureStore.edit()
                .putString(ACTIVE_WALLET_ID_KEY, null)
                .putString(STABLE_HARDWARE_ID_KEY, null)
                .putString(USER_ADDRESS_KEY, null)
                .apply();
        return true;
    }

    /**
     * Returns its argument so callers can use the stored value inline; setActiveWalletId and
     * saveUserAddress do the same.
     */
    @Override
    public String setStableHardwareId(String stableHardwareId) {
        secureStore.edit().putString(STABLE_HARDWARE_ID_KEY, stableHardwareId).apply();
        return stableHardwareId;
    }

    @Override
    public String getActiveWalletId() {
        return secureStore.getString(ACTIVE_WALLET_ID_KEY, null);
    }

    @Override
    public String getStableHardwareId() {
        return secureStore.getString(STABLE_HARDWARE_ID_KEY, null);
    }

    @Override
    public String setActiveWalletId(String activeWalletId) {
        secureStore.edit().putString(ACTIVE_WALLET_ID_KEY, activeWalletId).apply();
        return activeWalletId;
    }

    @Override
    public UserAddressGPay getUserAddress() {
        // The fallback address is built from currentUser but is not saved, so each call without a
        // stored address builds a new one.
        final String gsonUserAddress = secureStore.getString(USER_ADDRESS_KEY, null);
        return gsonUserAddress != null ?
                gson.fromJson(gsonUserAddress, UserAddressGPay.class) : new UserAddressGPay(currentUser);
    }
}
