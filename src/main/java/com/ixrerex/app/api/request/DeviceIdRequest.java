/*
 * Wraps one device identifier so it is sent as a JSON object with the key device_id rather than as
 * a bare string.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class DeviceIdRequest {

    @SerializedName("device_id")
    String deviceId;

    public DeviceIdRequest(String deviceId){
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
