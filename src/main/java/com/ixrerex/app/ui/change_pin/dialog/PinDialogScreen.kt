/*
 * Gives the old PIN presenter its two repositories by field injection. Both are lateinit, so they
 * must be injected before a subclass uses them, as OldPinPresenter does in injectDependencies.
 */
package com.ixrerex.app.ui.change_pin.dialog

import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.repository.OrderRepository
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import javax.inject.Inject

/**
 * Presenter base of the old PIN step, with the repositories PinDialogMembersInjector fills.
 */
abstract class PinDialogScreen : BasePresenter<OldPinContract.OldPinView>() {

    @Inject
    lateinit var pinSettings: OrderRepository

    @Inject
    lateinit var rateRepository: PaymentsAndCardsRepository
}
