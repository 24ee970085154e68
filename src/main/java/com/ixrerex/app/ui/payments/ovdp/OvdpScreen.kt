/*
 * Presenter of the bonds host. It injects itself through AppComponent, forwards every user the
 * superclass reports, null included, to OvdpListHostActivity, and leaves create and destroy to
 * BaseAccountPresenter.
 */
package com.ixrerex.app.ui.payments.ovdp

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.main.base.BaseAccountPresenter

/**
 * The bonds host's presenter (OvdpScreenInjector fills it): keeps the wallet and user up to date
 * while OvdpListHostActivity lives and hands the loaded user to it.
 */
class OvdpScreen : BaseAccountPresenter<OvdpContract.OvdpView>(), OvdpContract.OvdpPresenter {

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        view?.onUserLoaded(user)
    }

    override fun destroy() {
        super.destroy()
    }
}
