/*
 * Declares the two halves of the payments menu screen: the view asks the presenter for Flutter
 * settings, for a stream of them to the engine, for a Visa alias lookup or for a token, and the
 * presenter answers through the view's recipient status, token and web view callbacks.
 */
package com.ixrerex.app.ui.payments

import android.app.Activity
import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.ui.main.base.NotificationView
import io.flutter.plugin.common.EventChannel

/**
 * The payments menu: PaymentPresenter implements Presenter, the menu's host implements View2.
 */
interface PaymentContract {

    interface Presenter : MvpPresenter<View2> {
        /**
         * Fetches the Flutter settings and warms the cached engine with them.
         */
        fun fetchFlutterData()

        /**
         * Receives the event sink of the Flutter engine's channel; PaymentsActivityKt passes it in
         * from the callback of EngineWarmer.cache.
         */
        fun streamFlutterData(eventSink: EventChannel.EventSink)

        fun fetchVisaAlias(activity: Activity)

        /**
         * Fetches the additional token and hands it to the view with the key it was asked for.
         */
        fun fetchBab(key: String)
    }

    interface View2 : NotificationView, ErrorView, LoadableView {
        fun showRecipientStatus(status: RecipientStatusResponse)

        fun showBab(key: String, token: String?)

        fun goToSwiftWebViewActivity(url: String?)
    }
}
