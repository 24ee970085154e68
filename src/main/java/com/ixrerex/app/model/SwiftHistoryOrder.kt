package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A SWIFT transfer the user sent, and where it stands.
 */
data class SwiftHistoryOrder(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("date") val date: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("recipientName") val recipientName: String? = null,
    @SerializedName("status") val status: String? = null
) : Serializable
