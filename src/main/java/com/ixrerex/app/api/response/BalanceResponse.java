/*
 * Adds a public balance field, read straight from the JSON balance key, to the base reply.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.Balance;

public class BalanceResponse extends BaseResponse {

    @SerializedName("balance")
    public Balance balance;
}
