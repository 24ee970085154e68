/*
 * Defines the view and presenter contract for term deposit details: the presenter takes replenish
 * requests, and the view toggles its enabled state besides showing errors and loading.
 */
package com.ixrerex.app.ui.payments.deposits.termdetails.contract

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView

interface DepositTermDetailsContract {

    interface View : ErrorView, LoadableView {

        fun setEnabled(isEnable: Boolean);
    }

    interface Presenter : MvpPresenter<View> {

        fun replenish(id: Long, srcCardUid: String, amount: Double);


    }
}
