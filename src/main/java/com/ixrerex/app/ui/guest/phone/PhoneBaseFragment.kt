/*
 * Base presenter for screens whose view is a ResultDialogContract.View2. The card repository is a
 * public nullable field that stays null until it is set, so subclasses must check it before use.
 */
package com.ixrerex.app.ui.guest.phone

import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.currency.rates.ResultDialogContract
import com.ixrerex.app.repository.CardRepository

/**
 * Base presenter of the guest's phone step, on the rates presenter; PhoneMembersInjector fills its
 * card repository directly.
 */
abstract class PhoneBaseFragment<V : ResultDialogContract.View2> : BasePresenter<V>() {
    @JvmField
    var cardRepository: CardRepository? = null
}
