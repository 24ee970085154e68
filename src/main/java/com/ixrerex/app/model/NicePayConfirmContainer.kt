/*
 * Pairs an address with an editable amount to pay for CommunalPayInterfaceItems; id, titles and
 * counters are read from the address.
 */
package com.ixrerex.app.model

import java.io.Serializable

data class NicePayConfirmContainer(
    var amountPay: Double,
    val address: NicePayAddress
): Serializable, CommunalPayInterfaceItems {
    override fun getId(): Long = address.formId

    override fun getTittle(): String? = address.name

    override fun getDescription(): String? = address.descript

    override fun getSubtitle(): String? = address.userName

    /**
     * amountPay is var, so the sum can change after creation.
     */
    override fun getSum(): Double = amountPay

    override fun getAllCounters(): ArrayList<CounterKt>? = address.counters

    // This container carries no form fields.
    override fun getAllFields(): Nothing? = null
}
