/*
 * Declares what FinesPresenter calls on its host: setUser with a non-null user, and showMessage
 * with title and subtitle resources, the e-mail and a success flag.
 */
package com.ixrerex.app.ui.payments.fines

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.model.User

/**
 * What the fines host presenter ([FinesPresenter]) tells its activity.
 */
interface FinesSdaContract {
    interface FinesSdaCallbacks : LoadableView {
        fun setUser(user: User)
        fun showMessage(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean)
    }
}
