package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName

/**
 * Orders a credit card by its product name.
 */
data class CardOrder(
    @SerializedName("name") val name: String?
)
