/*
 * Declares the main screen's contract: MainNavigator lets pages drive the host screen, MainView
 * receives what the presenter shows, and MainPresenter holds the screen's actions.
 */
package com.welravel.app.ui.main

import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import auth.storage.AccountDetailData.AccountDetailItem
import android.view.View
import app.account.model.AccountTransactionHistory
import com.welravel.app.ui.base.utills.ActivityResultDispatcher
import java.io.File

interface MainContract {

    /** What the main screen's pages ask of the main screen (MainActivityMsb). */
    interface MainNavigator {
        fun openDrawer()
        fun closeDrawer(): Boolean
        fun showTapTarget(view: View?)
        fun openTransactionDetails(item: AccountTransactionHistory.StatementItem)
        fun openStatementPeriod(callback: ActivityResultDispatcher.ResultCallback?)
        fun openStatementPdf(file: File)
        fun finishActivity()
        fun dismiss()
        fun goBack()
    }

    interface MainView : BaseView {

        fun showUserName(name: String)
        /**
         * Either value may be null, because MainPresenterImpl passes the response's userName and
         * avatar through unchanged.
         */
        fun showCustomerInfo(name: String?, image: String?)

        override fun showLoading()

        /**
         * MainPresenterImpl calls this once logout ends, whether it completed or failed.
         */
        fun showLoggedOut()

    }

    interface MainPresenter : Presenter<MainView> {

        /**
         * True means the tag was already stored, and false means this call stored it.
         */
        fun activateTag(tag: AccountDetailItem): Boolean
        fun isSettingsEnabled(): Boolean

        fun create()

        fun logOut()

        fun clearSettings()
    }

}
