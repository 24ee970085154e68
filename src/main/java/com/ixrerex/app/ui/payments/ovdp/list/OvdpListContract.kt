/*
 * Pairs a view that shows errors, loading and a token-driven web view with a presenter driven by
 * create, destroy and openBriefcase calls.
 */
package com.ixrerex.app.ui.payments.ovdp.list

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView

interface OvdpListContract {

    interface View : ErrorView, LoadableView {
        fun openWebView(additionalToken: String)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        fun openBriefcase()
    }
}
