/*
 * Contract between the deposits host screen and its presenter: the presenter drives a LoadableView
 * that can open another screen from a ready Intent and is told about user changes.
 */
package com.ixrerex.app.ui.payments.deposits

import android.content.Intent
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.User

/**
 * The deposits host: DepositsPresenter implements Presenter, DepositsActivityKt implements View.
 */
interface DepositsContract {

    interface View : LoadableView {
        fun openScreen(intent: Intent)
        /**
         * The user is nullable, so implementations must accept a null user.
         */
        fun onUserChanged(user: User?)
    }

    /**
     * Extends UpdateView rather than MvpPresenter, unlike the other deposit contracts.
     */
    interface Presenter : UpdateView<View> {
        /**
         * Puts the reglament of each tag found into the intent, then has the view open it.
         */
        fun attachReglaments(intent: Intent, vararg tags: String)
        fun create()
        fun onUserChanged(user: User?)
        fun destroy()
    }
}
