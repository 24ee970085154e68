/*
 * Wraps the view's presenter field as a mutable property reference, so reflective get and set
 * calls read and write that field directly; it also reports the property's name, the class that
 * owns it and a fixed signature string.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class PresenterProperty(private val view: PinVerificationLoginView)
    : MutablePropertyReference0(view) {

    override fun get(): Any? {
        return this.view.presenter
    }

    /**
     * The unchecked cast lets null through and clears the presenter; a value of any other type
     * throws ClassCastException before the field changes.
     */
    override fun set(value: Any?): Unit {
        this.view.presenter = value as PinVerificationLoginContract.Presenter?
    }

    override val name: String get() {
        return "presenter"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PinVerificationLoginView::class.java)
    }

    override fun getSignature(): String {
        return "getPresenter()Lcom/ixrerex/app/ui/login/auth/pin_verification/PinVerificationLoginContractKt\$Presenter;"
    }

}
