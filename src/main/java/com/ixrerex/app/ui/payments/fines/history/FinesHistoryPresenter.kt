/*
 * Loads the fines from the payment repository and splits them for the view into fines to pay
 * (status 1 or 3) and paid fines (status 2). create starts the first load, which shows progress
 * through RxUtils.applySingleProgress. refresh repeats the same request on the io scheduler and
 * stops the refresh indicator itself. The injected repository must be set before create or refresh
 * use it.
 */
package com.ixrerex.app.ui.payments.fines.history

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.model.FineSadKt
import com.ixrerex.app.repository.PaymentRepository
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy

class FinesHistoryPresenter : BasePresenter<FinesSdaContract.FinesSdaView>(), FinesSdaContract.Presenter {

    //region Properties

    @javax.inject.Inject
    lateinit var repository: PaymentRepository

    //endregion

    //region Methods

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        loadFines()
    }

    override fun destroy() {

    }

    override fun refresh() {
        // No progress transformer is used here, so both callbacks call setRefreshing(false) to
        // stop the indicator.
        addSubscription(
            repository
                .getFinesSda()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(
                    {
                        // The first lambda is the onError handler. view() may return null once the
                        // view is detached, so every call on it is null-safe.
                        view()?.setRefreshing(false)
                        view()?.showErrorSnackbar(
                            toErrorMessageWithCodes(
                                R.string.fines_get_history_error_title,
                                R.string.fines_get_history_error_subtitle,
                                it
                            )
                        )
                        it.printStackTrace()
                    },
                    { result ->
                        view()?.setRefreshing(false)
                        // Both lists come from the same response. A fine with status 1 or 3 goes
                        // only to the first list, status 2 only to the second, and any other
                        // status to neither.
                        view()?.showFinesToPay(result.fines.filter(1, 3))
                        view()?.showFinesPaid(result.fines.filter(2))
                    }
                )
        )
    }

    private fun loadFines() {
        addSubscription(
            repository
                .getFinesSda()
                .compose(RxUtils.applySingleProgress(view()))
                .subscribeBy(
                    {
                        view()?.showErrorSnackbar(
                            toErrorMessageWithCodes(
                                R.string.fines_get_history_error_title,
                                R.string.fines_get_history_error_subtitle,
                                it
                            )
                        )
                        it.printStackTrace()
                    },
                    { result ->
                        view()?.showFinesToPay(result.fines.filter(1, 3))
                        view()?.showFinesPaid(result.fines.filter(2))
                    }
                )
        )
    }

    // Keeps the fines whose status is one of the given status codes
    private fun List<FineSadKt>.filter(vararg statuses: Int): List<FineSadKt> =
        mutableListOf<FineSadKt>()
            .apply {
                // The outer loop runs over the fines, so response order is kept: statuses [3, 2,
                // 1] filtered with (1, 3) give the first and third fines. A status repeated in the
                // arguments adds the same fine twice.
                this@filter.forEach {
                    statuses.forEach { status ->
                        if (it.status == status) {
                            add(it)
                        }
                    }
                }
            }

    //endregion
}
