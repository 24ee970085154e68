/*
 * Wraps a single name as a JSON object under the key name.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class NameRequest {

    @SerializedName("name")
    private String name;

    public NameRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
