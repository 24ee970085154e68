/*
 * Shows a list of banks and opens the link for the one picked. On create it loads banks through
 * loginRepository with a progress indicator, stores them in banks and passes them to the view.
 * Picking a bank requests its link, and the view opens the returned url. Failures show error
 * messages instead.
 */
package com.ixrerex.app.ui.login.auth.choosebankid

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.model.Banks
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.login.auth.choosebankid.ChooseBankIdContract.BankIdPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class BankLinkPresenter: BasePresenter<ChooseBankIdContract.BankIdView>(), BankIdPresenter {

    @Inject
    lateinit var repository : PaymentsAndCardsRepository

    private var banks : List<Banks>? = null

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()

        loadBanks()
    }

    override fun getBankLink(bank: Banks) {
        // The first lambda handles errors by showing a title and subtitle; the second passes the
        // url from the result to the view.
        addSubscription(loginRepository.getBankLink(bank).compose(RxUtils.applySingleProgress(view()))
            .subscribeBy({
                view()?.showTitleAndSubtitle(R.string.result_error, R.string.result_try_later)
            }) {
                view()?.openBankIdUrl(it.url)
            })
    }

    private fun loadBanks(){
        // Show cached banks right away, then refresh them
        banks?.let { list ->
            view()?.showBankViews(list)
        }
        addSubscription(loginRepository.getBanksList().compose(RxUtils.applySingleProgress(view()))
            .subscribeBy({
                view()?.showDialog(R.string.result_error, R.string.result_try_later)
            }) {
                // Stored so a later loadBanks call can show this list before the refresh returns.
                banks = it.banks
                view()?.showBankViews(it.banks)
            })
    }

}
