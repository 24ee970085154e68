/*
 * Request body that turns the schedule of the item with the given id on or off, sent as id and
 * enableSchedule.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class ScheduleToggleRequest {
    @SerializedName("id") private Long id;
    @SerializedName("enableSchedule") private boolean enableSchedule;

    /**
     * This no-arg constructor leaves id null and enableSchedule false until the setters run.
     */
    public ScheduleToggleRequest() {
    }

    public Long getId() {
        return id;
    }

    public boolean getEnableSchedule() {
        return enableSchedule;
    }

    public void setEnableSchedule(boolean enableSchedule) {
        this.enableSchedule = enableSchedule;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ScheduleToggleRequest(Long id, boolean enableSchedule) {
        this.id = id;
        this.enableSchedule = enableSchedule;
    }
}
