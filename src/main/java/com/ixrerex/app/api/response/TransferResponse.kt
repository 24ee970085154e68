/*
 * Gson-mapped response body for a money transfer, holding the payer and payee details, the amounts
 * and fees, and an OTP flag. It extends BaseResponse and implements Serializable, so an instance
 * can go through Java serialization.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each constructor property reads the JSON key of the same name; the nullable amounts and names
 * stay null when that key is absent.
 */
class TransferResponse(
        @SerializedName("mobBankId") val mobBankId: String,
        @SerializedName("payerName") val payerName: String?,
        @SerializedName("payeeName") val payeeName: String?,
        @SerializedName("payeeStateCode") val payeeStateCode: String?,
        @SerializedName("payeeIBAN") val payeeIBAN: String?,
        @SerializedName("payeeBank") val payeeBank: String?,
        @SerializedName("details") val details: String?,
        @SerializedName("paymentAmount") val paymentAmount: Double?,
        @SerializedName("debitedAmount") val debitedAmount: Double?,
        @SerializedName("creditedAmount") val creditedAmount: Double?,
        @SerializedName("payerFee") val payerFee: Double?,
        @SerializedName("payeeFee") val payeeFee: Double?,
        @SerializedName("otpRequired") val otpRequired: Boolean
) : BaseResponse(), Serializable
