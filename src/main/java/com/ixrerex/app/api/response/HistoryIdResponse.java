/*
 * Base reply adding historyId and mobBankId. historyId is a boxed Long, so it stays null when
 * absent. The subclasses here inherit both fields.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class HistoryIdResponse extends BaseResponse {

    @SerializedName("historyId")
    private Long historyId;

    @SerializedName("mobBankId")
    private String mobBankId;

    public Long getHistoryId() {
        return historyId;
    }

    public String getMobBankId() {
        return mobBankId;
    }
}
