/*
 * Presenter for a credit payment by bank requisites: sendPayment turns an amount and a transfer
 * model into a RequisitesPaymentModel, sends it through the second payment repository while the
 * view shows progress, and passes the response or error back to the view. Both repositories are
 * lateinit and filled by injectDependencies, so that must run before sendPayment.
 */
package com.ixrerex.app.ui.payments.credit.checkout.wire

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.CreditRequisitesTransferKt
import com.ixrerex.app.model.RequisitesPaymentModel
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.PaymentRepository
import com.ixrerex.app.repository.PaymentRepository2
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CreditRequisitesPresenter : BaseAccountPresenter<CreditDetailsContract.View>(), CreditDetailsContract.Presenter {

    @Inject
    lateinit var repository: PaymentRepository

    @Inject
    lateinit var requisitesRepository: PaymentRepository2

    /**
     * Copies the transfer fields one to one, with details becoming paymentDetails, and passes the
     * amount on as the raw string it was given, unparsed.
     */
    private fun buildPaymentModel(paymentAmount: String, transferModel:CreditRequisitesTransferKt): RequisitesPaymentModel {
        return RequisitesPaymentModel(
                payerName = transferModel.payerName,
                payeeName = transferModel.payeeName,
                recipientStateCode = transferModel.recipientStateCode,
                recipientIBAN = transferModel.recipientIBAN,
                paymentDetails = transferModel.details,
                paymentAmount = paymentAmount
        )
    }

    override fun onWalletLoaded(wallet: Wallet) {
        val uahCards: MutableList<UserCard> = ArrayList()
        for (card in wallet.cards) {
            if (card.currency.equals("UAH", ignoreCase = true)) {
                uahCards.add(card)
            }
        }
        // The router's saveCard gets this presenter after every wallet load.
        router.saveCard(this)
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    override fun sendPayment(paymentAmount: String, transferModel:CreditRequisitesTransferKt) {
        // Registering through addSubscription hands the request to the base presenter's
        // subscription tracking; failures go to showError, while success goes to the view's
        // showResponse.
        addSubscription(requisitesRepository.sendRequisitesPayment(buildPaymentModel(paymentAmount, transferModel))
                .compose(RxUtils.applySingleProgress(view))
                .subscribeBy({ throwable: Throwable -> showError(throwable) }, {
                // If the view is detached by the time the result arrives, view is null and the
                // result is dropped.
                view?.showResponse(it) }))
    }
}
