/*
 * Pairs the payment-creation view and presenter types, binding the presenter to that view type.
 */
package com.welravel.app.ui.payments.create_payment

import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

interface CreatePaymentContract
{
    interface CreatePaymentView: BaseView
    interface CreatePaymentPresenter: Presenter<CreatePaymentView>
}
