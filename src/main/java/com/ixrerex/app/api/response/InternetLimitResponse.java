/*
 * Base reply exposing the InternetLimit object from the internetLimit key as a public field.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.InternetLimit;

public class InternetLimitResponse extends BaseResponse {

    @SerializedName("internetLimit")
    public InternetLimit internetLimit;

}
