package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The moneybox rule "pay in on every transaction": whether it is on, and from which cards.
 */
data class DepositEveryTransactionKt(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("sourceCards") val sourceCards: List<DepositSourceCardKt>? = null
) : Serializable
