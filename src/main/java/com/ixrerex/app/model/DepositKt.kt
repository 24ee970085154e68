/*
 * Gson maps one deposit object onto this data class. Every parameter has a default, so a key
 * missing from the JSON leaves the nullable fields null and sets id and rate to 0.
 */
package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One of the user's deposits; depositType tells a term (Scrooge) deposit from a moneybox.
 */
data class DepositKt(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("rate") val rate: Double = 0.0,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("depositType") val depositType: String? = null,
    @SerializedName("depositStatus") val depositStatus: String? = null,
    @SerializedName("cardDepositProductId") val cardDepositProductId: String? = null,
    @SerializedName("paymentCardUid") val paymentCardUid: String? = null,
    @SerializedName("percentPaymentType") val percentPaymentType: Int? = null,
    @SerializedName("userRequestClosing") val userRequestClosing: Boolean? = null
) : Serializable {
    /**
     * depositType is compared with these two values; any other string, or null, matches neither,
     * so code that branches on the type needs a fallback.
     */
    companion object {
        const val scroogeDeposit = "SCROOGE"
        const val moneyboxDeposit = "MONEYBOX"
    }
}
