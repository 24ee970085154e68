/*
 * A presenter/view contract for tags, with the same shape: TagPresenter shows a given account
 * detail item and TagView receives the selected one.
 */
package com.welravel.app.ui.main.home.transaction_details

import auth.storage.AccountDetailData
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

interface TransactionDetailsListener {

    interface TagPresenter : Presenter<TagView> {
        fun showTagDetails(tag: AccountDetailData.AccountDetailItem)
    }

    interface TagView : BaseView {
        fun onTagSelected(tag: AccountDetailData.AccountDetailItem)
    }
}
