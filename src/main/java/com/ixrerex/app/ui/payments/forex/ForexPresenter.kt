/*
 * Presenter of the forex host. It injects itself through AppComponent and forwards every user that
 * BaseAccountPresenter reports, null included, to ForexActivityKt. create and destroy only defer
 * to the superclass.
 */
package com.ixrerex.app.ui.payments.forex

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import javax.inject.Inject

/**
 * The forex host's presenter (ForexMembersInjector fills it): keeps the wallet and user up to date
 * while ForexActivityKt lives and hands the loaded user to it.
 */
class ForexPresenter : BaseAccountPresenter<ForexBidsRouter.ForexBidsHost>(), ForexBidsRouter.ForexBidsPresenter {

    @Inject
    lateinit var repository: PaymentsAndCardsRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        // Runs after super, so the superclass handles the user first. Once the view is detached it
        // is null, and nothing is forwarded.
        view?.onUserLoaded(user)
    }

    override fun destroy() {
        super.destroy()
    }
}
