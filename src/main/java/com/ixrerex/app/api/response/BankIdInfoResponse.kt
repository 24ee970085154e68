package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * The texts shown when the BankID deep link comes back to the app.
 */
data class BankIdInfoResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("body") val body: String? = null
)
