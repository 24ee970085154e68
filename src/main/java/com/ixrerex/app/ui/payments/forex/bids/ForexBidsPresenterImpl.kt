/*
 * Drives the forex bids screen. It reads the typed amount from the view, enables or disables
 * submit, sends the payment, and fetches history and accounts through the injected OrderData. Each
 * request is registered with addSubscription. Results come back through nullable view calls, so a
 * detached view simply drops them. injectDependencies must run before repository is used.
 */
package com.ixrerex.app.ui.payments.forex.bids

import com.ixrerex.app.view.dialog.Message2
import com.ixrerex.app.R
import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.OrderData
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ForexBidsPresenterImpl : BaseAccountPresenter<ForexBidsContract.View>(), ForexBidsContract.Presenter {

    @Inject lateinit var repository: OrderData

    /**
     * Page size passed to every history request.
     */
    val LIMIT = 100

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    override fun sendForexPayment(amountCode: String,
                                  amountIBAN: String) {
        // Reads the field again rather than relying on earlier validation; an empty or unparsable
        // amount gives 0, which only disables submit and sends no request.
        val availableAmount = getAvailableAmount()
        if (availableAmount > 0) {
            // On failure showResult receives null, so the default failure title and message are
            // shown.
            addSubscription(repository.sendForexPay(amountCode, amountIBAN, availableAmount)
                    .compose(RxUtils.applySingleProgress(view))
                    .subscribeBy(onError = { showResult(null, false) },
                            onSuccess = { response ->
                                view?.hideProgress()
                                showResult(response, true)
                            }))
        } else {
            view?.setSubmitEnabled(false)
        }
    }

    override fun validateAmount(availableAmount: Double) {
        val amount = getAvailableAmount()
        // Accepts amounts in the range (0, availableAmount]; with availableAmount 50, an amount of
        // 50 passes and 50.01 fails.
        if (amount > 0 && amount <= availableAmount) {
            view?.setSubmitEnabled(true)
            view?.showAmountError(null)
        } else {
            view?.setSubmitEnabled(false)
            // Both checks run in order, so when both hold, the second error replaces the first.
            if (amount <= 0) {
                view?.showAmountError(R.string.forex_bids_transfer_amount_can_not_be_zero)
            }
            if (amount > availableAmount) {
                view?.showAmountError(R.string.forex_bids_transfer_amount_can_not_be_max)
            }
        }
    }

    override fun loadHistory(offset: Int?) {
        // A null offset starts from the first page; each call asks for up to LIMIT records.
        addSubscription(repository.getForexHistory(LIMIT, offset ?: 0)
                .compose(RxUtils.applySingleSchedulers())
                .subscribeBy(
                        onError = {
                            view?.showProgress(false)
                            showError(it)
                        },
                        onSuccess = { response ->
                            view?.also {
                                it.showProgress(false)
                                it.showHistory(response.history)
                            }
                        }))
    }

    /**
     * scroogeId is passed to the repository unchanged, including null.
     */
    override fun getForexAccounts(scroogeId: String?) {
        addSubscription(repository.getForexAccounts(scroogeId)
                .compose(RxUtils.applySingleProgress(view))
                .subscribeBy(
                        onError = { showError(it).also { view?.hideProgress() } },
                        onSuccess = { response ->
                            view?.showAccounts(response)
                            view?.hideProgress()
                        }))
    }

    // Amount typed by the user, 0 when the field is empty.
    private fun getAvailableAmount(): Double {
        val amountText = view?.getAmountText()
        // Commas become dots, so "12,5" parses to 12.5, while text like "abc" falls back to 0.0.
        return if (amountText != null && amountText.isNotEmpty()) amountText.replace(',', '.').toDoubleOrNull() ?: 0.0 else 0.0
    }


    private fun showResult(response: BaseResponse?,
                           isSuccess: Boolean) {
        val forexInfo = response?.info
        // Localized default texts; on success the message is empty.
        var title = "Заявка Forex ${if (isSuccess) "прийнята!" else "не прийнята"}"
        var msg = if (isSuccess) "" else "Заявка Forex не прийнята з технічних причин. Будь ласка, спробуйте пізніше"
        // A non-null title or subtitle in the response info replaces its default independently of
        // the other.
        forexInfo?.let {
            if (it.title != null) {
                title = it.title.toString()
            }
            if (forexInfo.subtitle != null) {
                msg = it.subtitle.toString()
            }
        }
        view?.showDialog(Message2(title, msg, isSuccess))
    }

}
