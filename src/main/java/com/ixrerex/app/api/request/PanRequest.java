/*
 * Pairs a device name with a pan value under the JSON keys deviceName and pan.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class PanRequest {
    @SerializedName("deviceName")
    String deviceName;

    @SerializedName("pan")
    String pan;

    public PanRequest() {}

    public String getDeviceName() {
        return deviceName;
    }

    public String getPan() {
        return pan;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    /**
     * The first parameter is called name but fills deviceName; order is device name, then pan.
     */
    public PanRequest(String name, String pan) {
        this.deviceName = name;
        this.pan = pan;
    }

}
