/*
 * Sends a PIN change request and turns the result into a dialog for the view. changePin subscribes
 * to the repository call through addSubscription. On success it resets the stored failure counter
 * and shows the server's title and subtitle. Any error goes to handleHttpError, which counts 409
 * responses in the repository's selected index, logs out and restarts once that count passes two,
 * and otherwise shows the server's error body or a generic error.
 */
package com.ixrerex.app.ui.change_pin.fields

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.model.ChangePinContainerKt
import com.ixrerex.app.model.PinChangeResult
import com.ixrerex.app.repository.OrderRepository
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.main.LogoutHelper
import com.ixrerex.app.utils.rx.RxUtils
import com.ixrerex.app.view.dialog.Message2
import javax.inject.Inject
import retrofit2.HttpException

class ChangePinPresenter : BasePresenter<ChangePinContract.View>(),
    ChangePinContract.Presenter {
    @Inject
    lateinit var repository: OrderRepository


    @Inject
    lateinit var settingsRepository: PaymentsAndCardsRepository


    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
    }

    override fun destroy() {

    }

    override fun changePin(container: ChangePinContainerKt, context: Context) {
        addSubscription(
        settingsRepository.changePin2(container)
            .compose(RxUtils.applySchedulers(view)).subscribe({

                // Zeroing the counter here means only consecutive 409 failures can lead to logout.
                settingsRepository.setSelectedIndex(0)
                view?.showMessage(
                    Message2(it.title, it.subtitle, R.string.back, true)
                )


            }, {
                it.printStackTrace()
                handleHttpError(it,context)
            })
        )

    }

    private fun handleHttpError(throwable: Throwable, context: Context) {
        // Logs the user out once the failure count exceeds two
        fun canChangePin(): Boolean {
            Log.e("test22","count  =  ${settingsRepository.getSelectedIndex()}")
            if (settingsRepository.getSelectedIndex() > 2) {
                LogoutHelper.logoutAndRestart(context) // Вызываем логаут
                return false
            }
            return true
        }

        // A non-HTTP error shows the generic message and returns without touching the counter.
        val httpException = throwable as? HttpException ?: run {
            view?.showMessage(
                Message2(R.string.result_somethings_goes_wrong, R.string.payment_error, R.string.result_ready, false)
            )
            return
        }
        Log.e("test22","1rr1  ${httpException.code()}")
        // Example: a counter of 2 plus a 409 gives 3, which fails the check below and logs out
        // without showing a message. Other HTTP codes leave the counter unchanged but still go
        // through that check.
        if (httpException.code() == 409)
        settingsRepository.setSelectedIndex(settingsRepository.getSelectedIndex() + 1)
        if (canChangePin()) {
            try {
                // A missing or non-matching body makes the parse or the title read throw, and the
                // catch turns that into the generic message.
                val errorBody = httpException.response()?.errorBody()?.string()
                val message = Gson().fromJson(errorBody,PinChangeResult::class.java)
                view?.showMessage(
                    Message2(message.title, message.subtitle, R.string.back, false)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showMessage(
                    Message2(R.string.result_somethings_goes_wrong, R.string.payment_error, R.string.result_ready, false)
                )
            }
        }
    }

}
