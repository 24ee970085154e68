/*
 * Relays the loaded user to the view and sends a payment invoice to an email address through
 * InvoiceRepository, which is injected from AppComponent. Each send is registered with
 * addSubscription, and its outcome appears as a success or error dialog that shows the same
 * address.
 */
package com.ixrerex.app.ui.payments.requisites

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.InvoiceRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.main.base.UserListener
import com.ixrerex.app.utils.rx.RxUtils

class InvoiceEmailPresenter : BaseAccountPresenter<InvoicePresenter.BaseViewContract>(),
    InvoicePresenter.InvoicePresenterContract {

    @javax.inject.Inject
    lateinit var invoiceRepository: InvoiceRepository

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun create() {
        super.create()
    }

    /**
     * The user may be null and is passed on unchanged. Nothing is forwarded while the view is
     * inactive.
     */
    override fun onUserLoaded(user: User?) {
        if (isViewActive())
            (view as UserListener?)?.onUserLoaded(user)
    }

    override fun destroy() {
        super.destroy()
    }

    override fun sendInvoiceByEmail(email: String, mobbankId: String?, historyId: Long?) {
        addSubscription(
            invoiceRepository.sendPaymentInvoice(
                email,
                mobbankId, historyId
            )
                .compose(RxUtils.withView(view))
                .subscribe({
                // Success and error use the same dialog method and differ only in their string
                // resources and the final flag.
                view?.showResultDialog(           R.string.dialog_invoice_email_success_title,
                R.string.dialog_invoice_email_success_subtitle,
                email,true)
            }) {
                view?. showResultDialog(              R.string.dialog_invoice_email_error_title,
                           R.string.dialog_invoice_email_error_subtitle,
                           email,false)
                // The stack trace is printed only after the error dialog has been requested.
                it.printStackTrace()
            })
    }
}
