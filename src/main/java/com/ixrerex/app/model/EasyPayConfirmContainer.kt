/*
 * Pairs a payment amount with an EasyPayFormKt and exposes both through CommunalPayInterfaceItems,
 * so code using that interface can read the ids, names, counters and fields. Every getter except
 * getSum forwards to the wrapped form.
 */
package com.ixrerex.app.model

import java.io.Serializable

/**
 * amountPay can be changed after creation while the form stays fixed; as a data class, equals,
 * hashCode and copy use both values.
 */
data class EasyPayConfirmContainer(
    var amountPay: Double,
    val address: EasyPayFormKt,
) : Serializable, CommunalPayInterfaceItems {

    override fun getId(): Long {
        return address.getSavedServiceId()
    }

    override fun getTittle(): String? {
        return address.getServiceName()
    }

    /**
     * Returns the same service name as getTittle, so title and subtitle always match.
     */
    override fun getSubtitle(): String? {
        return address.getServiceName()
    }

    override fun getSum(): Double {
        return amountPay
    }

    override fun getAllCounters(): ArrayList<CounterKt>? {
        return address.getCounters()
    }

    override fun getServiceId(): Long {
        return address.getServiceId()
    }

    override fun getDescription(): String? {
        return address.getDescription()
    }

    override fun getProductId(): String {
        return address.getProductId()
    }

    override fun getSavedServiceId(): Long {
        return address.getSavedServiceId()
    }

    override fun getAllFields(): List<EasyPayFieldsKt>? {
        return address.getFields()
    }
}
