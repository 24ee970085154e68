/*
 * Immutable body with one reason string under the key reason.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class ReasonRequest {
    @SerializedName("reason") final String reason;

    public ReasonRequest(String reason) {
        this.reason = reason;
    }
}
