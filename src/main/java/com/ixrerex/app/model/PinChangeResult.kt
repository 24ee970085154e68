package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.api.response.BaseResponse

/**
 * Outcome of a PIN change; a refusal comes with the title and subtitle to show.
 */
class PinChangeResult(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
) : BaseResponse()
