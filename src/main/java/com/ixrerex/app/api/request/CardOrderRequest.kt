package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.CardOrderAddressModelKt
import com.ixrerex.app.model.card_order.CardCurrencyType
import com.ixrerex.app.model.card_order.CardOrderTypeEnum

/**
 * Orders a card of the given kind and currency, to be delivered to the address (none for cards
 * that are not delivered).
 */
data class CardOrderRequest(
    @SerializedName("cardType") val cardType: CardOrderTypeEnum?,
    @SerializedName("currency") val currency: CardCurrencyType?,
    @SerializedName("address") val address: CardOrderAddressModelKt?
)
