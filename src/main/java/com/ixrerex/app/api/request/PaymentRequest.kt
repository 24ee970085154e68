/*
 * Gson-mapped request body for a payment: payer and payee names, payee state code and IBAN,
 * free-text details, and a Double amount.
 */
package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName

class PaymentRequest(
    @SerializedName("payerName") val payerName: String,
    @SerializedName("payeeName") val payeeName: String,
    @SerializedName("payeeStateCode") val payeeStateCode: String,
    @SerializedName("payeeIBAN") val payeeIBAN: String,
    @SerializedName("details") val details: String,
    @SerializedName("paymentAmount") val paymentAmount: Double,
)
