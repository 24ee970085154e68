package com.welravel.app.ui.main

import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import auth.storage.AccountDetailData.AccountDetailItem

interface MainContract {

    interface MainView : BaseView {

        fun showUserName(name: String)
        fun showCustomerInfo(name: String?, image: String?)

        override fun showLoading()

        /**
         * Called after logout whether the server call completed or failed.
         */
        fun showLoggedOut()

    }

    interface MainPresenter : Presenter<MainView> {

        fun activateTag(tag: AccountDetailItem): Boolean
        fun isSettingsEnabled(): Boolean

        fun create()

        fun logOut()

        fun clearSettings()
    }

}
