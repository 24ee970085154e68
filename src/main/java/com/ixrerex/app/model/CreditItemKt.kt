package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One of the user's credits in the list; type is one of the CreditDetailsModelKt kinds.
 */
data class CreditItemKt(
    @SerializedName("id") val id: Long = -1,
    @SerializedName("type") val type: Int = CreditDetailsModelKt.MORTGAGE_CREDIT,
    @SerializedName("title") val title: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("creditAmount") val creditAmount: Double = 0.0,
    @SerializedName("paymentAmount") val paymentAmount: Double = 0.0
) : Serializable
