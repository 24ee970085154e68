/*
 * Gson fills name and the nested detail. Status is matched by name to REVIEW, APPROVED or ERROR,
 * and a value outside these leaves it null. Both classes are Serializable, so an order can be put
 * into a Bundle or Intent.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card ordered by the user: the card's name and, once the order is placed, its detail (number,
 * date in seconds, and where the order stands).
 */
open class CardOrderGetResponseKt(
    @SerializedName("name") val name: String? = null,
    @SerializedName("detail") val detail: Detail? = null
) : Serializable {

    data class Detail(
        @SerializedName("number") val number: String? = null,
        @SerializedName("date") val date: Long? = null,
        @SerializedName("status") val status: CardOrderStatus? = null
    ) : Serializable

    enum class CardOrderStatus { REVIEW, APPROVED, ERROR }
}
