/*
 * Base reply carrying a TokenData under deviceToken and a separate opc string. Each getter returns
 * null when its key is absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.TokenData;

public class DeviceTokenResponse extends BaseResponse {

    @SerializedName("deviceToken")
    private TokenData deviceToken;
    @SerializedName("opc")
    private String opc;

    public String getOpc() {
        return opc;
    }

    public TokenData getDeviceToken() {
        return deviceToken;
    }
}
