/*
 * Wraps one flat identifier as a JSON object under the snake_case key flat_id, the same key
 * Address uses for that value.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class FlatIdRequest {


    @SerializedName("flat_id")
    private String flatId;

    public FlatIdRequest(String flatId) {
        this.flatId = flatId;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

}
