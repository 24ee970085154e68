package com.ixrerex.app.model

import java.io.Serializable

/**
 * An EasyPay bill the user chose to pay, and how much of it.
 */
data class EasyPayBillContainerKt(
    var amountPay: Double,
    val form: EasyPayFormKt
) : Serializable
