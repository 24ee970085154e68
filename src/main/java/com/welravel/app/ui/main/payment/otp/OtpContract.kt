/*
 * Pairs the OTP screen's view, which toggles the next button, moves on or reports failure, with
 * its presenter.
 */
package com.welravel.app.ui.main.payment.otp

import com.welravel.app.ui.base.BaseView

interface OtpContract {

    interface View2 : BaseView {
        fun setNextEnabled(enabled: Boolean)
        fun navigateNext()
        fun showOtpFailure()
    }

    interface Presenter : com.welravel.app.ui.base.presenter.Presenter<View2> {
        fun create()
    }
}
