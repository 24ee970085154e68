/*
 * Implements a mutable property reference bound to one PasswordFragment by hand: get and set read
 * and write that fragment's presenter property directly, without reflection.
 */
package com.ixrerex.app.ui.login.auth.password

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the `presenter` property of a [PasswordFragment].
 */
private class PresenterPropertyReference(receiver: PasswordFragment) :
    MutablePropertyReference0(receiver) {

    override fun get(): Any? {
        return (receiver as PasswordFragment).presenter
    }

    /**
     * Casts to PasswordPresenter, so passing any other non-null type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as PasswordFragment).presenter = value as InputPasswordContract.PasswordPresenter
    }

    override val name: String get() {
        return "presenter"
    }

    override fun getOwner(): KDeclarationContainer {
        return PasswordFragment::class
    }

    override fun getSignature(): String {
        return "getPresenter()Lcom/ixrerex/app/ui/login/auth/password_check/InputPasswordContractKt\$Presenter;"
    }
}
