package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a refused payment: the text to show the user.
 */
data class PaymentInfoFail(
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val code: String? = null
)
