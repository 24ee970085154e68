/*
 * Holds one recurring-payment template as Gson maps it: a name, an amount, schedule flags and
 * type, and two times kept in epoch seconds. A default destination date is worked out from today
 * through DateUtils.roundDate, moved back to the 28th of the month when it falls later, and then
 * shifted a few minutes earlier. getDstDate fills dstTimestamp with that default only while it is
 * still 0, so an unset template gets a date the first time it is read.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.utils.DateUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class RegularTemplateModel implements Serializable {

    @SerializedName("id")
    Long id;
    @SerializedName("name")
    String name;
    @SerializedName("paySum")
    float paySum;
    @SerializedName("schedule")
    boolean isSchedule;
    @SerializedName("enableSchedule")
    boolean enableSchedule;
    @SerializedName("scheduleType")
    int scheduleType;
    /**
     * Both timestamps are epoch seconds, not milliseconds: the setters taking a Date divide by
     * 1000, which drops any sub-second part, and getDstDate multiplies by 1000 again.
     */
    @SerializedName("scheduleTimestamp")
    long scheduleTimestamp;
    @SerializedName("dstTimestamp")
    long dstTimestamp;

    /**
     * Keeps the time of day and the month of d but sets the day to the 28th, then returns
     * whichever of the two is earlier. For example, the 31st at 10:00 comes back as the 28th at
     * 10:00, while the 15th at 10:00 is returned unchanged. The result therefore never falls after
     * the 28th of its month, in the default time zone.
     */
    private static long checkMaxDay28(long d){
        Calendar calendarMax = Calendar.getInstance();
        calendarMax.setTimeInMillis(d);
        calendarMax.set(Calendar.DAY_OF_MONTH, 28);
        return d > calendarMax.getTimeInMillis() ? calendarMax.getTimeInMillis() : d;
    }

    public static final int MONTH = 1;//ежемесячно
    public static final int WEEK = 2;//еженедельно
    public static final int DAY = 3;//ежедневно

    public static Date getDstDateDefault() {
        return getDstDateDefault(MONTH);
    }

    /**
     * The schedule type is passed only to DateUtils.roundDate. The rounded result is then clamped
     * by checkMaxDay28 before the fixed offset is taken off.
     */
    public static Date getDstDateDefault(int regularType) {
        long ts = DateUtils.roundDate(regularType, new Date()).getTime();
        return new Date(checkMaxDay28(ts) - 240000);// на четыре минуты раньше рассчитанной даты
    }

    private void initDstDate() {
        dstTimestamp = getDstDateDefault().getTime() / 1000;
    }

    /**
     * Reading this value can change the object: a stored 0 is replaced by the MONTH default,
     * whatever scheduleType holds. Any value other than 0 is returned as stored.
     */
    public Date getDstDate() {
        if (this.dstTimestamp == 0){
            initDstDate();
        }
        return new Date(dstTimestamp * 1000);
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

    public float getPaySum() {
        return paySum;
    }

    public long getScheduleTimestamp() {
        return scheduleTimestamp;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void initScheduleDate() {
        this.scheduleTimestamp = (new Date()).getTime() / 1000;
    }

    public boolean isEnableSchedule() {
        return enableSchedule;
    }

    public boolean isSchedule() {
        return isSchedule;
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

    public void setPaySum(float paySum) {
        this.paySum = paySum;
    }

    public void setSchedule(boolean schedule) {
        isSchedule = schedule;
    }

    /**
     * date must not be null, because getTime is called on it directly.
     */
    public void setScheduleDate(Date date) {
        this.scheduleTimestamp = date.getTime() / 1000;
    }

    public void setScheduleTimestamp(long scheduleTimestamp) {
        this.scheduleTimestamp = scheduleTimestamp;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }
}
