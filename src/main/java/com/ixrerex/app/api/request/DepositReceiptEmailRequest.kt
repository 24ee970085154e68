package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName

/**
 * Sends the receipt of a deposit to an e-mail address.
 */
data class DepositReceiptEmailRequest(
    @SerializedName("depositId") val depositId: Long,
    @SerializedName("email") val email: String
)
