/*
 * Submits a phone login by requesting a login salt for the trimmed number read from the view, not
 * the passed argument. On a non-null response it asks the view to open the password screen, errors
 * go to handleError, and the subscription is handed to addDisposable.
 */
package com.ixrerex.app.ui.login.auth.phone

import com.welravel.app.ui.autentificate.profile.BasePresenter
import com.welravel.app.ui.autentificate.phone.PhoneLoginContract
import com.welravel.app.ui.base.rx.ProgressSchedulers
import io.reactivex.rxkotlin.subscribeBy
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.AuthInteractor
import sdk.security.SecurityUtils.logDebugWithMessage

class InputPhonePresenter : BasePresenter<PhoneLoginContract.View>(), PhoneLoginContract.Presenter {

    @javax.inject.Inject
    protected lateinit var authInteractor: AuthInteractor

    /**
     * setComponent must run with a non-null component before submitPhone, because a null component
     * skips injection and leaves authInteractor uninitialized.
     */
    override fun setComponent(component: AuthComponent?) {
        component?.inject(this)
    }

    // Login typed in the view, without leading and trailing blanks
    private fun getEnteredLogin(): String {
        // Yields an empty string when no view is attached or the view returns no number.
        return view()?.getPhoneNumber()?.trim() ?: ""
    }

    override fun submitPhone(phone: String) {
        logDebugWithMessage("sendLogin", "D/OkHttp: --> RETROFIT_FIND_FIX")

        // The salt is requested for the login typed in the view, not for the argument
        val disposable = authInteractor.getLoginSalt(getEnteredLogin())
            .compose(ProgressSchedulers.forView(view())).subscribeBy({
                handleError(it)
            }, { response ->
                response?.let {
                    view()?.openPasswordScreen()
                }
            })

        addDisposable(disposable)
    }


    override fun onStart() {
    }


}
