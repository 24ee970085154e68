/*
 * Links the PIN confirmation step with its presenter. create and destroy bracket the screen's
 * life. changePin sends the step's container together with a Context, and the result comes back as
 * one Message2.
 */
package com.ixrerex.app.ui.change_pin.fields

import android.content.Context
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.ChangePinContainerKt
import com.ixrerex.app.view.dialog.Message2

/**
 * Confirmation step of the PIN change: the new PIN typed again, then the change request.
 */
interface ChangePinContract {
    interface View : LoadableView {
        fun showMessage(resultMessage: Message2)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()

        fun destroy()

        fun changePin(container: ChangePinContainerKt, context: Context)
    }
}
