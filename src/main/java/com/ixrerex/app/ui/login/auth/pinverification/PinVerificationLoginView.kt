package com.ixrerex.app.ui.login.auth.pinverification

/**
 * A screen that holds a PinVerificationLoginContract presenter (read and written through
 * PresenterProperty).
 */
interface PinVerificationLoginView {
    var presenter: PinVerificationLoginContract.Presenter?
}
