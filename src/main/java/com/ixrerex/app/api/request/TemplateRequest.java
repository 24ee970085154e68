/*
 * Wraps one template id as a JSON object under the key templateId; it can be built empty and set
 * later, or built with the id.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class TemplateRequest {

    @SerializedName("templateId")
    String templateId;

    public TemplateRequest() {}

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public TemplateRequest(String templateId) {
        this.templateId = templateId;
    }

}
