package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A request to open a deposit that the bank has not processed yet.
 */
data class DepositOrderKt(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("status") val status: String? = null
) : Serializable
