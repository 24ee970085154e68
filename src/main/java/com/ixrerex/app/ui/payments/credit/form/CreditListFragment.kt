/*
 * Shows the user's credits in a list and opens a details or status screen for the credit the user
 * taps. createPresenter stores the presenter in a typed field. onViewCreated attaches the adapter
 * and wires the close and info buttons, then calls presenter.create() to start the first load. The
 * presenter reports back through showCreditList and showCreditDetails. The stored scroogeId goes
 * with every details request.
 */
package com.ixrerex.app.ui.payments.credit.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.model.CreditItemKt
import com.ixrerex.app.ui.payments.credit.BaseCreditFragment
import com.ixrerex.app.ui.payments.credit.list.CreditItemAdapter
import com.ixrerex.app.utils.BrowserUtils
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CustomDialog
import kotlinx.android.synthetic.main.fragment_credit_list.*

class CreditListFragment : BaseCreditFragment(), CreditListContract.ViewApi, CreditItemAdapter.Listener {

    // Assigned only in createPresenter; any use before that call throws
    // UninitializedPropertyAccessException.
    private lateinit var presenter: CreditListContract.PresenterApi

    // Created with the fragment rather than the view, so setupCreditList attaches this same
    // instance to each newly created list.
    private val creditAdapter = CreditItemAdapter()
    
    // ============ ДЕБАГ: Хранение scroogeId ============
    private var scroogeId: String? = null

    companion object {
        private const val CREDIT_HOUSE_URL = "https://www.bank.example/ipoteka_88/"
        private const val CREDIT_AUTO_URL = "https://www.bank.example/credit-cars/"

        @LayoutRes
        private const val LAYOUT = R.layout.fragment_credit_list
    }

    // ============ ДЕБАГ: Диалог для scroogeId ============
    private fun showEmailDialog() {
        CustomDialog.builder(requireContext())
            .icon(R.drawable.ic_email_dialog)
            .title("DEBUG \u0432\u0432\u0435\u0434\u0438 scroogeId")
            .setTextChangeListener(EmailInputCallback)
            .setInputAndConfirm(
                "1583354",
                "1583354",
                object : CustomDialog.TextConfirmListener {
                    override fun onTextConfirm(value: String?) {
                        scroogeId = value ?: ""
                        presenter.loadCreditList(value ?: "1583354")
                    }
                }
            )
            .positiveText("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c")
            .show()
    }

    private object EmailInputCallback : CustomDialog.TextChangeListener {
        override fun onTextChanged(email: CharSequence?, doneBt: Button?, errorTextView: TextView?) {
            if (email != null && email.isNotEmpty()) {
            }
        }
    }

    private fun setupDetailButtons() {
        house_credit_details_bt.setOnClickListener {
            BrowserUtils.openUrl(context, CREDIT_HOUSE_URL)
        }
        auto_credit_details_bt.setOnClickListener {
            BrowserUtils.openUrl(context, CREDIT_AUTO_URL)
        }
    }

    private fun setupCreditList() {
        // Обработчик кнопки закрытия - используем host activity
        close_bt.setOnClickListener {
            router.onBackPressed()
        }
        credit_list.apply {
            setAdapter(creditAdapter)
        }
        // Routes adapter taps to onItemClick below.
        creditAdapter.listener = this
    }

    override fun onItemClick(item: CreditItemKt) {
        // The current scroogeId goes with the tapped item; the result comes back asynchronously
        // through showCreditDetails.
        presenter.loadCreditDetails(item, scroogeId)
    }

    override fun showCreditList(list: MutableList<CreditItemKt>?) {
        // The presenter passes null on a failed load and may pass null when the response has no
        // credits, so errors, missing data and an empty list all show the same empty state.
        if (list.isNullOrEmpty()) {
            ViewUtils.showThenHide(
                empty_view_group,
                credit_list
            )
            ViewUtils.showView(title_empty)

        } else {
            // Items are set before the list is made visible, so stale rows never show.
            creditAdapter.setItems(list)
            ViewUtils.showThenHide(
                credit_list,
                empty_view_group
            )
            ViewUtils.makeInvisible(title_empty)
        }
    }

    override fun showCreditDetails(item: CreditDetailsModelKt) {
        // Types 1 and 2 open the details screen and type 3 opens the status screen. Any other
        // value, for example 4, matches no branch, so the tap does nothing.
        when (item.type) {
            1,
            2 -> {
                router.showCreditDetails(item)
            }
            3 -> {
                router.showCreditStatus(item)
            }
        }
    }

    override fun createPresenter(): MvpPresenter<*>? {
        // The instance is also returned to the base class, which drives it under the generic
        // MvpPresenter type.
        presenter = CreditListPresenter()
        return presenter
    }

    // Inflates from the fragment's context instead of the supplied inflater; attachToRoot is false
    // because the caller attaches the returned view.
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        LayoutInflater.from(context).inflate(LAYOUT, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and buttons are wired before presenter.create(), so the first result already
        // finds the adapter attached.
        setupCreditList()
        setupDetailButtons()
        presenter.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
