/*
 * Shows a selectable list of accounts and passes the chosen account ids to the router to request a
 * period statement. On view creation it attaches the adapter, wires both buttons and asks the
 * presenter to load accounts, which come back through showAccounts. Each selection change or
 * select-all toggle decides again whether Next is enabled and recolors the select-all button. The
 * presenter exists only after createPresenter runs, so that call must come before onViewCreated or
 * detachPresenter.
 */
package com.welravel.app.ui.main.statement_period.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.config.core.R.DrawableIds
import app.config.core.R.LayoutIds
import app.account.base.AccountBase
import app.account.params.AccountHistoryParamsModel
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.main.statement_period.StatementPeriodBaseFragment
import com.welravel.app.ui.main.statement_period.accounts.StatementPeriodPresenter
import kotlinx.android.synthetic.main.msb_fragment_statement_period_account.*

class AccountFragment: StatementPeriodBaseFragment(), AccountContract.View2,
    AccountAdapter.Listener {

    companion object {
        @LayoutRes
        private val layoutRes: Int = LayoutIds.msb_fragment_statement_period_account
        fun getLayout() = layoutRes
    }

    // Assigned only in createPresenter; because it is lateinit, any read before that throws.
    private lateinit var presenter: AccountContract.Presenter
    private val adapter = AccountAdapter(this)

    override fun createPresenter(): Presenter<BaseView>? {
        presenter = StatementPeriodPresenter()
        // The same instance is returned, cast to the base presenter type the parent class expects.
        return presenter as Presenter<BaseView>
    }

    override fun onAccountSelected(item: AccountBase) {
        // Next stays enabled while at least one account is selected.
        setNextEnabled(adapter.selectedItems().isNotEmpty())
    }

    override fun detachPresenter() {
        presenter.detachView(this)
    }

    override fun setNextEnabled(isEnabled: Boolean) {
        updateSelectAllState()
        next_bt.isEnabled = isEnabled
    }

    fun updateSelectAllState() {
        // Green only when every item is selected; an empty list also counts, since a size of 0
        // equals an item count of 0.
        if (adapter.selectedItems().size == adapter.itemCount) {
            selectAllBt.setBackgroundResource(DrawableIds.msb_bg_round_stroke_green_ripple)
        } else {
            selectAllBt.setBackgroundResource(DrawableIds.msb_bg_round_stroke_gray_ripple)
        }
    }

    override fun showError() {
        ToastHelper.showToast(context, "Error - TODO In progress")
    }

    override fun showAccounts(accountsList: List<AccountBase>) {
        adapter.setItems(accountsList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateLayout(container, layoutRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindClickListeners()
        // Requested last, after the list and buttons are ready for the results.
        presenter.loadAccounts()
    }

    private fun bindClickListeners() {
        selectAllBt.setOnClickListener {
            adapter.toggleSelectAll()
            setNextEnabled(adapter.selectedItems().isNotEmpty())
            updateSelectAllState()
        }
        // The request is built at click time from whatever is selected then.
        next_bt.setOnClickListener { router.showPeriodResult(createSelectionRequest(adapter)) }
    }

    private fun setupRecyclerView() {
        accountsList.adapter = adapter
    }

    private fun createSelectionRequest(accountAdapter: AccountAdapter): AccountHistoryParamsModel {
        // Ids follow the order of selectedItems; for example, selecting accounts 5 and 9 gives [5,
        // 9].
        val selectedAccountNumbers: MutableList<Long> = mutableListOf()
        for (account in accountAdapter.selectedItems()) {
            selectedAccountNumbers.add(account.id)
        }
        return AccountHistoryParamsModel(selectedAccountNumbers)
    }
}
