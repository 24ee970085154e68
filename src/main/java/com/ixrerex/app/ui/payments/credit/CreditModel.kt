/*
 * Adds one step to the base account presenter: each loaded user, even a null one, is also passed
 * on to the view. The create and destroy overrides only call the base class.
 */
package com.ixrerex.app.ui.payments.credit

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.InvoiceRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import javax.inject.Inject

/**
 * The loans host's presenter (CreditInjector fills it): keeps the user's wallet and user up to date
 * for the loan screens while CreditActivityKt lives, and hands the loaded user to it.
 */
class CreditModel : BaseAccountPresenter<CreditContract.CreditView>(), CreditContract.CreditPresenter {

    @Inject
    lateinit var invoiceRepository: InvoiceRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserLoaded(user: com.ixrerex.app.model.User?) {
        super.onUserLoaded(user)
        // The base class handles the user first, and the view is told after it.
        view?.onUserLoaded(user)
    }

    override fun destroy() {
        super.destroy()
    }
}
