/*
 * Contract for storing the active wallet id, the stable hardware id and the user address;
 * SecureWalletPrefs implements it over an encrypted store.
 */
package com.ixrerex.app.storage;

import com.ixrerex.app.model.UserAddressGPay;

public interface WalletPrefs {
    boolean clear();

    String setStableHardwareId(String stableHardwareId);

    UserAddressGPay saveUserAddress(UserAddressGPay userAddressGPay);

    String setActiveWalletId(String activeWalletId);

    String getActiveWalletId();

    UserAddressGPay getUserAddress();

    String getStableHardwareId();
}
