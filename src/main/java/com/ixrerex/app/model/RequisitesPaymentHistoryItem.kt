package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.api.response.PaymentStatus
import java.io.Serializable

/**
 * A payment by requisites made earlier, which can be repeated; mobBankId names it at the bank.
 */
data class RequisitesPaymentHistoryItem(
    @SerializedName("mobBankId") val mobBankId: String? = null,
    @SerializedName("payeeName") val payeeName: String? = null,
    @SerializedName("recipientIBAN") val recipientIBAN: String? = null,
    @SerializedName("recipientStateCode") val recipientStateCode: String? = null,
    @SerializedName("paymentDetails") val paymentDetails: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("status") val status: PaymentStatus? = null
) : Serializable
