/*
 * Exposes a bound HistoryAdapter's inflater as a Kotlin mutable property reference. Get and set
 * cast the receiver and access its inflater, while name, owner and signature describe that
 * property to reflection.
 */
package com.ixrerex.app.ui.payments.requisites.inflater

import android.view.LayoutInflater
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Изменяемая ссылка на свойство inflater адаптера [HistoryAdapter].
 */
private class InflaterProperty(receiver: HistoryAdapter) : MutablePropertyReference0(receiver) {

    override fun get(): Any? = (receiver as HistoryAdapter).inflater

    /**
     * Throws unless value is a non-null LayoutInflater.
     */
    override fun set(value: Any?) {
        (receiver as HistoryAdapter).inflater = value as LayoutInflater
    }

    override val name: String
        get() = "inflater"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(HistoryAdapter::class.java)

    override fun getSignature(): String = "getInflater()Landroid/view/LayoutInflater;"
}
