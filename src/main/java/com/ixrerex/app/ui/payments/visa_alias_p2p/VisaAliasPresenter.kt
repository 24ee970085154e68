/*
 * Account presenter for the Visa alias host: it is injected from the app component and forwards
 * each loaded user to its view.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.InvoiceRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import javax.inject.Inject

/**
 * Presenter of the Visa alias host activity: registers for the user and the wallet while the
 * activity lives and hands the loaded user to it.
 */
class VisaAliasPresenter : BaseAccountPresenter<VisaAliasContract.VisaAliasContractView>(),
    VisaAliasContract.VisaAliasContractPresenter {

    @Inject
    lateinit var form: InvoiceRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    /**
     * The base handling runs first, then the user, possibly null, goes to the view if one is
     * attached.
     */
    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        view?.onUserLoaded(user)
    }
}
