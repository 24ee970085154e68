/*
 * Hosts the forex withdrawal screen in one activity with two presenters. ForexPresenter is made in
 * createPresenter, started in onCreate, and delivers the user. The activity creates
 * ForexBidsPresenterImpl itself and attaches, starts and tears it down. initLayout wires the back
 * button, the amount watcher and the send button, then requests the accounts and the bid history.
 * showAccounts keeps the first account, whose balance limits the amount, and the result of each
 * bid triggers a new load of both.
 */
package com.ixrerex.app.ui.payments.forex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.ForexAccountsResponse
import com.ixrerex.app.api.response.ForexHistoryResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.payments.forex.bids.ForexBidsContract
import com.ixrerex.app.ui.payments.forex.bids.ForexBidsPresenterImpl
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.KeyboardUtils
import com.ixrerex.app.utils.SimpleTextWatcher
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CustomDialog
import com.ixrerex.app.view.dialog.Message2

/**
 * Forex withdrawal bids (menu "Зняття Forex"): the currency account with the amount available, a bid
 * for part of it, and the bids made.
 */
class ForexActivityKt : BaseActivity(), ForexBidsRouterKt, ForexBidsRouter.ForexBidsHost, ForexBidsContract.View {

    companion object {

        private const val LAYOUT = R.layout.activity_forex
        private const val SCROOGE_ID = "scroogeId"

        fun newIntent(context: Context, scroogeId: String?): Intent {
            return Intent(context, ForexActivityKt::class.java).putExtra(SCROOGE_ID, scroogeId)
        }
    }

    private lateinit var presenterLocal: ForexPresenter
    /**
     * Built with the activity rather than in createPresenter, so this class attaches, creates,
     * destroys and detaches it.
     */
    private val bidsPresenter: ForexBidsContract.Presenter = ForexBidsPresenterImpl()
    /**
     * The account that bids are sent from. It is null until accounts arrive, or when there are
     * none, and that keeps sending disabled.
     */
    private var account: ForexAccountsResponse.ForexAccount? = null
    private var user: User? = null

    override fun createPresenter(): UpdateView<*> {
        presenterLocal = ForexPresenter()
        return presenterLocal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterLocal.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        bidsPresenter.destroy()
        bidsPresenter.detachView(this)
        presenterLocal.destroy()
    }

    override fun initLayout() {
        setContentView(LAYOUT)
        findViewById<ImageButton>(R.id.back_bt).setOnClickListener { onBackPressed() }
        findViewById<EditText>(R.id.forex_amount_et).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke checks the amount again. Without an account the limit is 0.0, so
                // no amount passes.
                bidsPresenter.validateAmount(account?.balance ?: 0.0)
            }
        })
        findViewById<Button>(R.id.forex_send_bt).setOnClickListener {
            // Does nothing before an account is loaded; a missing currency code or IBAN is sent as
            // an empty string.
            account?.let { bidsPresenter.sendForexPayment(it.currencyCode ?: "", it.iban ?: "") }
        }
        // Stays disabled until both the amount check and a loaded account allow sending.
        setSubmitEnabled(false)
        bidsPresenter.attachView(this)
        bidsPresenter.create()
        // An empty extra becomes null, so a missing id and an empty id are requested the same way.
        bidsPresenter.getForexAccounts(intent.getStringExtra(SCROOGE_ID)?.takeIf { it.isNotEmpty() })
        bidsPresenter.loadHistory(null)
    }

    override fun onUserLoaded(user: User?) {
        this.user = user
    }

    /**
     * Trimmed, so " 12.5 " is checked as "12.5"; it is null if the field is not found.
     */
    override fun getAmountText(): String? = findViewById<EditText>(R.id.forex_amount_et)?.text?.toString()?.trim()

    override fun setSubmitEnabled(enabled: Boolean) {
        // Even with a valid amount the button stays disabled while no account is known.
        findViewById<Button>(R.id.forex_send_bt).isEnabled = enabled && account != null
    }

    override fun showAmountError(messageRes: Int?) {
        val error = findViewById<TextView>(R.id.forex_amount_error_tv)
        // A null resource only hides the error view; the old text stays in it.
        messageRes?.let { error.setText(it) }
        ViewUtils.setVisible(error, messageRes != null)
    }

    override fun showProgress(show: Boolean) {
        if (show) showLoading() else hideProgress()
    }

    /**
     * The first account is the one a bid is made from; its balance is the amount available.
     */
    override fun showAccounts(response: ForexAccountsResponse) {
        account = response.accounts?.firstOrNull()
        findViewById<TextView>(R.id.forex_available_tv).text = account?.let {
            CurrencyFormatter.formatDoubleWithCurrency(it.balance, it.currencyCode) + " · " + it.iban
        } ?: getString(R.string.forex_no_accounts)
        // Checked again because the limit may have changed: a typed 300 that passed against a
        // balance of 500 fails against a new balance of 250.
        bidsPresenter.validateAmount(account?.balance ?: 0.0)
    }

    override fun showHistory(history: List<ForexHistoryResponse.ForexBid>?) {
        findViewById<TextView>(R.id.forex_history_tv).text = if (history.isNullOrEmpty()) {
            getString(R.string.forex_no_history)
        } else {
            history.joinToString("\n") {
                "${it.date} · ${CurrencyFormatter.formatDoubleWithCurrency(it.amount, it.currency)} · ${it.status}"
            }
        }
    }

    /**
     * The result of a bid; after it the accounts and bids are loaded again.
     */
    override fun showDialog(message: Message2) {
        CustomDialog.builder(this).setFromOption(message).show()
        // Clearing the field fires the text watcher, which checks the empty amount before the
        // reload.
        findViewById<EditText>(R.id.forex_amount_et).setText("")
        bidsPresenter.getForexAccounts(intent.getStringExtra(SCROOGE_ID)?.takeIf { it.isNotEmpty() })
        bidsPresenter.loadHistory(null)
    }

    override fun close() {
        finish()
    }

    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        finish()
    }
}
