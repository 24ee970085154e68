/*
 * Shows a paged list of requisites payment history and offers actions on a chosen entry. The
 * fragment creates the presenter, then the presenter requests pages and hands each result to
 * showHistory, which passes it to the adapter. The scroll listener raises currentPage and asks for
 * the next page when the list reaches its end. The adapter's loading state, set through
 * finishScreen and dismissDialog, tells the listener whether a request is still running.
 */
package com.ixrerex.app.ui.payments.requisites.history

import com.ixrerex.app.view.dialog.Message2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.Ids.ViewIds
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.RequisitesPaymentHistoryItem
import com.ixrerex.app.ui.payments.requisites.BaseRequisitesFragment
import com.ixrerex.app.ui.payments.requisites.form.PaymentFormFragment
import com.ixrerex.app.ui.payments.requisites.form.RequisitesHistoryContract
import com.ixrerex.app.ui.payments.requisites.inflater.HistoryAdapter
import com.ixrerex.app.utils.EndlessScrollListener2
import com.ixrerex.app.view.CustomDialogs

class HistoryFragment : BaseRequisitesFragment(), RequisitesHistoryContract.HistoryView, HistoryAdapter.Listener {

  /**
   * Assigned only in createPresenter, so that call must come before onViewCreated and onResume,
   * which both call it.
   */
  private lateinit var presenter: RequisitesHistoryContract.HistoryPresenter

  private val adapter = HistoryAdapter(this)
  /**
   * Index of the last page requested; it starts at 0 and only grows, for example two end-of-list
   * scrolls request page 1 and then page 2.
   */
  private var currentPage = 0

  private fun initScrollListener() {
    val listView = requireView().findViewById<RecyclerView>(ViewIds.list_history)
    listView.addOnScrollListener(object : EndlessScrollListener2(
        listView.layoutManager as LinearLayoutManager
    ) {
      // Asks the adapter, so no new page is requested while its loading state is on.
      override fun isLoading(): Boolean {
        return adapter.isLoading()
      }

      // Requests the next page when the list is scrolled to its end
      override fun loadMore() {
        currentPage++
        presenter.loadPage(currentPage)
      }

      // Always false, so reaching the end always triggers loadMore again.
      override fun isLastPage(): Boolean {
        return false
      }


    })
  }

  private fun initCancelButton() {
    val cancelBt = requireView().findViewById<ImageButton>(ViewIds.cancel_bt)
    cancelBt.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        router.onBackPressed()
      }
    })
  }

  /**
   * The adapter is attached first because the scroll listener casts the list's layout manager,
   * which the layout has to provide.
   */
  private fun initRecyclerView() {
    requireView().findViewById<RecyclerView>(ViewIds.list_history).adapter = adapter
    initScrollListener()
  }

  override fun createPresenter(): MvpPresenter<*>? {
    presenter = HistoryPresenter()
    return presenter
  }

  override fun showHistory(list: List<RequisitesPaymentHistoryItem>?) {
    adapter.addItems(list)
  }

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?):
      View {
    return inflateInContainer(container, layoutRes)
  }

  /**
   * A null model skips the dialog and opens an empty requisites payment form. Otherwise the dialog
   * offers repeat, then a receipt row only when isSuccess is true, then cancel.
   */
  override fun showRepeatDialog(model: RequisitesPaymentHistoryItem?, isSuccess: Boolean) {
    if (model == null) {
      router.openRequisitesPayment(null)
      return
    }
    val builder = CustomDialogs.newBuilder(context)
        .addRow(R.string.repeat_payment_ukraine) {
          router.repeatPayment(model)
        }

    if (isSuccess) {
      builder.addRow(R.string.generate_payment_receipt) {
        router.openPaymentReceipt(model.mobBankId, null)
      }
    }

    builder.addColoredRow(R.string.dialog_cancel, R.color.app_blue, true, null)
        .show()

  }

  override fun dismissDialog() {
    adapter.hideLoading()
  }

  override fun finishScreen() {
    adapter.showLoading()
  }

  /**
   * Requests the first page each time the screen resumes; currentPage is not reset here.
   */
  override fun onResume() {
    super.onResume()
    presenter.loadPage(0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initCancelButton()
    initRecyclerView()
    presenter.create()
  }

  companion object {

    @LayoutRes
    private val layoutRes = R.layout.fragment_ukriane_payment

    fun newInstance(resultMessage: Message2): PaymentFormFragment {
      return BaseFragment.withSerializable(PaymentFormFragment(), resultMessage) as PaymentFormFragment
    }
  }
}
