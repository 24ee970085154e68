/*
 * Base reply with the fee and operator for a mobile payment. fee is a boxed Integer, so a missing
 * value reads as null, and setters allow local construction.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class MobilePaymantFeeResponse extends BaseResponse {
    @SerializedName("fee")
    private Integer fee;

    @SerializedName("operator")
    private String operator;

    public Integer getFee() {
        return fee;
    }

    public String getOperator() {
        return operator;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
