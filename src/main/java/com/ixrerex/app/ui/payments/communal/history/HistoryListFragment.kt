/*
 * Shows the user's communal payment history as a paged list with pull-to-refresh, and lets the
 * user email the receipt for a tapped entry. The lateinit presenter must be set by createPresenter
 * before onViewCreated calls create(). After that, the presenter reports back through showHistory,
 * setLoading, onUserLoaded and showInvoiceEmailResult. Scrolling further down asks the presenter
 * for more rows by offset. The user stored by onUserLoaded is passed to the email dialog.
 */
package com.ixrerex.app.ui.payments.communal.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.binding.FragmentHistoryListBinding
import com.ixrerex.app.model.User
import com.ixrerex.app.model.history.UtilityPayHistory
import com.ixrerex.app.ui.main.base.EmailDialogs
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment
import com.ixrerex.app.ui.payments.communal.history.HistoryListContract.HistoryListPresenter
import com.ixrerex.app.ui.payments.communal.history.HistoryListContract.HistoryListView
import com.ixrerex.app.utils.EndlessScrollListener
import com.ixrerex.app.view.CustomDialog

class HistoryListFragment : BaseCommunalFragment(), HistoryListView {

    /**
     * Assigned in createContentView; reading it before inflation throws because it is lateinit.
     */
    private lateinit var binding: FragmentHistoryListBinding

    private lateinit var presenter: HistoryListPresenter
    private var historyListAdapter: HistoryListAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Stays null until onUserLoaded runs, so the dialog gets whatever value is stored when the row
     * is tapped.
     */
    private var user: User? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        presenter.create()
        sendAnalyticsScreen("CommunalOpen", "GetCommunal", "OpenCommunal")
    }

    private fun initViews() {
        binding.historyList.layoutManager = LinearLayoutManager(requireActivity())
        binding.swipeRefresh.setColorSchemeResources(R.color.btn_green)
        // A refresh reloads through the presenter and resets the scroll listener, so its paging
        // state starts over with the new data.
        binding.swipeRefresh.setOnRefreshListener {
            presenter.refresh()
            scrollListener?.reset()
        }
        initHistoryList()
    }

    private fun initHistoryList() {
        historyListAdapter = HistoryListAdapter(ArrayList(), object : HistoryListAdapter.OnHistoryClickListener {
            override fun onHistoryClick(item: UtilityPayHistory) {
                sendReceipt(item.mobBankId, item.getId())
            }
        })
        val layoutManager = LinearLayoutManager(context)
        binding.historyList.layoutManager = layoutManager
        // The listener is built on the same layout manager that was just attached to the list;
        // onLoadMore passes its offset straight to the presenter.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(offset: Int, page: Int) {
                presenter.loadHistory(offset)
            }
        }
        if (scrollListener != null)
            binding.historyList.addOnScrollListener(scrollListener!!)
        binding.historyList.adapter = historyListAdapter
    }

    /**
     * The presenter gets the email typed into the dialog and historyId, with null as the second
     * argument.
     */
    override fun sendReceipt(mobBankId: String, historyId: Long?) {
        EmailDialogs.showInvoiceEmailDialog(requireActivity(), user, CustomDialog.TextConfirmListener { email ->
            presenter.sendInvoiceEmail(email, null, historyId)
        })
    }

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = InvoicePresenter()
        return presenter
    }

    override fun showHistory(utilityPayHistories: List<UtilityPayHistory>?) {
        // Show the list while it has items, otherwise the empty-state text
        historyListAdapter?.let {
            // The list stays visible if the new page has rows or the adapter already holds some.
            // For example, an empty page after 20 loaded rows keeps the list shown, while an empty
            // first page shows the empty text.
            if (utilityPayHistories?.isNotEmpty() == true || it.itemCount > 0) {
                binding.historyList.visibility = View.VISIBLE
                binding.emptyText.visibility = View.GONE
            } else {
                binding.historyList.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
            }
        }
        // Empty or null pages skip setItems, so rows already shown are left as they are.
        if (utilityPayHistories?.isNotEmpty() == true) {
            historyListAdapter?.setItems(utilityPayHistories)
            if (binding.historyList.adapter == null) {
                binding.historyList.adapter = historyListAdapter
            }
        }
    }

    override fun setLoading(isShowing: Boolean) {
        // Loading updates can arrive while the fragment has no view; in that case the refresh
        // widget is not touched.
        if (view != null) {
            binding.swipeRefresh.isRefreshing = isShowing
        }
    }

    override fun onUserLoaded(user: User?) {
        this.user = user
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false)
        return binding.getRoot()
    }

    override fun showInvoiceEmailResult(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean) {
        EmailDialogs.showConfirmDialog(context, titleRes, subtitleRes, email, isSuccess)
    }

    companion object {

        fun create(): HistoryListFragment {
            // No arguments are passed, and the base factory's result is cast back to this type.
            return BaseFragment.instance(HistoryListFragment(), null, null) as HistoryListFragment
        }

        @LayoutRes
        private const val LAYOUT = R.layout.fragment_history_list
    }
}
