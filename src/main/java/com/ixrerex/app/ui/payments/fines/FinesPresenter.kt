/*
 * Presenter behind the fines host activity. It passes a loaded user to the view and sends the
 * receipt of a paid fine by e-mail through InvoiceRepository. RxUtils.withProgress shows progress
 * during the request. Both outcomes end in showMessage with the address used, differing only in
 * the resources and the success flag.
 */
package com.ixrerex.app.ui.payments.fines

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.InvoiceRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Presenter of the fines host: hands the loaded user to the activity (for the receipt e-mail) and
 * sends a paid fine's receipt by e-mail.
 */
class FinesPresenter : BaseAccountPresenter<FinesSdaContract.FinesSdaCallbacks>() {

    @Inject
    lateinit var invoiceRepository: InvoiceRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        // A null user is not passed on, because setUser takes a non-null User; the superclass has
        // still seen it.
        if (user != null) view?.setUser(user)
    }

    fun sendEmail(email: String, mobBankId: String) {
        addSubscription(
            invoiceRepository.sendTrafficFinesInvoice(email, mobBankId)
                .compose(RxUtils.withProgress(view))
                .subscribeBy(
                    onError = {
                        view?.showMessage(R.string.dialog_invoice_email_error_title,
                            R.string.dialog_invoice_email_error_subtitle, email, false)
                    },
                    onSuccess = {
                        view?.showMessage(R.string.dialog_invoice_email_success_title,
                            R.string.dialog_invoice_email_success_subtitle, email, true)
                    }
                )
        )
    }
}
