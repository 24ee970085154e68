/*
 * Lets the user choose a statement period and two display flags, then passes the result on. The
 * params model arrives through the fragment arguments and is read once, when the view is created.
 * The radio group, the date pickers and the check boxes all write straight into that same object,
 * and the next button hands it to the router. Preset ranges fill both dates at once, while the
 * custom option unlocks the two date fields so each can be set from a picker dialog. Each date is
 * written twice: as a prefixed dd-MM-yyyy label on screen and as yyyy-MM-dd in the params.
 */
package com.welravel.app.ui.main.statement_period.presenter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.welravel.app.R
import app.account.params.AccountHistoryParamsModel
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.DateUtils
import com.welravel.app.ui.main.statement_period.StatementPeriodBaseFragment

import com.jakewharton.rxbinding3.widget.checkedChanges

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PeriodRangeFragment : StatementPeriodBaseFragment(), StatementPeriodContract.View2 {

    /**
     * Shared mutable model: every handler below writes into it and the next button forwards it, so
     * it must be set before any binding fires.
     */
    private lateinit var params: AccountHistoryParamsModel
    private lateinit var presenter: StatementPeriodContract.StatementPeriodPresenterContract

    /**
     * Keeps the concrete presenter in the field so detachPresenter can reach it; calling
     * detachPresenter before this runs would hit an uninitialized lateinit.
     */
    override fun createPresenter(): Presenter<BaseView> {
        presenter = StatementPeriodPresenter()
        return presenter as Presenter<BaseView>
    }

    override fun detachPresenter() {
        presenter.detachView(this)
    }

    override fun showError() {}

    override fun showLoading() {}

    /**
     * Looks the button up on each call, so the fragment's view must already exist.
     */
    override fun setSubmitEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.next_bt).apply {
            this.isEnabled = isEnabled
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(container, LAYOUT)
    }

    /**
     * readParams must come before initViews, because bindRangeGroup checks the today option at
     * once and that listener runs synchronously, writing dates into params.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readParams()
        initViews()
        bindNextButton()
    }

    private fun readParams() {
        // The cast throws if the arguments hold anything other than the model stored by
        // newInstance.
        params = getArgumentData() as AccountHistoryParamsModel
    }

    private fun bindCheckBoxes() {
        // checkedChanges emits the current checked state on subscribe, so the params flags are
        // overwritten with the layout's initial box states right away.
        requireView().findViewById<CheckBox>(R.id.showOperationRecalcCheckBox).checkedChanges().subscribe {
            params.showOperationRecalc = it
        }

        requireView().findViewById<CheckBox>(R.id.showZeroOperationCheckBox).checkedChanges().subscribe {
            params.showZeroOperation = it
        }
    }

    private fun bindRangeGroup() {
        // Each selection first locks both date fields and only the custom branch unlocks them, so
        // taps on the date fields open pickers only in custom mode.
        requireView().findViewById<RadioGroup>(R.id.choseRangeGroup)
            .setOnCheckedChangeListener { _, checkedRadioId ->
                requireView().findViewById<TextView>(R.id.date_from).isEnabled = false
                requireView().findViewById<TextView>(R.id.date_to).isEnabled = false
                // Compares the selected id with each button's id; an id that matches none falls
                // back to today for both ends.
                when (checkedRadioId) {
                    requireView().findViewById<RadioButton>(R.id.today_period).id -> setDateRange(
                        DateUtils.today(),
                        DateUtils.today()
                    )
                    requireView().findViewById<RadioButton>(R.id.yesterday_period).id -> setDateRange(
                        DateUtils.yesterday(),
                        DateUtils.yesterday()
                    )
                    // The this-week and this-month ranges end at today rather than at the end of
                    // the period.
                    requireView().findViewById<RadioButton>(R.id.this_week_period).id -> setDateRange(
                        DateUtils.startOfThisWeek(),
                        DateUtils.today()
                    )
                    requireView().findViewById<RadioButton>(R.id.this_month_period).id -> setDateRange(
                        DateUtils.startOfThisMonth(),
                        DateUtils.today()
                    )
                    requireView().findViewById<RadioButton>(R.id.previous_month_period).id -> setDateRange(
                        DateUtils.startOfPreviousMonth(),
                        DateUtils.endOfPreviousMonth()
                    )
                    requireView().findViewById<RadioButton>(R.id.this_quarter_period).id -> setDateRange(
                        DateUtils.startOfThisQuarter(),
                        DateUtils.endOfThisQuarter()
                    )
                    requireView().findViewById<RadioButton>(R.id.previous_quarter_period).id -> setDateRange(
                        DateUtils.startOfPreviousQuarter(),
                        DateUtils.endOfPreviousQuarter()
                    )
                    // a custom period lets the user pick both dates
                    requireView().findViewById<RadioButton>(R.id.custom_period).id -> setDateFieldsEnabled()
                    else -> setDateRange(DateUtils.today(), DateUtils.today())
                }
            }

        // Checking today here fires the listener registered above, so params hold today's dates
        // before the user touches anything; the listener must be set before this call.
        requireView().findViewById<RadioGroup>(R.id.choseRangeGroup).check(R.id.today_period)
    }

    private fun bindDateClicks() {
        requireView().findViewById<TextView>(R.id.date_from).setOnClickListener {
            showDatePickerDialog(::showDateFrom)
        }
        requireView().findViewById<TextView>(R.id.date_to).setOnClickListener {
            showDatePickerDialog(::showDateTo)
        }
    }

    private fun setDateFieldsEnabled() {
        requireView().findViewById<TextView>(R.id.date_from).isEnabled = true
        requireView().findViewById<TextView>(R.id.date_to).isEnabled = true
    }

    private fun bindNextButton() {
        requireView().findViewById<Button>(R.id.next_bt).setOnClickListener {
            router.onPeriodConfirmed(params)
        }
    }

    private fun initViews() {
        bindRangeGroup()
        bindDateClicks()
        bindCheckBoxes()
    }

    /**
     * The dialog always opens on the current date, not on the date already shown in the field.
     */
    private fun showDatePickerDialog(callback: (Calendar) -> Unit) {
        val c = Calendar.getInstance()
        val activity = activity!!
        val datePickerHandler = DatePickerHandler(c, callback)
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(activity, datePickerHandler, year, month, day).show()
    }

    /**
     * Calendar months are zero-based but the MM pattern prints them one-based, so a month index of
     * 2 appears as 03 in both the label and the params string.
     */
    private fun showDateFrom(calendar: Calendar) {
        val sdf = SimpleDateFormat("Від dd-MM-yyyy", Locale.forLanguageTag("UKR"))
        requireView().findViewById<TextView>(R.id.date_from).text = sdf.format(calendar.time)

        val sdf8 = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("UKR"))
        params.dateFrom = sdf8.format(calendar.time)
    }

    private fun showDateTo(calendar: Calendar) {
        val sdf = SimpleDateFormat("До dd-MM-yyyy", Locale.forLanguageTag("UKR"))
        requireView().findViewById<TextView>(R.id.date_to).text = sdf.format(calendar.time)

        val sdf8 = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("UKR"))
        params.dateTo = sdf8.format(calendar.time)
    }

    /**
     * Fills both ends through the same helpers the pickers use, so labels and params stay in step
     * for preset ranges too.
     */
    private fun setDateRange(dateFrom: Calendar, dateTo: Calendar) {
        showDateFrom(dateFrom)
        showDateTo(dateTo)
    }

    private class DatePickerHandler(
        private val calendar: Calendar,
        private val callback: (Calendar) -> Unit
    ) : DatePickerDialog.OnDateSetListener {
        /**
         * Only year, month and day are replaced; the time of day taken from Calendar.getInstance
         * is kept, and the same Calendar object is passed to the callback.
         */
        override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            calendar.set(year, monthOfYear, dayOfMonth)
            callback(calendar)
        }
    }

    companion object {

        @LayoutRes
        val LAYOUT: Int = R.layout.msb_fragment_statement_period

        /**
         * Stores params as serializable argument data so that readParams can recover them once the
         * view is created.
         */
        fun newInstance(params: AccountHistoryParamsModel): PeriodRangeFragment {
            val fragment = PeriodRangeFragment()
            fragment.setSerializableData(params)
            return fragment
        }
    }

}
