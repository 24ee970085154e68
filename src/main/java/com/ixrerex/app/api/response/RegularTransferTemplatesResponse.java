/*
 * Base reply with saved regular transfer templates, read from the templates key into
 * RegularTransferModel items; null when the key is missing.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.RegularTransferModel;

import java.util.List;

public class RegularTransferTemplatesResponse extends BaseResponse {

    @SerializedName("templates")
    List<RegularTransferModel> templates;


    public List<RegularTransferModel> getTemplates() {
        return templates;
    }
}
