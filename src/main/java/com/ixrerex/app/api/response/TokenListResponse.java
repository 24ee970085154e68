/*
 * A list of TokenData entries, usable directly as an ArrayList, with errCode and errText string
 * fields declared alongside.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.TokenData;

import java.util.ArrayList;

public class TokenListResponse extends ArrayList<TokenData> {

    @SerializedName("errCode")
    String errCode;
    @SerializedName("errText")
    String errText;
}
