/*
 * Status of an order: its id, a reason code and description, a response code and a timestamp,
 * readable and writable through getters and setters. Unlike most replies here, it does not extend
 * BaseResponse.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OrderStatus {

    @SerializedName("orderId")
    private String orderId;
    /**
     * Codes are boxed Integers, so missing values stay null rather than becoming 0.
     */
    @SerializedName("reasonCode")
    private Integer reasonCode;
    @SerializedName("reasonCodeDesc")
    private String reasonCodeDesc;
    @SerializedName("respCode")
    private Integer respCode;
    /**
     * Gson parses this into java.util.Date, so the reply's date text must match a format the Gson
     * instance accepts.
     */
    @SerializedName("timestamp")
    private Date timestamp;

    public OrderStatus(){}

    public String getOrderId() {
        return orderId;
    }

    public Integer getReasonCode() {
        return reasonCode;
    }

    public String getReasonCodeDesc() {
        return reasonCodeDesc;
    }

    public Integer getRespCode() {
        return respCode;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReasonCode(Integer reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonCodeDesc(String reasonCodeDesc) {
        this.reasonCodeDesc = reasonCodeDesc;
    }

    public void setRespCode(Integer respCode) {
        this.respCode = respCode;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Builds a fully set status in code, whereas the no-argument constructor leaves every field
     * null.
     */
    public OrderStatus(String orderId, Integer reasonCode, String reasonCodeDesc, Integer respCode, Date timestamp) {
        this.orderId = orderId;
        this.reasonCode = reasonCode;
        this.reasonCodeDesc = reasonCodeDesc;
        this.respCode = respCode;
        this.timestamp = timestamp;
    }
}
