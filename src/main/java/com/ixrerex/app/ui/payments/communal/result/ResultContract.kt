/*
 * Connects a result view with a presenter that is told which kind of result is shown.
 */
package com.ixrerex.app.ui.payments.communal.result

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter

interface ResultContract {

    interface ResultPresenter : MvpPresenter<ResultView> {

        fun showResult(isSuccessResult: Boolean)
    }

    interface ResultView : LoadableView
}
