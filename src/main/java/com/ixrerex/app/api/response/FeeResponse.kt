package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fee of a SWIFT transfer of the given amount.
 */
class FeeResponse(
    @SerializedName("fee") val fee: Double? = null,
    @SerializedName("currency") val currency: String? = null
) : BaseResponse(), Serializable
