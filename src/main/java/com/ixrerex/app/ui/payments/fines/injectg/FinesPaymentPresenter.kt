/*
 * Runs the fines payment: shows the wallet's UAH cards, stores the document id and chosen card,
 * and submits them through the repository. setDocId also calls create(); payFines acts only once
 * both values are set. Success hands the view a mobBankId, failure an error snackbar.
 */
package com.ixrerex.app.ui.payments.fines.injectg

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.PaymentRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.payments.fines.injectg.FinesPaymentContract.FinesPresenter
import com.ixrerex.app.ui.payments.fines.injectg.FinesPaymentContract.FinesView
import com.ixrerex.app.utils.rx.applySingleProgress
import io.reactivex.rxkotlin.subscribeBy

/**
 * Implementation of [FinesPaymentContract.FinesPresenter] using contract [FinesPaymentContract.FinesView] as view
 */
class FinesPaymentPresenter : BaseAccountPresenter<FinesView>(),
    FinesPresenter {
    @javax.inject.Inject
    lateinit var repository: PaymentRepository

    private var selectedCard: UserCard? = null
    private var docId: String? = null

    override fun onWalletLoaded(wallet: Wallet) {
        // Currency match ignores case, so "uah" cards pass too; other currencies never reach the
        // view.
        val cards = wallet.cards.filter { it.currency.equals("UAH", ignoreCase = true) }
        view()?.showUserCards(cards)
        router.saveCard(this)
    }

    override fun setDocId(docId: String) {
        this.docId = docId
        create()
    }

    override fun payFines() {
        // Copied to locals so the null checks smart-cast on values that can't change before use.
        val docId = this.docId
        val cardUid = selectedCard?.uid
        // If either value is missing, the call does nothing and the view gets no feedback.
        if (docId != null && cardUid != null) {
            payFines(docId, cardUid)
        }
    }

    private fun payFines(docId: String, cardUid: String) {
        addSubscription(repository.payFinesSda(docId, cardUid)
            .compose(applySingleProgress(view()))
            .subscribeBy({
                view()?.showErrorSnackbar(toErrorMessageWithCodes(
                    R.string.fines_pay_error_title,
                    R.string.fines_pay_error_subtitle,
                    it)
                )
                it.printStackTrace()
            }) { response ->

                view()?.onMobBankIdReceived(response.mobBankId)
            })
    }

    override fun injectDependencies(component: AppComponent) = component.inject(this)

    override fun destroy() {
        super.destroy()
    }

    override fun setSelectedCard(selectedCard: UserCard?) {
        this.selectedCard = selectedCard
    }
}
