/*
 * Gson-mapped reply that adds the activationData string to the shared message and info fields.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class ActivationResponse extends  BaseResponse{

    @SerializedName("activationData")
    private String activationData;

    public String getActivationData() {
        return activationData;
    }
}
