/*
 * Declares the contract between the result screen and its presenter: the view can show a transfer
 * response, and the presenter has create and destroy hooks.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.result

import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter

interface ResultContract {

    interface ResultView : LoadableView {
        fun showResponse(response: TransferResponse)
    }

    interface ResultPresenter : MvpPresenter<ResultView> {

        fun create()

        fun destroy()
    }
}
