/*
 * Request body for a card transfer: a source card, a destination given by card id and card number,
 * the sum and name, schedule settings, a transfer type and a one-time code, each sent by Gson
 * under the key on its field. It can be filled field by field after the no-arg constructor, or all
 * at once through the twelve-argument constructor.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class TransferRequest {
    /**
     * Boxed Long, so id may be null; all other numeric and boolean fields are primitives.
     */
    @SerializedName("id") private Long id;
    /**
     * paySum is a float, so values like 0.1 are held only approximately.
     */
    @SerializedName("paySum") private float paySum;
    @SerializedName("name") private String name;
    @SerializedName("srcCardId") private String srcCardId;
    /**
     * Both dstCardId and dstCardNum are carried; the class does not require either one.
     */
    @SerializedName("dstCardId") private String dstCardId;
    @SerializedName("dstCardNum") private String dstCardNum;
    @SerializedName("schedule") private boolean schedule;
    @SerializedName("enableSchedule") private boolean enableSchedule;
    /**
     * scheduleTimestamp, scheduleType and transferType are raw numbers whose values are chosen by
     * the caller.
     */
    @SerializedName("scheduleTimestamp") private long scheduleTimestamp;
    @SerializedName("scheduleType") private int scheduleType;
    @SerializedName("transferType") private int transferType;
    /**
     * The one-time code travels in the same body as the transfer details.
     */
    @SerializedName("otp") private String otp;

    /**
     * Leaves every field at its default: null references, false flags and zero numbers.
     */
    public TransferRequest() {

    }


    public String getDstCardId() {
        return dstCardId;
    }

    public String getDstCardNum() {
        return dstCardNum;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOtp() {
        return otp;
    }

    public float getPaySum() {
        return paySum;
    }

    public long getScheduleTimestamp() {
        return scheduleTimestamp;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public String getSrcCardId() {
        return srcCardId;
    }

    public int getTransferType() {
        return transferType;
    }

    public boolean getEnableSchedule() {
        return enableSchedule;
    }

    public boolean getSchedule() {
        return schedule;
    }

    public void setDstCardId(String dstCardId) {
        this.dstCardId = dstCardId;
    }

    public void setDstCardNum(String dstCardNum) {
        this.dstCardNum = dstCardNum;
    }

    public void setEnableSchedule(boolean enableSchedule) {
        this.enableSchedule = enableSchedule;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPaySum(float paySum) {
        this.paySum = paySum;
    }

    public void setSchedule(boolean schedule) {
        this.schedule = schedule;
    }

    public void setScheduleTimestamp(long scheduleTimestamp) {
        this.scheduleTimestamp = scheduleTimestamp;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setSrcCardId(String srcCardId) {
        this.srcCardId = srcCardId;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    /**
     * Parameters follow the declared field order, so the two destination strings come after
     * srcCardId, card id first and then card number.
     */
    public TransferRequest(Long id, float paySum, String name, String srcCardId, String dstCardId, String dstCardNum, boolean schedule, boolean enableSchedule, long scheduleTimestamp, int scheduleType, int transferType, String otp) {
        this.id = id;
        this.paySum = paySum;
        this.name = name;
        this.srcCardId = srcCardId;
        this.dstCardId = dstCardId;
        this.dstCardNum = dstCardNum;
        this.schedule = schedule;
        this.enableSchedule = enableSchedule;
        this.scheduleTimestamp = scheduleTimestamp;
        this.scheduleType = scheduleType;
        this.transferType = transferType;
        this.otp = otp;
    }
}
