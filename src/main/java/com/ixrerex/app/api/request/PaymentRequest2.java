/*
 * Describes a payment of paySum identified by id and name, with source card, destination card and
 * destination phone; it is set once through its constructor and has no getters or setters.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest2 {

    @SerializedName("id")
    String id;

    @SerializedName("paySum")
    float paySum;

    @SerializedName("name")
    String name;

    @SerializedName("srcCardId")
    String srcCardId;

    @SerializedName("dstCardId")
    String dstCardId;

    @SerializedName("dstPhone")
    String dstPhone;

    public PaymentRequest2(String id, float paySum, String name, String srcCardId, String dstCardId, String dstPhone) {
        this.id = id;
        this.paySum = paySum;
        this.name = name;
        this.srcCardId = srcCardId;
        this.dstCardId = dstCardId;
        this.dstPhone = dstPhone;
    }

}
