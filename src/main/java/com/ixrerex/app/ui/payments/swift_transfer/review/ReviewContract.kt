/*
 * Pairs the review view, which is told when the code was sent, with a presenter that requests that
 * code between create and destroy.
 */
package com.ixrerex.app.ui.payments.swift_transfer.review

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter

/**
 * The whole SWIFT transfer to check before the bank sends the confirmation code.
 */
interface ReviewContract {
    interface ReviewView : LoadableView {
        fun onOtpSent()
    }

    interface Presenter : MvpPresenter<ReviewView> {
        fun create()
        fun destroy()
        fun requestOtp()
    }
}
