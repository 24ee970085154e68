/*
 * Pairs a wallet account id with a device id under the JSON keys walletAccountId and deviceId;
 * values are fixed in the constructor and only read afterwards.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class WalletDeviceRequest {

    @SerializedName("walletAccountId")
    private String walletAccountId;
    @SerializedName("deviceId")
    private String deviceId;

    public WalletDeviceRequest(String walletAccountId, String deviceId) {
        this.walletAccountId = walletAccountId;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getWalletAccountId() {
        return walletAccountId;
    }

}
