/*
 * Lifecycle-only presenter: create does nothing and destroy clears the subscriptions held by
 * BasePresenter.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.result

import com.ixrerex.app.core.mvp.BasePresenter

/**
 * Presenter of the transfer result; the result screen shows what the confirmation answered, so
 * there is nothing to load.
 */
class ResultPresenterImpl : BasePresenter<ResultContract.ResultView>(), ResultContract.ResultPresenter {
    override fun create() {
    }

    override fun destroy() {
        clearSubscriptions()
    }
}
