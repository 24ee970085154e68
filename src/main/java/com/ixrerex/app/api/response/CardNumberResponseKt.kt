/*
 * cardNumber is read from data on every access rather than stored. It is null whenever data or its
 * pan is absent.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * The full number (PAN) of a card: data is the card block, cardNumber its number.
 */
class CardNumberResponseKt(
    @SerializedName("data") val data: CardData? = null
) : BaseResponse() {
    val cardNumber: String?
        get() = data?.pan

    data class CardData(
        @SerializedName("pan") val pan: String? = null,
        @SerializedName("uid") val uid: String? = null
    )
}
