/*
 * Shows one term deposit's details and its transaction history, with navigation to go back, open
 * the deposit's settings or replenish it. The deposit is restored from the fragment's serialized
 * arguments in onCreate. Its fields are bound to text views in onViewCreated, and then the
 * presenter is asked for the history by deposit id. The presenter reports back through
 * showHistory, setUser and showResult. The stored user goes into the email dialog opened on an
 * item click, and the confirmed address returns to the presenter with that item's id.
 */
package com.ixrerex.app.ui.payments.deposits.injectb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.AppIds
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositTransactionsKt
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.main.base.EmailDialogs
import com.ixrerex.app.ui.payments.deposits.DepositsBaseFragment
import com.ixrerex.app.ui.payments.deposits.list.DepositAdapter
import com.ixrerex.app.ui.payments.deposits.receipt.details.adapter.TransactionsAdapter
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.hideView
import com.ixrerex.app.utils.makeInvisible
import com.ixrerex.app.utils.showView
import com.ixrerex.app.utils.input.switchToVisible
import com.ixrerex.app.view.CustomDialog

class DepositTermDetailsHistoryFragment : DepositsBaseFragment(), DepositTermDetailsHistoryContract.View, DepositAdapter.OnDepositClickListener {
    private lateinit var presenter: DepositTermDetailsHistoryContract.Presenter
    /**
     * Filled in onCreate before any view exists; kept nullable, so every binding reads it with
     * safe calls and may show null values.
     */
    private var deposit: DepositKt? = null
    /**
     * Set only by the presenter through setUser, so it can still be null when the email dialog
     * opens.
     */
    private var user: User? = null


    /**
     * Needs the inflated view, since requireView throws before onViewCreated. The settings and
     * replenish listeners hand the router the current deposit, which may be null.
     */
    private fun bindClickListeners() {
        requireView().findViewById<ImageButton>(AppIds.ViewIds.back_bt_deposit_history).setOnClickListener {
            router.onBackPressed()
        }
        requireView().findViewById<ImageView>(AppIds.ViewIds.settings_bt_deposit_history).setOnClickListener {
            router.openDepositSettings(deposit)
        }
        requireView().findViewById<Button>(AppIds.ViewIds.replenish_term_deposit_bt).setOnClickListener {
            router.openReplenish(deposit)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetails() {
        requireView().findViewById<TextView>(AppIds.ViewIds.deposit_title_tv)?.text = deposit?.name
        requireView().findViewById<TextView>(AppIds.ViewIds.deposit_amount_tv)?.text = CurrencyFormatter.formatDoubleWithCurrency(
                deposit?.amount,
                deposit?.currency
        )
        requireView().findViewById<TextView>(AppIds.ViewIds.deposit_rate_tv)?.apply {
            text = "${deposit?.rate} %"
        }
        // When the deposit has no end date, a fixed text is shown in place of a date.
        requireView().findViewById<TextView>(AppIds.ViewIds.deposit_end_date_tv)?.text = if (deposit?.endDate == null) "\u0411\u0435\u0437\u0441\u0442\u0440\u043e\u043a\u043e\u0432\u0438\u0439" else deposit?.endDate
    }

    private fun loadDeposit() {
        // The cast throws if the arguments are absent or hold another type, so the fragment must
        // be built through create.
        deposit = getSerializableData() as DepositKt
    }

    /**
     * Null input only reveals the empty group and leaves the list and titles untouched. A
     * non-empty list gets a fresh adapter in the deposit's currency and shows the list title. An
     * empty list swaps the list for the empty group and shows the empty title.
     */
    override fun showHistory(list: List<DepositTransactionsKt>?) {
        if (list == null) {
            requireView().findViewById<LinearLayout>(AppIds.ViewIds.empty_view_group).visibility = View.VISIBLE
        } else {
            if (list.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(AppIds.ViewIds.history_list).adapter = TransactionsAdapter(
                        currency = deposit?.currency,
                        transactions = list,
                        listener = null
                )
                requireView().findViewById<LinearLayout>(AppIds.ViewIds.empty_view_group).switchToVisible(requireView().findViewById<RecyclerView>(AppIds.ViewIds.history_list))

                requireView().findViewById<TextView>(AppIds.ViewIds.history_list_title).showView()
                requireView().findViewById<TextView>(AppIds.ViewIds.title_empty).makeInvisible()

            } else {
                requireView().findViewById<RecyclerView>(AppIds.ViewIds.history_list).switchToVisible(requireView().findViewById<LinearLayout>(AppIds.ViewIds.empty_view_group))
                requireView().findViewById<TextView>(AppIds.ViewIds.history_list_title).hideView()
                requireView().findViewById<TextView>(AppIds.ViewIds.title_empty).showView()
            }
        }


    }

    /**
     * Keeps the instance it returns, so loadHistory and sendDepositToEmail reach the same
     * presenter.
     */
    override fun createPresenter(): MvpPresenter<*>? {
        presenter = DepositTermDetailsHistoryPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here because the container attaches it itself.
        return LayoutInflater.from(context).inflate(LAYOUT, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDetails()
        bindClickListeners()
        // Runs after bindDetails. A deposit without an id requests history for -1.
        presenter.loadHistory(deposit?.id ?: -1L)
        onPlaceholder("TODO: TermDepositDetails in progress")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the deposit before the base onCreate, so the deposit is set before any later
        // step uses it.
        loadDeposit()
        super.onCreate(savedInstanceState)
    }


    override fun setUser(user: User?) {
        this.user = user
    }

    /**
     * Emails the clicked item's id, which can differ from the deposit this screen shows.
     */
    override fun onItemClick(item: DepositKt) {
        EmailDialogs.showInvoiceEmailDialog(requireActivity(), user, object : CustomDialog.TextConfirmListener {
            override fun onTextConfirm(text: String?) {
                presenter.sendDepositToEmail(item.id, text!!)
            }
        })
    }

    override fun showResult(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean) {
        EmailDialogs.showConfirmDialog(context, titleRes, subtitleRes, email, isSuccess)
    }


    companion object Factory {
        /**
         * Stores the deposit as serializable arguments for loadDeposit to read back. The cast
         * restores the concrete type from the base helper.
         */
        fun create(deposit: DepositKt): DepositTermDetailsHistoryFragment {
            return BaseFragment.withSerializable(DepositTermDetailsHistoryFragment(), deposit) as DepositTermDetailsHistoryFragment

        }

        @LayoutRes
        private const val LAYOUT = R.layout.fragment_deposit_term_details_history
    }
}
