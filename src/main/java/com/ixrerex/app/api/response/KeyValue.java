/*
 * Simple string pair mapped from the keys key and val. The no-argument constructor leaves both
 * null, and the two-argument one builds a filled pair in code.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class KeyValue {

    @SerializedName("key")
    String key;
    @SerializedName("val")
    String val;

    public KeyValue(){}

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public KeyValue(String key, String val) {
        this.key = key;
        this.val = val;
    }
}
