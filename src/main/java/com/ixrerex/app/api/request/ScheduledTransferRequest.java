/*
 * Request body for a scheduled transfer from a source card to a phone number. It holds the sum, a
 * name, and the schedule flags, time and type, each sent by Gson under the key written on its
 * field.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class ScheduledTransferRequest {
    /**
     * Boxed, so id can be left null, while the other fields are primitives with default values.
     */
    @SerializedName("id") private Long id;
    /**
     * The sum is a float, not an exact decimal type.
     */
    @SerializedName("paySum") private float paySum;
    @SerializedName("name") private String name;
    @SerializedName("srcCardId") private String srcCardId;
    @SerializedName("dstPhone") private String dstPhone;
    /**
     * schedule and enableSchedule are two separate flags, set and read independently.
     */
    @SerializedName("schedule") private boolean schedule;
    @SerializedName("enableSchedule") private boolean enableSchedule;
    /**
     * Timestamp and type are sent as raw numbers; this class gives their values no meaning.
     */
    @SerializedName("scheduleTimestamp") private long scheduleTimestamp;
    @SerializedName("scheduleType") private int scheduleType;

    /**
     * With the no-arg constructor, id and the strings are null, the booleans false and the numbers
     * zero until setters fill them.
     */
    public ScheduledTransferRequest() {
    }

    public String getDstPhone() {
        return dstPhone;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public boolean getEnableSchedule() {
        return enableSchedule;
    }

    public boolean getSchedule() {
        return schedule;
    }

    public void setDstPhone(String dstPhone) {
        this.dstPhone = dstPhone;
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

    /**
     * Arguments follow the field order, ending with scheduleTimestamp and then scheduleType.
     */
    public ScheduledTransferRequest(Long id, float paySum, String name, String srcCardId, String dstPhone, boolean schedule, boolean enableSchedule, long scheduleTimestamp, int scheduleType) {
        this.id = id;
        this.paySum = paySum;
        this.name = name;
        this.srcCardId = srcCardId;
        this.dstPhone = dstPhone;
        this.schedule = schedule;
        this.enableSchedule = enableSchedule;
        this.scheduleTimestamp = scheduleTimestamp;
        this.scheduleType = scheduleType;
    }
}
