/*
 * Shows account history entries for a period the user picks on a separate screen, and downloads a
 * chosen entry as a file that is then opened as a PDF. Tapping opens the period screen; its result
 * goes to the presenter, which answers through showAccountHistory. Tapping an entry's download
 * asks for storage permissions first, then asks the presenter for the file, which answers with
 * onFileDownloaded or onDownloadError. The presenter is created in createPresenter, which must run
 * before any of these callbacks use the lateinit field.
 */
package com.welravel.app.ui.main.download

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welravel.app.R
import app.account.model.AccountHistoryBalance.AccountHistoryItem
import app.account.params.AccountHistoryParamsModel as AccountHistoryParamsModelMsb
import com.welravel.app.ui.base.BaseViewMsb
import com.welravel.app.ui.base.mvp.BasePresenterMsb
import com.welravel.app.ui.base.utills.ActivityResultDispatcher
import com.ixrerex.app.utils.input.setVisible
import com.welravel.app.ui.custom.AlertDialogBuilder
import com.welravel.app.ui.main.BaseMainFragment
import com.welravel.app.ui.main.download.adapter.AccountHistoryAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.msb_statement_fragment.*
import java.io.File

class StatementFragment : BaseMainFragment(), View.OnClickListener, AccountHistoryAdapter.ItemClickListener, DownloadContract.StatementView {
    private lateinit var presenter: DownloadContract.StatementPresenter
    /**
     * Starts with an empty list, and showAccountHistory replaces its items on each answer.
     */
    private val adapter = AccountHistoryAdapter(mutableListOf(), this, this)

    override fun createPresenter(): BasePresenterMsb<BaseViewMsb>? {
        // The presenter is kept in the typed field before being returned, so this fragment can
        // call its statement methods directly.
        this.presenter = DownloadPresenter()
        return this.presenter as BasePresenterMsb<BaseViewMsb>
    }

    override fun onFileDownloaded(file: File) {
        hideLoading()
        routerMsb.openStatementPdf(file)
    }

    override fun onDownloadError() {
        AlertDialogBuilder().ErrorDialog(context).show("Download File Error", false)
    }

    override fun showError() {
        showToast("showError not implemented")
    }

    override fun showAccountHistory(accountHistoryList: List<AccountHistoryItem>) {
        adapter.setItems(accountHistoryList)
        // A count of one or fewer counts as empty: with 0 or 1 rows, the empty layout is shown and
        // the dialog below opens too.
        empty_state_layout.setVisible(adapter.itemCount <= 1)
        if (adapter.itemCount <= 1) {
            showEmptyDialog()
        }
    }

    override fun onClick(view: View?) {
        // The result code is not read; only the serialized extra under "result_key" decides
        // whether history is requested.
        routerMsb.openStatementPeriod(object : ActivityResultDispatcher.ResultCallback {
            override fun onResult(resultCode: Int, intent: Intent?) {
                intent?.let {
                    if (it.getSerializableExtra("result_key") != null) {
                        val result: AccountHistoryParamsModelMsb = it.getSerializableExtra("result_key") as AccountHistoryParamsModelMsb
                        presenter.requestAccountHistory(result)
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.msb_statement_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    override fun downloadItem(item: AccountHistoryItem, position: Int) {
        // Runs through addDisposable so the permission subscription belongs to the fragment's
        // disposables. RxPermissions emits true only when both storage permissions are granted.
        // The file name joins account number, type, date and id with underscores, for example id 7
        // gives a name ending "_7".
        addDisposable(
                RxPermissions(this).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribeBy(onNext = { granted ->
                    if (granted)
                        presenter.downloadFile(item.id(), "${item.accountNumber}_${item.accountType}_${item.date}_${item.id()}")
                    else
                        showToast("Permissions denied!!!")
                }, onError = {
                    showToast("Permissions Error!")
                })
        )
    }

    private fun setupAdapter() {
        // list_statement is a synthetic view reference, so this runs only after the layout exists
        // in onViewCreated.
        list_statement.adapter = adapter
    }

    private fun showEmptyDialog() {
        AlertDialogBuilder().setFragment(this)
                .setContent("\u041d\u0435\u043c\u0430\u0454 \u0432\u0438\u043f\u0438\u0441\u043e\u043a",
                        "\u041e\u0431\u0435\u0440\u0456\u0442\u044c \u0456\u043d\u0448\u0456 \u0440\u0430\u0445\u0443\u043d\u043a\u0438 \u0430\u0431\u043e \u043f\u0435\u0440\u0456\u043e\u0434 \u0432\u0438\u043f\u0438\u0441\u043a\u0438", false).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
