/*
 * Defines the credit MVP contract: a loadable view that receives users, and a presenter with
 * explicit create and destroy calls.
 */
package com.ixrerex.app.ui.payments.credit

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.ui.main.base.UserListener

interface CreditContract {

    interface CreditView : LoadableView, UserListener

    interface CreditPresenter : UpdateView<CreditView> {
        fun create()
        fun destroy()

    }
}
