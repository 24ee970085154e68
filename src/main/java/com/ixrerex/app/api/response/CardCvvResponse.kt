package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * The CVV2 of a card; without data the message says why.
 */
class CardCvvResponse(
    @SerializedName("data") val data: String? = null
) : BaseResponse()
