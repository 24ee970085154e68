/*
 * Presents a deposit's invoice settings. When the base account presenter delivers a wallet, it
 * passes the view only the cards whose currency matches the view's currency. It also saves or
 * re-reads a deposit's every-transaction settings through the injected repository. Both repository
 * calls are registered with addSubscription and wrapped with a progress indicator. On success they
 * store the hash code of the returned settings and show those settings in the view, and
 * isEveryTransactionChanged compares the view's current settings against that stored hash.
 */
package com.ixrerex.app.ui.payments.deposits.invoice

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.payments.deposits.invoice.settings.DepositInvoiceContract.DepositInvoiceView
import com.ixrerex.app.ui.payments.deposits.invoice.settings.DepositInvoiceContract.ErrorDialogs
import com.ixrerex.app.utils.rx.RxUtils
import io.realm.RealmList
import io.reactivex.rxkotlin.subscribeBy

class DepositInvoicePresenter : BaseAccountPresenter<DepositInvoiceView>(),
    ErrorDialogs {

    @javax.inject.Inject
    lateinit var repository: DepositApi

    // Hash of the last loaded every-transaction settings, used to detect unsaved changes
    private var everyTransactionHashCode: Int = 0

    /**
     * Keeps the cards in their list order. A null list yields an empty list, and a null currency
     * matches only cards whose currency is also null.
     */
    private fun filterCardsByCurrency(cards: RealmList<UserCard>?, currency: String?) : List<UserCard> {
        val result = ArrayList<UserCard>()

        cards?.forEach {  card ->
            if (card.currency == currency) {
                result.add(card)
            }
        }

        return result
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)

        view?.showCards(filterCardsByCurrency(wallet.cards, view?.getCurrency()))
    }

    /**
     * Compares by hashCode only, so until a response arrives the baseline is 0. Settings whose
     * hash equals the last loaded one report false, and the result is also pushed to the view so
     * it can mark unsaved edits.
     */
    override fun isEveryTransactionChanged(currentEveryTransaction: DepositEveryTransactionKt): Boolean {
        val result = currentEveryTransaction.hashCode() != everyTransactionHashCode

        view?.showEveryTransactionChanged(result)

        return result
    }

    override fun injectDependencies(component: AppComponent) = component.inject(this)

    override fun create() {
        super<BaseAccountPresenter>.create()
    }

    override fun destroy() {
        super<BaseAccountPresenter>.destroy()
    }

    override fun saveEveryTransaction(
        depositId: Long,
        everyTransaction: DepositEveryTransactionKt
    ) {
        // On failure a try-later dialog is shown and the stored hash stays as it was. On success
        // the returned settings become the new baseline, so isEveryTransactionChanged reports
        // false until the user edits again.
        addSubscription(repository.recordTransaction(depositId, everyTransaction)
                .compose(RxUtils.applySingleProgress(view))
                .subscribeBy(
                    {
                        showErrorDialog(
                            view = view,
                            titleRes = R.string.dialog_invoice_email_error_title,
                            messageRes = R.string.result_try_later,
                            isSuccess = false
                        )
                    },

                    { response ->
                        everyTransactionHashCode = response.everyTransaction?.hashCode() ?: 0

                        view?.showEveryTransaction(response.everyTransaction)
                        showErrorDialog(
                            view = view,
                            titleRes = R.string.dialog_invoice_email_success_title,
                            messageRes = R.string.deposit_settings_success_title,
                            isSuccess = true
                        )
                    }
                )
        )
    }

    override fun deleteEveryTransaction(depositId: Long) {
        // Re-reads the deposit's settings. A response without settings resets the baseline hash to
        // 0, and unlike saving, no dialog is shown on success.
        addSubscription(repository.fetchDepositTransactions(depositId)
                .compose(RxUtils.applySingleProgress(view))
                .subscribeBy(
                    {
                        showErrorDialog(
                            view = view,
                            titleRes = R.string.dialog_invoice_email_error_title,
                            messageRes = R.string.result_try_later,
                            isSuccess = false
                        )
                    },

                    { response ->
                        everyTransactionHashCode = response.everyTransaction?.hashCode() ?: 0

                        view?.showEveryTransaction(response.everyTransaction)
                    }
                )
        )
    }
}
