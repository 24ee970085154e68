package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A deposit product tied to a card (a moneybox).
 */
data class CardDepositProductKt(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("currency") val currency: String? = null
) : Serializable
