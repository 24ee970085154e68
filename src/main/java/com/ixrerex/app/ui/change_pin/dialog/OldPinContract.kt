/*
 * Links the old PIN step with its presenter. requestChange takes the card uid. The outcome comes
 * back as a dialog made of a title resource, a message resource and a success flag.
 */
package com.ixrerex.app.ui.change_pin.dialog

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter

/**
 * Old PIN step: besides typing the PIN, the user may ask for the card's PIN to be reset.
 */
interface OldPinContract {
    interface OldPinView : LoadableView {
        fun showMessageDialog(title: Int, message: Int, isSuccess: Boolean)
    }

    interface Presenter : MvpPresenter<OldPinView> {
        fun requestChange(uid: String)
    }
}
