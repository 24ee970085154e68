package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName

/**
 * Pays into a deposit from a card; extraInfo carries the deposit's IBAN when there is one.
 */
data class DepositReplenishRequest(
    @SerializedName("depositId") val depositId: Long,
    @SerializedName("paymentCardUid") val paymentCardUid: String,
    @SerializedName("extraInfo") val extraInfo: String?,
    @SerializedName("currencyCode") val currencyCode: String?,
    @SerializedName("amount") val amount: Double
)
