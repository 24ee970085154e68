/*
 * Base for profile presenters; subclasses that override the empty create and destroy hooks must
 * call super.
 */
package com.welravel.app.ui.autentificate.profile

import androidx.annotation.CallSuper

abstract class BasePresenter<V : ProfileContract.ProfileView> : com.welravel.app.ui.base.presenter.BasePresenter<V>(),
    ProfileContract.ProfilePresenter<V> {

    @CallSuper
    override fun create() {
    }

    @CallSuper
    override fun destroy() {
    }
}
