/*
 * Only disables the view's next button when create runs. It calls no service and keeps no state.
 */
package com.welravel.app.ui.main.payment.otp

import app.common.core.auth.di.component.AuthComponent
import com.welravel.app.ui.base.presenter.BasePresenter

/** The payment signing code step: the code is entered first, so the next button starts disabled. */
class OtpPresenter : BasePresenter<OtpContract.View2>(), OtpContract.Presenter {

    // Nothing to inject: no service is called from this step.
    override fun setComponent(component: AuthComponent?) {}

    override fun create() {
        // With no view attached, the null-safe call does nothing.
        view()?.setNextEnabled(false)
    }
}
