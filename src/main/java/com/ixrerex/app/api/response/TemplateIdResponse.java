/*
 * Base reply returning the id of a saved template, with a setter for local use.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class TemplateIdResponse extends BaseResponse {

    @SerializedName("templateId")
    private String templateId;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Equality and hash depend on templateId alone, so two replies with the same id but different
     * messages are equal. Two null ids are equal too, and each hashes to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateIdResponse that = (TemplateIdResponse) o;

        return templateId != null ? templateId.equals(that.templateId) : that.templateId == null;

    }

    @Override
    public int hashCode() {
        return templateId != null ? templateId.hashCode() : 0;
    }
}
