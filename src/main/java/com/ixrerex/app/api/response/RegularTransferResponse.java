/*
 * Same layout as the top-up response, over RegularTransferModel: Gson reads the inherited transfer
 * fields and both extra members from one JSON object, and each omitted member stays null.
 * executeResult uses the ExecuteResult type nested in RegularTransferTemplateResponse, the same
 * type top-ups use.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.RegularTransferModel;

import java.util.List;

/**
 * The user's regular card transfers, as RegularMobileTemplateResponse is for top-ups: the list call
 * fills templates; a save answers with the saved transfer itself (its date read through
 * getDstDate/getDstTimestamp) and, when it failed, executeResult with the message to show.
 */
public class RegularTransferResponse extends RegularTransferModel {

    @SerializedName("executeResult")
    private RegularTransferTemplateResponse.ExecuteResult executeResult;

    /**
     * Elements are plain RegularTransferModel, so they carry no executeResult or templates of
     * their own.
     */
    @SerializedName("templates")
    private List<RegularTransferModel> templates;

    public RegularTransferTemplateResponse.ExecuteResult getExecuteResult() {
        return executeResult;
    }

    public List<RegularTransferModel> getTemplates() {
        return templates;
    }
}
