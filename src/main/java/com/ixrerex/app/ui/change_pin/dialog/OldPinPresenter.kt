/*
 * Asks the repository to reset the PIN of the card with the given uid, showing progress while the
 * call runs. The result is reported as a success or failure dialog. The subscription is kept
 * through addSubscription. If the view is gone when the call ends, no dialog is shown.
 */
package com.ixrerex.app.ui.change_pin.dialog

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.utils.rx.RxUtils

/**
 * Old PIN step: a forgotten PIN is reset on the server (POST /api/card/pinreset) and the outcome
 * shown in a dialog.
 */
class OldPinPresenter : PinDialogScreen(), OldPinContract.Presenter {

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun requestChange(uid: String) {
        addSubscription(
            rateRepository.resetPin2(uid)
                .compose(RxUtils.applyCompletableProgress<Any>(view))
                .subscribe({
                    view?.showMessageDialog(R.string.pin_reset_success_title, R.string.pin_reset_success_subtitle, true)
                }, {
                    it.printStackTrace()
                    view?.showMessageDialog(R.string.pin_reset_error_title, R.string.result_try_later, false)
                })
        )
    }
}
