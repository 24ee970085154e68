package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A traffic fine from the police register (status 1 or 3: to pay, 2: paid).
 */
data class FineSadKt(
    @SerializedName("docId") val docId: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("date") val date: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("carNumber") val carNumber: String? = null
) : Serializable
