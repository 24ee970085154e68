/*
 * Request body for updating a transfer, combining schedule settings, sum and name, a source card,
 * a phone or card destination, a one-time code and a separate dstTimestamp. Fields are
 * package-private, so classes in this package can set them directly as well as through the
 * setters. The fourteen-argument constructor takes them in declared order.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class TransferUpdateRequest {
    /**
     * id and transferType are boxed and may be null; the other numbers and flags are primitives
     * that default to zero or false.
     */
    @SerializedName("id") Long id;
    @SerializedName("name") String name;
    @SerializedName("paySum") float paySum;
    @SerializedName("schedule") boolean schedule;
    @SerializedName("enableSchedule") boolean enableSchedule;
    @SerializedName("scheduleType") int scheduleType;
    @SerializedName("scheduleTimestamp") long scheduleTimestamp;
    /**
     * dstTimestamp is a second long timestamp beside scheduleTimestamp; the class sets no relation
     * between them.
     */
    @SerializedName("dstTimestamp") long dstTimestamp;
    @SerializedName("srcCardId") String srcCardId;
    /**
     * dstPhone, dstCardId and dstCardNum can all be set at once; nothing here checks that only one
     * destination is used.
     */
    @SerializedName("dstPhone") String dstPhone;
    /**
     * transferType is an Integer here, so getTransferType can return null, and unboxing that to
     * int would throw.
     */
    @SerializedName("transferType") Integer transferType;
    @SerializedName("dstCardId") String dstCardId;
    @SerializedName("dstCardNum") String dstCardNum;
    @SerializedName("otp") String otp;

    /**
     * Starts with every reference null and every primitive at zero or false.
     */
    public TransferUpdateRequest() {

    }

    public void setSrcCardId(String srcCardId) {
        this.srcCardId = srcCardId;
    }

    public void setTransferType(Integer transferType) {
        this.transferType = transferType;
    }

    public String getDstCardId() {
        return dstCardId;
    }

    public String getDstCardNum() {
        return dstCardNum;
    }

    public String getDstPhone() {
        return dstPhone;
    }

    public long getDstTimestamp() {
        return dstTimestamp;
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

    public Integer getTransferType() {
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

    public void setDstPhone(String dstPhone) {
        this.dstPhone = dstPhone;
    }

    public void setDstTimestamp(long dstTimestamp) {
        this.dstTimestamp = dstTimestamp;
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

    /**
     * Argument order matches the field order, so scheduleType comes before scheduleTimestamp,
     * unlike in TransferRequest.
     */
    public TransferUpdateRequest(Long id, String name, float paySum, boolean schedule, boolean enableSchedule, int scheduleType, long scheduleTimestamp, long dstTimestamp, String srcCardId, String dstPhone, Integer transferType, String dstCardId, String dstCardNum, String otp) {
        this.id = id;
        this.name = name;
        this.paySum = paySum;
        this.schedule = schedule;
        this.enableSchedule = enableSchedule;
        this.scheduleType = scheduleType;
        this.scheduleTimestamp = scheduleTimestamp;
        this.dstTimestamp = dstTimestamp;
        this.srcCardId = srcCardId;
        this.dstPhone = dstPhone;
        this.transferType = transferType;
        this.dstCardId = dstCardId;
        this.dstCardNum = dstCardNum;
        this.otp = otp;
    }
}
