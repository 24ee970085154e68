/*
 * Through RegularMobileModel, one JSON object supplies the top-up's own fields plus executeResult
 * and templates. Whatever the answer omits stays null, so check getTemplates() or
 * getExecuteResult() before use. ExecuteResult is the type nested in
 * RegularTransferTemplateResponse.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.RegularMobileModel;

import java.util.List;

/**
 * A regular mobile top-up as the server saved it, with the outcome of the save; the list call
 * fills templates with all of the user's regular top-ups.
 */
public class RegularMobileTemplateResponse extends RegularMobileModel {

    @SerializedName("executeResult")
    private RegularTransferTemplateResponse.ExecuteResult executeResult;

    @SerializedName("templates")
    private List<RegularMobileModel> templates;

    public RegularTransferTemplateResponse.ExecuteResult getExecuteResult() {
        return executeResult;
    }

    public List<RegularMobileModel> getTemplates() {
        return templates;
    }
}
