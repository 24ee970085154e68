package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card that pays into a moneybox on every card transaction, and how much it pays.
 */
data class DepositSourceCardKt(
    @SerializedName("cardId") val cardId: String? = null,
    @SerializedName("amount") val amount: Long? = null
) : Serializable
