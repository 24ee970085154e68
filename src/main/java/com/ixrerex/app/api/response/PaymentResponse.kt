/*
 * Describes one payment as Gson decodes it from JSON, with amount and fee kept as separate Double
 * values and otpRequired as a plain flag.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The trailing comma after otpRequired is valid in Kotlin parameter lists and changes nothing.
 */
class PaymentResponse(
    @SerializedName("paymentId")
    val paymentId : Long,
    @SerializedName("issuerName")
    val issuerName : String,
    @SerializedName("recipientName")
    val recipientName : String,
    @SerializedName("recipientPhone")
    val recipientPhone : String,
    @SerializedName("amount")
    val amount : Double,
    @SerializedName("fee")
    val fee : Double,
    @SerializedName("otpRequired")
    val otpRequired : Boolean,
) : BaseResponse(), Serializable
