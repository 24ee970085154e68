/*
 * Shows the history of a single deposit and lets the user email a receipt for any entry. The
 * deposit id comes in as the fragment argument and is read in onCreate. Once the view exists, a
 * dialog asks for a scroogeId, and confirming it makes the presenter load the history. The
 * presenter then calls back into showHistory, setUser and showResultDialog. Clicking an item asks
 * for an email address and passes it to the presenter with that item's id and the stored
 * scroogeId.
 */
package com.ixrerex.app.ui.payments.deposits.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.DepositHistoryKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.main.base.EmailDialogs
import com.ixrerex.app.ui.payments.deposits.DepositsBaseFragment
import com.ixrerex.app.ui.payments.deposits.confirm.adapter.DepositHistoryAdapter
import com.ixrerex.app.ui.payments.deposits.list.DepositAdapter.OnDepositClickListener
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CustomDialog

class DepositHistoryFragment : DepositsBaseFragment(), DepositHistoryContract.DepositHistoryView, OnDepositClickListener  {

    /**
     * Stays -1 until readDepositId replaces it with the argument value.
     */
    private var depositId: Long = -1
    private lateinit var presenter: DepositHistoryContract.DepositHistoryPresenter
    /**
     * Set in the same confirm callback that starts loading, so by the time any history item can be
     * clicked it holds the id the history was loaded with.
     */
    private var scroogeId = ""
    private var user: User? = null
 private   val DEBUG_SCROOGE_ID  = "2303570"




    companion object Factory {
        @LayoutRes
        private const val LAYOUT: Int = R.layout.fragment_deposit_history

        fun create(depositId: Long): DepositHistoryFragment {
            // The deposit id is stored as the fragment argument, and readDepositId casts it back
            // to Long.
            return BaseFragment.instance(DepositHistoryFragment(), depositId) as DepositHistoryFragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the base onCreate, so depositId is already set for anything the base class
        // does during creation.
        readDepositId()
        super.onCreate(savedInstanceState)
    }


    private class EmailDialogCallback : CustomDialog.TextChangeListener {
        override fun onTextChanged(sequence: CharSequence?, button: Button?, view: TextView?) {
            if (sequence?.length ?: 0 > 0) {
            }
        }

    }


    override fun  onViewCreated(view: View, savedInstanceState: Bundle?){

        super.onViewCreated(view,savedInstanceState)
        setupBackButton()
        showScroogeDialog()

    }

    // Debug prompt: the entered scroogeId (or the debug default) is used to load the history
    private fun showScroogeDialog() {
        val input = CustomDialog.builder(requireActivity())
            .setIconRes(R.drawable.ic_email_dialog)
            .setTitleText("DEBUG введи scroogeId")
            .setTextChangeListener(EmailDialogCallback())
            .setInputAndConfirm(DEBUG_SCROOGE_ID, DEBUG_SCROOGE_ID,
                object : CustomDialog.TextConfirmListener {
                    override fun onTextConfirm(input: String?) {
                        // A null input falls back to the default for both the stored id and the
                        // load request.
                        scroogeId = input ?: DEBUG_SCROOGE_ID
                        presenter.loadDepositHistory(depositId, input ?: DEBUG_SCROOGE_ID)
                    }
                })
        input.setPositiveText("Отправить")
            .show()
    }


    private fun readDepositId() {
        // The argument must be a non-null Long, because the cast throws otherwise.
        depositId = getSerializableData() as Long
    }

    private fun setupBackButton() {
        requireView().findViewById<ImageButton>(R.id.back_bt_deposit_history).setOnClickListener {

            router.onBackPressed()
        }
    }


    override fun createPresenter(): MvpPresenter<*>? {
        // Kept in the field so the dialog and item-click callbacks can reach the same instance the
        // base class receives.
        presenter=DepositReceiptPresenter()

        return presenter
    }

    override fun onItemClick(item: DepositKt) {
        EmailDialogs.showInvoiceEmailDialog(
            requireActivity(),
            user
        ) { email ->
            val receiptId = item.id
            // The receipt id is the clicked deposit's id, sent with the scroogeId entered in the
            // dialog.
            presenter.sendReceiptEmail(receiptId, email, scroogeId)
        }
    }

    override fun showHistory(depositHistoryList: List<DepositHistoryKt>?) {
        // A null list only reveals the empty group and leaves the list and title_empty untouched.
        if (depositHistoryList ==null) {
            view?.findViewById<LinearLayout>(R.id.empty_view_group)?.let { ViewUtils.setVisible(it, true) }
        } else {
            if (depositHistoryList.isNotEmpty()) {
                val historyList = view?.findViewById<RecyclerView>(R.id.history_list)
                historyList?.adapter = DepositHistoryAdapter(depositHistoryList, null)
                // The list goes first and the empty group second, the reverse of the empty-list
                // branch below.
                ViewUtils.showThenHide(
                    view?.findViewById<RecyclerView>(R.id.history_list),
                    view?.findViewById<LinearLayout>(R.id.empty_view_group)
                )
                ViewUtils.makeInvisible(view?.findViewById<TextView>(R.id.title_empty))
            } else {
                // An empty but non-null list shows the empty group and also title_empty, unlike
                // the null case.
                ViewUtils.showThenHide(
                    view?.findViewById<LinearLayout>(R.id.empty_view_group),
                    view?.findViewById<RecyclerView>(R.id.history_list)
                )
                ViewUtils.showView(view?.findViewById<TextView>(R.id.title_empty))
            }
        }
    }

    override fun setUser(user: User?) {
        this.user = user
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return LayoutInflater.from(context).inflate(LAYOUT, container, false)
    }
    override fun showResultDialog(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean) {
        EmailDialogs.showConfirmDialog(context, titleRes, subtitleRes , email, isSuccess)
    }


}
