/*
 * Drives the authentication view. Once setComponent has injected the interactors, create()
 * requests customer info, with progress shown through ProgressSchedulers. On success the view is
 * told to show customer info. On failure the presenter logs out if a view is still attached, and a
 * logout sends the view to the login screen whether it fails or completes. Settings queries go
 * straight to the injected settings interactor.
 */
package com.welravel.app.ui.autentificate

import com.welravel.app.ui.base.rx.ProgressSchedulers
import com.welravel.app.ui.base.presenter.BasePresenter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.AuthInteractor
import app.auth.service.GeneralCreditInteractor
import app.auth.service.PaymentApi

class LoginPresenter : BasePresenter<AuthContract.AuthView>(), AuthContract.LoginPresenter {

    @Inject
    protected lateinit var authInteractor: AuthInteractor

    @Inject
    protected lateinit var customerInteractor: PaymentApi

    @Inject
    protected lateinit var settingsInteractor: GeneralCreditInteractor

    /**
     * Injection happens only when a component is given; with null, the lateinit fields stay unset
     * and any later access throws.
     */
    override fun setComponent(component: AuthComponent?) {
        component?.inject(this)
    }

    /**
     * Must run after setComponent, because getCustomerInfo reads the injected customerInteractor.
     */
    override fun create() {
        getCustomerInfo()
    }

    override fun isSettingEnabled(): Boolean =
        settingsInteractor.isSettingEnabled()

    override fun resetSettings() =
        settingsInteractor.resetSettings()

    private fun logOut() {
        val disposable = authInteractor.logOut()
            .compose(ProgressSchedulers.completableProgress(view()))
            .subscribeBy(
                {
                    view()?.navigateToLogin()
                    it.printStackTrace()
                },
                {
                    view()?.navigateToLogin()
                }
            )
        addDisposable(disposable)
    }

    private fun getCustomerInfo() {
        val disposable = customerInteractor.getCustomerInfo()
            .compose(ProgressSchedulers.singleProgress(view()))
            .subscribeBy(
                {
                    it.printStackTrace()
                    // Without customer info the session is ended while the view is attached
                    if (isViewAttached()) logOut()
                },
                {
                    view()?.showCustomerInfo()
                }
            )
        addDisposable(disposable)
    }
}
