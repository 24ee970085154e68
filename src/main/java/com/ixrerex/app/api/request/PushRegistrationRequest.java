/*
 * Registers a device for push notifications, sending its device id, one token each under fcm_token
 * and hms_token, and a phone number.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class PushRegistrationRequest {

    @SerializedName("device_id")
    String deviceId;

    @SerializedName("fcm_token")
    String fcmToken;

    /**
     * hmsToken has no getter or setter; it is set only through the constructor.
     */
    @SerializedName("hms_token")
    String hmsToken;

    @SerializedName("phone_number")
    String phoneNumber;

    /**
     * All four arguments are Strings in the order deviceId, fcmToken, hmsToken, phoneNumber; a
     * null token is left out of the JSON by Gson's default.
     */
    public PushRegistrationRequest(String deviceId, String fcmToken, String hmsToken, String phoneNumber) {
        this.deviceId = deviceId;
        this.fcmToken = fcmToken;
        this.hmsToken = hmsToken;
        this.phoneNumber = phoneNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
