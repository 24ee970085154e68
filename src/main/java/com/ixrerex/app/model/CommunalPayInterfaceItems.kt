package com.ixrerex.app.model

/**
 * A bill chosen for payment, whichever provider (EasyPay or NicePay) it comes from. The EasyPay
 * ids have no NicePay counterpart, so they default to null.
 */
interface CommunalPayInterfaceItems {
    fun getId(): Long

    fun getTittle(): String?

    fun getSubtitle(): String?

    fun getDescription(): String?

    fun getSum(): Double

    fun getAllCounters(): ArrayList<CounterKt>?

    fun getAllFields(): List<EasyPayFieldsKt>?

    fun getServiceId(): Long? = null

    fun getProductId(): String? = null

    fun getSavedServiceId(): Long? = null
}
