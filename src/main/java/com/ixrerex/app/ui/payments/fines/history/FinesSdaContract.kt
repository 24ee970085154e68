/*
 * Pairs a presenter, driven through create, refresh and destroy, with a view that receives
 * separate to-pay and paid fine lists and a refreshing flag.
 */
package com.ixrerex.app.ui.payments.fines.history

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.FineSadKt

interface FinesSdaContract {
    interface Presenter : MvpPresenter<FinesSdaView> {
        fun create()

        fun refresh()

        fun destroy()
    }

    interface FinesSdaView : LoadableView {
        fun showFinesToPay(finesToPay: List<FineSadKt>)

        fun showFinesPaid(finesPaid: List<FineSadKt>)

        fun setRefreshing(isRefreshing: Boolean)
    }
}
