/*
 * Pairs the account-detail presenter and view: the presenter's loadData takes an
 * AccountDetailItem, and the view's showData receives one to display.
 */
package com.welravel.app.ui.account_detail_activity.injection

import auth.storage.AccountDetailData.AccountDetailItem
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

interface AccountDetailContract {

    interface DataPresenter : Presenter<DataView> {
        abstract fun loadData(tag: AccountDetailItem)
    }

    interface DataView : BaseView {

        abstract fun showData(tag: AccountDetailItem)
    }

}
