/*
 * Confirmation of a p2p transfer: the inherited historyId and mobBankId plus a reasonCode and a
 * structured ErrorReasonDescription. reasonCode is null when absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.api.response.error.ErrorReasonDescription;

public class P2pConfirmdResponse extends HistoryIdResponse  {
    @SerializedName("reasonCode")
    private Integer reasonCode;
    @SerializedName("reasonCodeDesc")
    private ErrorReasonDescription reasonCodeDesc;

    public ErrorReasonDescription getReasonCodeDesc() {
        return reasonCodeDesc;
    }

    public Integer getReasonCode() {
        return reasonCode;
    }
}
