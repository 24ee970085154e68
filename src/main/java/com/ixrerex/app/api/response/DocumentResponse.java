/*
 * Maps the documentId key onto an InternetLimit object, exposed as a public field.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.InternetLimit;

public class DocumentResponse extends BaseResponse {

    @SerializedName("documentId")
    public InternetLimit documentId;
}
