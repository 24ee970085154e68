package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A payment by requisites (to an IBAN): who pays whom, the recipient's tax code, the purpose and
 * the amount as typed.
 */
data class RequisitesPaymentModel(
    @SerializedName("payerName") val payerName: String?,
    @SerializedName("payeeName") val payeeName: String?,
    @SerializedName("recipientStateCode") val recipientStateCode: String?,
    @SerializedName("recipientIBAN") val recipientIBAN: String?,
    @SerializedName("paymentDetails") val paymentDetails: String?,
    @SerializedName("paymentAmount") val paymentAmount: String?
)
