/*
 * Reply to creating a payment: the new payment id, the fee amounts, whether an OTP step is needed
 * and the p2p type. Setters let the object be built locally, and equals with hashCode lets
 * instances holding the same values stand in for each other in sets and maps.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class CreatePaymentResponse extends BaseResponse {
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("amountFee")
    private double amountFee;
    /**
     * Boxed Boolean, so a reply without otpRequired leaves null rather than false.
     */
    @SerializedName("otpRequired")
    private Boolean otpRequired;
    @SerializedName("p2pType")
    private String p2pType;
    @SerializedName("fee")
    private double fee;

    public double getAmountFee() {
        return amountFee;
    }

    public double getFee() {
        return fee;
    }

    public Boolean getOtpRequired() {
        return otpRequired;
    }

    public String getP2pType() {
        return p2pType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    /**
     * Compares amountFee and fee with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     * paymentId and p2pType are compared null-safely. otpRequired and the base message fields take
     * no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CreatePaymentResponse response = (CreatePaymentResponse) o;

        if (Double.compare(response.amountFee, amountFee) != 0) return false;
        if (Double.compare(response.fee, fee) != 0) return false;
        if (paymentId != null ? !paymentId.equals(response.paymentId) : response.paymentId != null)
            return false;
        return p2pType != null ? p2pType.equals(response.p2pType) : response.p2pType == null;

    }

    public void setAmountFee(double amountFee) {
        this.amountFee = amountFee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setP2pType(String p2pType) {
        this.p2pType = p2pType;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Hashes the same four fields as equals. Each double's bits are folded to an int by XOR of
        // the high and low halves, then combined with factor 31.
        temp = Double.doubleToLongBits(amountFee);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(fee);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        result = 31 * result + (p2pType != null ? p2pType.hashCode() : 0);
        return result;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
