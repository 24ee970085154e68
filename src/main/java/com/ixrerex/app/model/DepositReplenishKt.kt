package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a deposit is paid into from another bank: its IBAN, the currency code and the
 * least and most that may be paid in.
 */
data class DepositReplenishKt(
    @SerializedName("IBAN") val IBAN: String? = null,
    @SerializedName("amountCode") val amountCode: String? = null,
    @SerializedName("minPayAmount") val minPayAmount: Double? = null,
    @SerializedName("maxPayAmount") val maxPayAmount: Double? = null
) : Serializable
