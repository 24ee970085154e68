/*
 * Declares the statement tab's view and presenter. The presenter's downloadFile takes an account
 * id and file name, and requestAccountHistory or reloadAccountHistory ask for balance history. The
 * view receives results through onFileDownloaded, onDownloadError, showAccountHistory and
 * showError.
 */
package com.welravel.app.ui.main.download

import app.account.model.AccountHistoryBalance.AccountHistoryItem
import app.account.params.AccountHistoryParamsModel
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import java.io.File

/**
 * The statement tab: balance history by period and the PDF of one account's statement.
 */
interface DownloadContract {

    interface StatementView : BaseView {
        fun onFileDownloaded(file: File)
        fun onDownloadError()
        fun showError()
        fun showAccountHistory(accountHistoryList: List<AccountHistoryItem>)
    }

    interface StatementPresenter : Presenter<StatementView> {
        fun create()
        fun downloadFile(accountId: Long, fileName: String)
        fun requestAccountHistory(paramsModel: AccountHistoryParamsModel)
        fun reloadAccountHistory()
    }
}
