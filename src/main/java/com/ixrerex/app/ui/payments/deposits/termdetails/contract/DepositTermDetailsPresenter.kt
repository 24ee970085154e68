/*
 * Sends a card-to-deposit transfer through DepositApi and reports the outcome to the view. The
 * form is disabled for the whole request and enabled again on either outcome, while
 * RxUtils.withProgress drives the view's progress. The subscription is registered through
 * addSubscription.
 */
package com.ixrerex.app.ui.payments.deposits.termdetails.contract

import com.ixrerex.app.R
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Replenishes a term (moneybox) deposit from a card (ConfirmMembersInjector fills it): the form is
 * disabled while the transfer runs and the result is shown as a message.
 */
class DepositTermDetailsPresenter : BaseAccountPresenter<DepositTermDetailsContract.View>(),
    DepositTermDetailsContract.Presenter {

    @Inject
    lateinit var repository: DepositApi

    override fun replenish(id: Long, srcCardUid: String, amount: Double) {
        // Disabled before the request so that a second tap cannot start a second transfer while
        // this one runs.
        view?.setEnabled(false)
        addSubscription(repository.transferFunds(id, srcCardUid, amount)
            .compose(RxUtils.withProgress<Any>(view))
            .subscribeBy(
                {
                    // The first lambda handles the error: the form comes back and a failure
                    // message is shown.
                    view?.setEnabled(true)
                    view?.showMessageResource(R.string.deposit_withdraw_error_title, R.string.result_try_later, false)
                },
                {
                    view?.setEnabled(true)
                    view?.showMessageResource(R.string.dialog_invoice_email_success_title, R.string.deposit_settings_success_title, true)
                }))
    }
}
