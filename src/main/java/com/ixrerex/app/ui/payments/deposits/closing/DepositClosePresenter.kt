/*
 * Drives the deposit-closing screen: when the base presenter loads the wallet and user, it passes
 * the user and the cards in the view's currency to the view. Invoice and close requests each run
 * one repository call wrapped in the view's progress handling and registered through
 * addSubscription. Each call reports success or failure as a resource-string message.
 * selectDstCard just stores the chosen card in dstUserCard.
 */
package com.ixrerex.app.ui.payments.deposits.closing

import com.ixrerex.app.R
import com.ixrerex.app.api.response.DepositHistoryResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.User
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.payments.deposits.closing.DepositCloseContract.ClosePresenter
import com.ixrerex.app.ui.payments.deposits.closing.DepositCloseContract.CloseView
import com.ixrerex.app.utils.rx.RxUtils
import io.realm.RealmList
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DepositClosePresenter : BaseAccountPresenter<CloseView>(), ClosePresenter {

    @Inject
    lateinit var repository: DepositApi

    val scroogeId = "2303570"
    var dstUserCard: UserCard? = null

    /**
     * Builds a new list. A null card list gives an empty result, and == matching means a null
     * currency keeps only cards with a null currency. For example, USD and EUR cards with currency
     * "EUR" give just the EUR card.
     */
    private fun filterCardsByCurrency(cards: RealmList<UserCard>?, currency: String?): List<UserCard> {
        val list = ArrayList<UserCard>()
        cards?.forEach { card ->
            if (card.currency == currency) {
                list.add(card)
            }
        }
        return list
    }

    private fun showResult(title: Int, description: Int, isSuccess: Boolean) {
        view?.showMessageResource(title, description, isSuccess)
    }
    private fun showMessage(title: String, description: String, isSuccess: Boolean) {
        view?.showMessage(title, description, isSuccess)
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)

        view?.run {
            // The currency is read from the view each time a wallet arrives, so a later wallet
            // load filters again with the current value.
            this.showCards(filterCardsByCurrency(wallet.cards, view?.getCurrency()))
        }
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun onUserLoaded(user: User?) {
        view?.showUser(user)
    }

    override fun sendDepositInvoice(id: Long, deposit: DepositKt) {
        // Only the id reaches the repository, with null as the second history argument, and
        // RxUtils wraps the call in the view's progress display.
        val single: Single<DepositHistoryResponse> = repository.getDepositHistory(id, null).compose(RxUtils.applySingleProgress(view))

        // Both outcomes go through view?., so a result arriving after the view is gone shows
        // nothing.
        addSubscription(single.subscribeBy(
                {
                    // The first lambda is the error handler, so any failure shows the try-later
                    // message.
                    view?.showMessageResource(R.string.dialog_invoice_email_error_title,
                            R.string.result_try_later,
                            false)

                },

                {
                    view?.showMessageResource(R.string.dialog_invoice_email_success_title,
                            R.string.dialog_invoice_email_success_title,
                            true)
                }))
    }

    override fun selectDstCard(userCard: UserCard?) {
        this.dstUserCard = userCard
    }

    override fun closeDeposit(id:Long, userRequestClosing: Boolean, paymentCardUid: String?) {
        // The card uid comes from the caller, and both completion and errors go through
        // showResult, which shows nothing once the view is gone.
        val single: Completable = repository.closeDeposit(id, userRequestClosing, paymentCardUid)
                .compose(RxUtils.applyCompletableProgress<Any>(view))

        addSubscription(single.subscribeBy(
                {
                    showResult(R.string.dialog_invoice_email_error_title,
                                R.string.result_try_later,
                                false)
                },
                {
                    showResult(R.string.dialog_invoice_email_success_title,
                                R.string.dialog_invoice_email_success_title,
                                true)
                }
        ))
    }
}
