/*
 * Declares the start screen's view, which shows loading and errors, offers a retry and opens the
 * login, and its presenter, which create starts.
 */
package com.ixrerex.app.ui.login.start

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.errors.RetryCallback

/**
 * Start screen: refreshes rates, checks settings (maintenance, update) and then opens the login.
 */
interface StartContract {

    interface StartView : LoadableView, ErrorView, RetryCallback {
        fun openAuthScreen()

        fun reloadData()
    }

    interface StartPresenter : UpdateView<StartView> {
        fun create()
    }
}
