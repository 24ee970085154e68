/*
 * A presenter/view contract for transaction details: the presenter is asked to show an account
 * detail item, and the view is told when one is selected.
 */
package com.welravel.app.ui.main.home.transaction_details

import auth.storage.AccountDetailData
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

interface TransactionDetailsCallback {

    interface DetailPresenter : Presenter<DetailView> {
        fun showItemDetails(tag: AccountDetailData.AccountDetailItem)
    }

    interface DetailView : BaseView {
        fun onItemSelected(tag: AccountDetailData.AccountDetailItem)
    }
}
