/*
 * Links the credit application page with its presenter. getCreditCardToken starts the request, the
 * token comes back through onCreditCardToken, and loading is shown in between.
 */
package com.ixrerex.app.ui.guest.orderCredit

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView

/**
 * Contract of the credit card application page: the bank's credit-card token is fetched first,
 * then the lender's form is opened with it.
 */
interface OrderCreditContract {

    interface OrderCreditView : LoadableView {
        fun onCreditCardToken(creditCardToken: String)
    }

    interface OrderCreditPresenterContract : UpdateView<OrderCreditView> {
        fun getCreditCardToken()
    }
}
