package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to a new card order: the order's id and where it stands.
 */
class CardOrderSendResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("status") val status: CardOrderGetResponseKt.CardOrderStatus? = null
) : BaseResponse()
