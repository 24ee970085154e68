/*
 * Carries a wallet account id, a device id and a numeric card id under the JSON keys
 * walletAccountId, deviceId and cardId; with no setters, values are fixed by the constructor.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class WalletRequest {

    @SerializedName("walletAccountId")
    private String walletAccountId;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Long rather than long, so the card id can be null and is then left out by Gson's default.
     */
    @SerializedName("cardId")
    private Long cardId;

    public WalletRequest(String walletAccountId, String deviceId, Long cardId) {
        this.walletAccountId = walletAccountId;
        this.deviceId = deviceId;
        this.cardId = cardId;
    }

    public Long getCardId() {
        return cardId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getWalletAccountId() {
        return walletAccountId;
    }

}
