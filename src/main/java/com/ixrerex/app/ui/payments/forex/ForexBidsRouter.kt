/*
 * Nests the forex bids contracts: a presenter with create and destroy lifecycle calls that updates
 * a loadable host, which also receives user events.
 */
package com.ixrerex.app.ui.payments.forex

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.ui.main.base.UserListener

interface ForexBidsRouter {
    interface ForexBidsPresenter : UpdateView<ForexBidsHost> {
        fun create()
        fun destroy()
    }

    interface ForexBidsHost : LoadableView, UserListener
}
