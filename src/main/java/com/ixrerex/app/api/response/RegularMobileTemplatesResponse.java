/*
 * Base reply with saved regular mobile payment templates, read from the templates key into
 * RegularMobileModel items; null when the key is missing.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.RegularMobileModel;

import java.util.List;

public class RegularMobileTemplatesResponse extends BaseResponse {

    @SerializedName("templates")
    List<RegularMobileModel> templates;


    public List<RegularMobileModel> getTemplates() {
        return templates;
    }
}
