package com.ixrerex.app.model

import java.io.Serializable

/**
 * A NicePay bill of a house the user chose to pay, and how much of it.
 */
data class HouseBillContainerKt(
    var amountPay: Double,
    val houseBill: NicePayAddress
) : Serializable
