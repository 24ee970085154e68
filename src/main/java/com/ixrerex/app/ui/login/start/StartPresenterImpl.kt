/*
 * Decides where the splash screen goes after startup. Creation starts a currency refresh, and
 * checkForUpdate subscribes to the settings stream inherited from UpdatePresenter. A successful
 * response is tested in a fixed order: the maintenance block first, then the minimum version, then
 * an optional update, and otherwise the auth screen. Failures go to the injected ErrorHandler, and
 * a server error still lets the user continue to auth. Each subscription is registered with
 * addSubscription so the base class can track it.
 */
package com.ixrerex.app.ui.login.start

import android.content.Context
import android.content.Intent
import com.ixrerex.app.api.response.SettingsResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.errors.ErrorHandler
import com.ixrerex.app.errors.RetryCallback
import com.ixrerex.app.model.UpdateKt
import com.ixrerex.app.repository.CurrencyRepository
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.login.start.StartContract.StartPresenter
import com.ixrerex.app.ui.login.start.StartContract.StartView
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class StartPresenterImpl :
    UpdatePresenter<StartView>(),
    StartPresenter {

    @Inject
    lateinit var handler: ErrorHandler

    @Inject
    lateinit var repository: PaymentsAndCardsRepository

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    override fun injectDependencies(component: AppComponent) {
        // This fills the @Inject fields. It must happen before checkForUpdate or create touch
        // handler or the repositories, or lateinit access throws.
        component.inject(this)
    }

    override fun create() {
        // The refresh is fired without waiting, so the update check does not depend on currency
        // rates being loaded.
        loadCurrencies()
    }

    override fun checkForUpdate() {
        globalRepository.settingsInfo
            .subscribeBy(
                { error ->
                    error.printStackTrace()
                    // The handler receives the view, so it can show its own error UI. Only the
                    // server-error path is overridden here, and it sends the user on to auth
                    // instead of blocking.
                    handler.handleWithViews(
                        view,
                        object : RetryCallback {
                            override fun onServerError(code: Int, body: String?): Boolean {
                                navigateToAuth()
                                return false
                            }
                        },
                        error,
                    )
                },
                { response: SettingsResponse ->
                    val data = response.data

                    // A maintenance block takes priority over any update check
                    if (isOverallReglamentBlocked(data?.configInfoRecordList)) {
                        showReglamentDialog(response.data)
                        return@subscribeBy
                    }

                    when {
                        // The flag true marks this update as required because the app is below the
                        // minimum version. Optional updates go through handleUpdateResponse
                        // instead.
                        isBelowMinVersion(response.android) -> showUpdateDialog(buildUpdateModel(true, response))
                        isOptionalUpdateAvailable(response.android) -> handleUpdateResponse(response)
                        else -> navigateToAuth()
                    }
                },
            ).also { disposable ->
                addSubscription(disposable)
            }
    }

    private fun loadCurrencies() {
        currencyRepository.refreshCurrencyRates()
    }

    private fun navigateToAuth() {
        // The view may already be detached, and the safe call then drops the navigation silently.
        view?.openAuthScreen()
    }

    private fun buildUpdateModel(flag: Boolean, response: SettingsResponse): UpdateKt =
        UpdateKt(flag, response.android?.latestVersionChanges)

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, StartActivityKt::class.java)
            context.startActivity(intent)
        }
    }
}
