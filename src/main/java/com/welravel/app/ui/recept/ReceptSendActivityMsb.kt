/*
 * Sets up a screen for choosing a period: two headings are made bold, a radio group shows or hides
 * the two date fields, and tapping a date field opens a date picker. The radio listener only
 * changes the visibility of date_from and date_to, while the click listeners write the picked date
 * into those same fields, so a date set there stays in place while the field is hidden. onCreate
 * must inflate the layout before any setup method runs, because each one looks its views up by id.
 */
package com.welravel.app.ui.recept

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.config.main.R
import com.welravel.app.ui.account_detail_activity.AccountDetailPresenter
import com.welravel.app.ui.autentificate.SettingsContract
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.WindowUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReceptSendActivityMsb : BaseActivity(), SettingsContract.SettingsView {

    /**
     * Rebuilds the text from its plain string, so any spans it already had are dropped, then bolds
     * every character; the inclusive flags extend the bold to text later added at either end.
     */
    private fun makeBold(view: TextView){
        val sb = SpannableStringBuilder(view.text.toString())
        val bss = StyleSpan(Typeface.BOLD)
        sb.setSpan(bss, 0, view.text.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        view.text = sb
    }

    /**
     * Only the custom_period button reveals the date fields; checking any other button in the
     * group hides both with GONE, so they take no layout space.
     */
    private fun setupPeriodToggle(){
        val chooseRangeGroup: RadioGroup = findViewById(R.id.chose_range_group)
        chooseRangeGroup.setOnCheckedChangeListener { _, checkId ->
            when(checkId){
                findViewById<RadioButton>(R.id.custom_period).id -> {
                    if(findViewById<TextView>(R.id.date_from).visibility != View.VISIBLE){
                        findViewById<TextView>(R.id.date_from).visibility = View.VISIBLE
                    }
                    if(findViewById<TextView>(R.id.date_to).visibility != View.VISIBLE) {
                        findViewById<TextView>(R.id.date_to).visibility = View.VISIBLE
                    }
                }
                else -> {
                    if(findViewById<TextView>(R.id.date_from).visibility != View.GONE){
                        findViewById<TextView>(R.id.date_from).visibility = View.GONE
                    }
                    if(findViewById<TextView>(R.id.date_to).visibility != View.GONE) {
                        findViewById<TextView>(R.id.date_to).visibility = View.GONE
                    }
                }
            }
        }


    }

    /**
     * Each field gets its own prefix in the format pattern, and month names come from the locale
     * built from the tag; the picked date replaces the field's whole text.
     */
    private fun setupDateClickListeners(){
        findViewById<TextView>(R.id.date_from).setOnClickListener {
            showDatePicker{
                SimpleDateFormat("Від dd/MMMM/yyyy", Locale.forLanguageTag("UKR")).apply {
                    findViewById<TextView>(R.id.date_from).text = format(it.time)
                }
            }
        }

        findViewById<TextView>(R.id.date_to).setOnClickListener {
            showDatePicker{
                SimpleDateFormat("До dd/MMMM/yyyy", Locale.forLanguageTag("UKR")).apply {
                    findViewById<TextView>(R.id.date_to).text = format(it.time)
                }
            }
        }
    }

    /**
     * The picker opens on today's date and reuses the same Calendar, so the result keeps the
     * current time of day. Months are zero-based on both sides: picking day 5 of the third month
     * gives monthOfYear 2, which goes straight to Calendar.set.
     */
    private fun showDatePicker(callback: (Calendar) -> Unit){
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar.set(year, monthOfYear, dayOfMonth)
            callback(calendar)
        }, currentYear, currentMonth, currentDay).show()
    }

    override fun createPresenter(): Presenter<BaseView> {
        return AccountDetailPresenter()
    }

    /**
     * setContentView has to come first, since the lookups below would find no views without it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.msb_recept_activity)
        WindowUtils.setWindowFlags(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)

        makeBold(findViewById<TextView>(R.id.choose_period_tittle))
        makeBold(findViewById<TextView>(R.id.datail_tittle))
        setupPeriodToggle()
        setupDateClickListeners()
    }
}
