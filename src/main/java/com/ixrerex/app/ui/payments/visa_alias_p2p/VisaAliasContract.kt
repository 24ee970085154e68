/*
 * Pairs a presenter, driven through create and destroy, with a view that combines loading display
 * and user callbacks.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.ui.main.base.UserListener

interface VisaAliasContract {
    interface VisaAliasContractPresenter : UpdateView<VisaAliasContractView> {
        fun create()
        fun destroy()
    }

    interface VisaAliasContractView : LoadableView, UserListener
}
