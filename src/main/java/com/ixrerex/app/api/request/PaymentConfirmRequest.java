/*
 * Request body that confirms a payment by id with a one-time code and a destination card number,
 * under the keys paymentId, otp and dstCardNum.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class PaymentConfirmRequest {
    /**
     * All three are plain strings set together by the constructor and replaceable one by one
     * through the setters.
     */
    @SerializedName("paymentId") private String paymentId;
    @SerializedName("otp") private String otp;
    @SerializedName("dstCardNum") private String dstCardNum;

    public PaymentConfirmRequest(String paymentId, String otp, String dstCardNum) {
        this.paymentId = paymentId;
        this.otp = otp;
        this.dstCardNum = dstCardNum;
    }

    public String getDstCardNum() {
        return dstCardNum;
    }

    public String getOtp() {
        return otp;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setDstCardNum(String dstCardNum) {
        this.dstCardNum = dstCardNum;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
