/*
 * Performs the main screen's actions on three injected interactors and reports the results to the
 * attached view. setComponent must inject before any other method runs, because each action reads
 * a lateinit interactor. Asynchronous calls are registered with addDisposable, and their results
 * reach the view through view(), which may return null.
 */
package com.welravel.app.ui.main

import app.common.core.auth.di.component.AuthComponent
import app.auth.service.AuthInteractor
import app.auth.service.GeneralCreditInteractor
import app.auth.service.PaymentApi
import auth.storage.AccountDetailData.AccountDetailItem
import com.welravel.app.ui.base.rx.ProgressSchedulers as SchedulerProvider
import com.welravel.app.ui.base.presenter.BasePresenter
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class MainPresenterImpl : BasePresenter<MainContract.MainView>(),
    MainContract.MainPresenter {

    @Inject
    protected lateinit var authInteractor: AuthInteractor

    @Inject
    protected lateinit var customerInteractor: PaymentApi

    @Inject
    protected lateinit var settingsInteractor: GeneralCreditInteractor

    override fun setComponent(component: AuthComponent?) {
        // A null component skips injection and leaves the lateinit fields unset, so any later
        // action throws UninitializedPropertyAccessException.
        component?.inject(this)
    }

    // Returns true if the tag is already stored; otherwise stores it and returns false.
    override fun activateTag(tag: AccountDetailItem): Boolean  =
        if (settingsInteractor.containsTag(tag)) true else {
            settingsInteractor.addTag(tag)
            false
        }

    override fun isSettingsEnabled(): Boolean  = settingsInteractor.isSettingsEnabled()

    override fun create() {
        addDisposable(
            customerInteractor.getCustomerInfo().compose(SchedulerProvider.observableProgress(view()))
                .subscribeBy(
                    onError = { handleError(it) },
                    onSuccess = { response ->
                        if (response != null) {
                            // A null response is ignored, so the view keeps whatever it showed
                            // before.
                            view()?.showCustomerInfo(
                                response.userName,
                                response.avatar
                            )
                        }
                    })
        )
    }

    override fun clearSettings(){
        settingsInteractor.clearSettings()
    }

    override fun logOut() {
        // Both outcomes end in showLoggedOut, so the view is told the user is logged out even when
        // the logout call failed.
        addDisposable(
            authInteractor.logOut().compose(SchedulerProvider.completableProgress())
                .subscribeBy(onError = { view()?.showLoggedOut() }, onComplete = { view()?.showLoggedOut() })
        )
    }

}
