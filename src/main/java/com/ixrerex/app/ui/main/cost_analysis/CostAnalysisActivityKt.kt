/*
 * Screen that requests a card statement for a date range. initLayout fills the range with the
 * month up to today. The e-mail field is prefilled from the loaded user. The send button validates
 * the dates, then the presenter sends the card, e-mail, phone and period as millisecond bounds.
 * The card comes from the starting intent and can change later through selectCard.
 */
package com.ixrerex.app.ui.main.cost_analysis

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.LocalDateRangeKt
import com.ixrerex.app.model.User
import com.ixrerex.app.storage.UserPrefs
import com.ixrerex.app.ui.main.cost_analysis.contract.CostAnalysisContract
import com.ixrerex.app.ui.main.cost_analysis.contract.CostAnalysisPresenter
import com.ixrerex.app.view.dialog.Message2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Cost analysis of a card: the card's operations over a period (the last month unless changed)
 * are sent to the user's e-mail as a statement.
 */
class CostAnalysisActivityKt : BaseActivity(), CostAnalysisRouter, CostAnalysisContract.View2 {

    private lateinit var mPresenter: CostAnalysisPresenter
    private lateinit var cardUid: String
    /**
     * Dates are read and written as day.month.year in the device's default time zone, so each
     * parsed date is that day's local midnight.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    companion object {
        private const val CARD_UID = "card_uid"

        fun start(context: Context, cardUid: String) {
            context.startActivity(Intent(context, CostAnalysisActivityKt::class.java).putExtra(CARD_UID, cardUid))
        }
    }

    override fun createPresenter(): UpdateView<*> {
        mPresenter = CostAnalysisPresenter()
        return mPresenter
    }

    override fun initLayout() {
        setContentView(R.layout.activity_cost_analysis)
        // A missing extra leaves an empty card id, which is later sent as it is.
        cardUid = intent.getStringExtra(CARD_UID) ?: ""
        val today = Calendar.getInstance()
        val monthAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        findViewById<EditText>(R.id.cost_analysis_from).setText(dateFormat.format(monthAgo.time))
        findViewById<EditText>(R.id.cost_analysis_to).setText(dateFormat.format(today.time))
        findViewById<Button>(R.id.cost_analysis_send).setOnClickListener { send() }
        findViewById<TextView>(R.id.cost_analysis_back).setOnClickListener { onBackPressed() }
        mPresenter.create()
    }

    override fun onDestroy() {
        mPresenter.destroy()
        super.onDestroy()
    }

    private fun send() {
        val email = findViewById<EditText>(R.id.cost_analysis_email).text.toString().trim()
        val from = parse(R.id.cost_analysis_from)
        val to = parse(R.id.cost_analysis_to)
        // An unparsable field, or an end before the start, stops the send with an error; the same
        // day on both sides is allowed.
        if (from == null || to == null || to < from) {
            showError(Message2(R.string.statement_period_send_error_title, R.string.cost_analysis_bad_period, false))
            return
        }
        // The phone comes from the stored user, or is empty when no user is stored.
        val phone = UserPrefs.getInstance(this)?.user?.phone ?: ""
        // The end is widened to the last millisecond of its day: a date that parses to midnight T
        // is sent as T + 86,399,999.
        mPresenter.sendStatement(cardUid, email, phone, from, to + 24L * 60 * 60 * 1000 - 1)
    }

    private fun parse(id: Int): Long? = try {
        dateFormat.parse(findViewById<EditText>(id).text.toString().trim())?.time
    } catch (e: ParseException) {
        null
    }

    override fun onUserLoaded(user: User?) {
        val email = findViewById<EditText>(R.id.cost_analysis_email)
        // Only an empty field is prefilled, so an address the user already typed is kept.
        if (email.text.isEmpty() && user?.email != null) email.setText(user.email)
    }

    override fun showError(error: Message2) {
        showErrorDialog(error)
    }

    override fun showSuccess(success: Message2) {
        showMessage(success.title, success.subtitle, true)
    }

    override fun refresh() {}

    override fun selectCard(cardUid: String) {
        this.cardUid = cardUid
    }

    override fun openDateRangePicker(localDateRange: LocalDateRangeKt, targetFragment: Fragment) {}

    override fun useCustomTransition(): Boolean = true
}
