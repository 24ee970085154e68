/*
 * Loads the credit list and credit details from the injected repository and hands the results to
 * the view. Each request goes through applySingleProgress and is registered with addSubscription.
 * Every view call is null-safe because the view may be gone when a result arrives.
 */
package com.ixrerex.app.ui.payments.credit.form

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.model.CreditItemKt
import com.ixrerex.app.repository.CreditRepository
import com.ixrerex.app.utils.rx.applySingleProgress
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CreditListPresenter : BasePresenter<CreditListContract.ViewApi>(), CreditListContract.PresenterApi {

    /**
     * Filled by injectDependencies; loading before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: CreditRepository

    override fun create() {
        // The first load always sends a null scroogeId.
        loadCreditList(null)
    }

    /**
     * On failure the view gets null first, so the list switches to its empty state, and then gets
     * the error snackbar.
     */
    override fun loadCreditList(scroogeId: String?) {
        addSubscription(
            repository.getCredits(scroogeId)
                .compose(applySingleProgress(view))
                .subscribeBy(onSuccess = { response ->
                    view?.showCreditList(response.credits?.toMutableList())
                }, onError = { throwable ->
                    view?.showCreditList(null)
                    view?.showErrorSnackbar(toErrorMessage(throwable))
                })
        )
    }

    /**
     * On failure only the snackbar is shown and nothing navigates, so the list stays as it was.
     */
    override fun loadCreditDetails(item: CreditItemKt, scroogeId: String?) {
        addSubscription(
            repository.getCreditDetails2(item.id, item.type, scroogeId)
                .compose(applySingleProgress(view))
                .subscribeBy(
                    onSuccess = { response ->
                        view?.showCreditDetails(response)
                    },
                    onError = { throwable ->
                        view?.showErrorSnackbar(toErrorMessage(throwable))
                    }
                )
        )
    }

    override fun injectDependencies(component: AppComponent) = component.inject(this)
}
