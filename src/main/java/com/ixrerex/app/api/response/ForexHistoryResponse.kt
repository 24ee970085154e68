/*
 * All ForexBid fields have defaults, so a missing id or amount reads as 0 and a missing date or
 * status as null. Date and status are kept as the raw strings sent, not parsed.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of the user's Forex bids (currency sale orders).
 */
class ForexHistoryResponse(
    @SerializedName("history") val history: List<ForexBid>? = null
) : BaseResponse() {
    data class ForexBid(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("date") val date: String? = null,
        @SerializedName("amount") val amount: Double = 0.0,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("status") val status: String? = null
    ) : Serializable
}
