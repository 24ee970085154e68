/*
 * Request body pairing a one-time code with a device id, serialized by Gson under the keys otp and
 * deviceId; both values can be replaced after construction.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class DeviceOtpRequest {
    @SerializedName("otp") private String otp;
    @SerializedName("deviceId") private String deviceId;

    public DeviceOtpRequest(String otp, String deviceId) {
        this.otp = otp;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOtp() {
        return otp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
