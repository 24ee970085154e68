package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One operation (receipt) on a deposit.
 */
data class DepositHistoryKt(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("date") val date: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("description") val description: String? = null
) : Serializable
