/*
 * Base presenter for result-dialog views. It turns errors into a title and subtitle dialog on the
 * attached view, forwards currency rate lists to the view, and stores user and OAuth token data
 * through injected repositories. create registers this presenter with userRepository and passes it
 * to currencyRepository.saveRate, while destroy unregisters it and passes it to saveBaseRate.
 * Subclasses overriding either method must call super.
 */
package com.ixrerex.app.currency.rates

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import com.ixrerex.app.UApp
import com.ixrerex.app.api.response.OAuthToken
import com.ixrerex.app.communal.listener.CurrencyRateListener
import com.ixrerex.app.communal.listener.UserListener
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.errors.ErrorHandler
import com.ixrerex.app.model.CurrencyRateUGB
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.AuthRepository
import com.ixrerex.app.repository.CardRepository
import com.ixrerex.app.repository.CurrencyRepository
import com.ixrerex.app.repository.LoginRepository
import com.ixrerex.app.utils.error.ApiException
import com.ixrerex.app.view.CustomDialog
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BasePresenter<V : ResultDialogContract.View2> : UpdatePresenter<V>(),
    ResultDialogContract.Presenter<V>, UserListener, CurrencyRateListener {

    protected fun showMessages(vararg text: String) {
    }

    protected fun showDialog(
        title: String,
        subtitle: String,
        isSuccess: Boolean = false,
        dismissListener: CustomDialog.DismissListener? = null
    ) {
    }

    // Shows an error dialog, preferring the API's error message over the subtitle resource
    protected fun handleErrorDialog(
        e: Throwable? = null,
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int
    ) {
        // Stays null unless e is an ApiException; an ApiException whose errorMessage is null also
        // falls back to subtitleRes.
        var apiErrorMessage: String? = null
        if (e != null) {
            e.printStackTrace()
            if (e is ApiException) {
                apiErrorMessage = e.errorMessage
            }
        }
        val title: String = UApp.getInstance().getString(titleRes)
        val subtitle: String = apiErrorMessage ?: UApp.getInstance().getString(subtitleRes)
        // If no view is attached, view is null and the dialog is skipped without error.
        view?.showDialogResultText(title, subtitle)
    }

    /**
     * Passing null means the subtitle always comes from subTitleResId and nothing is printed.
     */
    protected fun showErrorRes(@StringRes titleResId: Int, @StringRes subTitleResId: Int) = handleErrorDialog(null, titleResId, subTitleResId)

    protected fun showError(e: Throwable, @StringRes titleResId: Int, @StringRes subTitleResId: Int) = handleErrorDialog(e, titleResId, subTitleResId)

    override fun view(): V? = view

    protected fun addDisposable(disposable: Disposable) = addSubscription(disposable)

    /**
     * All injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var handler: ErrorHandler

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var walletRepository: CardRepository

    override fun onUserLoaded(user: User?) = Unit
    /**
     * The repository calls this back, and the rate list is passed unchanged to the view's
     * showNotifications.
     */
    override fun onCurrencyRatesLoaded(notificationsList: List<CurrencyRateUGB>) {
        view?.showNotifications(notificationsList)
    }


    protected fun saveOAuth(oauth: OAuthToken) {
        authRepository.storeUser(oauth)
    }

    protected fun saveUser(user: User) {
        userRepository.saveUser(user)
    }

    /**
     * Each non-null argument is stored on its own, user first and then oauth; for example,
     * putUserTokens(oauth = token) only reaches authRepository.storeUser.
     */
    protected fun putUserTokens(
        user: User? = null,
        oauth: OAuthToken? = null
    ) {
        user?.let { saveUser(user) }
        oauth?.let { saveOAuth(oauth) }
    }


    /**
     * Subclasses must call super so this presenter is removed as a userRepository listener.
     */
    @CallSuper
    override fun destroy() {
        userRepository.unregisterListener(this)
        currencyRepository.saveBaseRate(this)

    }

    @CallSuper
    override fun create() {
        userRepository.registerListener(this)
        currencyRepository.saveRate(this)

    }

    companion object {
        const val DEBUG = "DEBUG"
    }

}
