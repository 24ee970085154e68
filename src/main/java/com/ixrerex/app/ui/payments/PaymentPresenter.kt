/*
 * Fetches payment data from two injected repositories and passes each result to the view, to a
 * Flutter event sink, or to the engine warm-up helper. Every fetch follows the same path: the
 * repository stream is wrapped with applySingleProgress for the current view, subscribed with an
 * error branch that calls showError, and registered through addSubscription. injectDependencies
 * must run before any fetch, because the repository fields are lateinit. The two inner callback
 * classes reuse the enclosing presenter's view and showError.
 */
package com.ixrerex.app.ui.payments

import android.app.Activity
import com.ixrerex.app.api.response.AdditionalToken
import com.ixrerex.app.api.response.FlutterResponse
import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.api.response.SwiftWebViewResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.FlutterRepository
import com.ixrerex.app.repository.PaymentMethodStore
import com.ixrerex.app.ui.main.base.BaseNotificationPresenter
import com.ixrerex.app.ui.payments.payment2.PaymentEngines
import com.ixrerex.app.utils.rx.RxUtils
import io.flutter.plugin.common.EventChannel
import io.reactivex.rxkotlin.subscribeBy

class PaymentPresenter : BaseNotificationPresenter<PaymentContract.View2>(),
    PaymentContract.Presenter {

    @javax.inject.Inject
    lateinit var flutterRepository: FlutterRepository

    @javax.inject.Inject
    lateinit var visaAliasP2PRepository: PaymentMethodStore

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    // ================================================
    // Fetch Flutter Data
    // ================================================

    override fun fetchFlutterData() {
        val observable = flutterRepository.getFlutterData()
        val single = observable.compose(RxUtils.applySingleProgress(view))
        addSubscription(single.subscribeBy({ error ->
            error.printStackTrace()
            showError(error)
        }) { response: FlutterResponse ->
            PaymentEngines.EngineWarmer.saveData(response.b().a())
            // Runs only in the success branch, after saveData, so a failed fetch leaves the engine
            // un-warmed.
            PaymentEngines.EngineWarmer.warmUp()
        })
    }

    /**
     * Makes the same request as fetchFlutterData, but serializes the payload and pushes it to the
     * Flutter event sink instead of saving it and warming the engine.
     */
    override fun streamFlutterData(eventSink: EventChannel.EventSink) {
        val observable = flutterRepository.getFlutterData()
        val single = observable.compose(RxUtils.applySingleProgress(view))
        addSubscription(single.subscribeBy({ error ->
            error.printStackTrace()
            showError(error)
        }) { response: FlutterResponse? ->
            val data = response!!.b().a()
            val json = PaymentEngines.EngineWarmer.serialize(data)
            eventSink.success(json)
        })
    }

    override fun fetchVisaAlias(activity: Activity) {
        val observable = visaAliasP2PRepository.visaAlias
        val single = observable.compose(RxUtils.applySingleProgress(view))
        addSubscription(single.subscribeBy({ error ->
            error.printStackTrace()
            showError(error)
        }) { status: RecipientStatusResponse -> view?.showRecipientStatus(status) })
    }

    override fun fetchBab(key: String) {
        val observable = flutterRepository.bab
        val single = observable.compose(RxUtils.applySingleProgress(view))
        // Unlike the other fetches, the error branch prints no stack trace; the caller's key is
        // passed to showBab unchanged, together with the token value.
        addSubscription(single.subscribeBy({ error -> showError(error) }
        ) { response: AdditionalToken -> view?.showBab(key, response.a().a()) })
    }

    /**
     * Inner so it can reach the enclosing presenter's view.
     */
    inner class WebViewCallback : Function1<SwiftWebViewResponse?, Unit> {
        /**
         * Used as a plain function value; the view is skipped when the presenter has none
         * attached.
         */
        override fun invoke(swiftWebViewResponse: SwiftWebViewResponse?) {
            view?.goToSwiftWebViewActivity(swiftWebViewResponse!!.a().a())
        }
    }

    /**
     * Does the same work as the error branches above, for callers that need a Function1 object.
     */
    inner class ErrorCallback : Function1<Throwable, Unit> {
        override fun invoke(t: Throwable) {
            t.printStackTrace()
            showError(t)
        }
    }
}
