package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to a card order sent with its delivery address.
 */
class CardOrderResponse(
    @SerializedName("id") val id: Long? = null
) : BaseResponse()
