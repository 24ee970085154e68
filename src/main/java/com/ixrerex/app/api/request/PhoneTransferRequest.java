/*
 * Request body for a transfer to a phone number, holding a uid, the phone and the sum, each sent
 * under a key of the same name.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class PhoneTransferRequest {
    @SerializedName("uid") private String uid;
    @SerializedName("phone") private String phone;
    /**
     * The sum is a String, so its format is whatever the caller passes in.
     */
    @SerializedName("sum") private String sum;

    public PhoneTransferRequest(String uid, String phone, String sum) {
        this.uid = uid;
        this.phone = phone;
        this.sum = sum;
    }

    public String getPhone() {
        return phone;
    }

    public String getSum() {
        return sum;
    }

    public String getUid() {
        return uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
