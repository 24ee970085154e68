/*
 * Completes a BankID sign-in once the flow reaches a fixed callback address, whether it arrives as
 * a loaded web page or as an incoming Uri. Both entry points first filter with isBankIdCallback,
 * then call the injected Account repository with the view's progress indicator and register the
 * subscription through addDisposable. repository is lateinit, so injectDependencies must run
 * before either entry point.
 */
package com.ixrerex.app.ui.login.auth.bankid

import android.net.Uri
import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.repository.Account
import com.ixrerex.app.utils.rx.withProgress
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class BankIdLoginPresenter : BasePresenter<BankIdContract.View2>(), BankIdContract.Presenter {

    @Inject
    lateinit var repository: Account

    companion object {
        val BANKID_CALLBACK_CLIENT_URL = "https://signin.example/callback/client"
    }

    override fun onPageLoaded(bankIdCallbackClientUrl: String) {
        if (isBankIdCallback(Uri.parse(bankIdCallbackClientUrl))) {
            // Success calls onLoginFinished with the URL; an error shows the error dialog. Pages
            // that are not the callback are ignored.
            addDisposable(
                repository.loginWithCallbackUrl(bankIdCallbackClientUrl)
                    .compose(withProgress<Any>(view()))
                    .subscribeBy(onError = {
                        handleErrorDialog(it, R.string.result_error, R.string.result_try_later)
                    }) {
                        view()?.onLoginFinished(bankIdCallbackClientUrl)
                    }
            )
        }
    }

    override fun onCallbackUri(uri: Uri) {
        if (isBankIdCallback(uri)) {
            // getQueryParameter gives null for an absent parameter, and code and state are passed
            // to the repository unchecked.
            val code = uri.getQueryParameter("code")
            val state = uri.getQueryParameter("state")
            addDisposable(
                repository.loginWithBankIdCode(code, state)
                    .compose(withProgress<Any>(view()))
                    .subscribeBy(onError = {
                        handleErrorDialog(it, R.string.result_error, R.string.result_try_later)
                    }) {
                        // Reports the whole incoming Uri, query included.
                        view()?.onLoginFinished(uri.toString())
                    }
            )
        }
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    private fun isBankIdCallback(uri: Uri): Boolean {
        val expected = Uri.parse(BANKID_CALLBACK_CLIENT_URL)
        return uri.scheme.equals(expected.scheme, ignoreCase = true) &&
            uri.host.equals(expected.host, ignoreCase = true) &&
            uri.port == expected.port &&
            uri.path == expected.path
    }
}
