/*
 * Runs the screen for a transfer between the customer's own accounts. The presenter pushes the
 * source and destination account lists, the customer and an account number into this view, and the
 * fragment puts them into spinners and fields. Spinner selections, the chosen date and debounced
 * text changes each call updateSaveButton, which rereads listFrom, listTo, calendarSelected and
 * the current field text, then enables the save button only when every check passes. onViewCreated
 * binds all listeners before calling presenter.create(), so views are already wired when the
 * presenter's data arrives.
 */
package com.welravel.app.ui.payments.create_payment.own_account

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import app.base.core.R.DrawableIds
import app.base.core.R.LayoutIds
import app.base.core.R.ResourceIds
import app.account.model.AccountsModel
import com.google.android.material.textfield.TextInputLayout
import com.welravel.app.ui.base.BaseFragment
import com.welravel.app.ui.base.BaseViewMsb
import com.welravel.app.ui.base.mvp.BasePresenterMsb
import com.welravel.app.ui.base.utills.rx.RxTextView
import com.welravel.app.ui.base.utills.ext.ViewUtils.setBackgroundRes
import com.welravel.app.ui.custom.AlertDialogBuilder
import com.welravel.app.ui.main.payment.otp.PaymentOtpActivityMsb
import com.welravel.app.ui.payments.create_payment.adapter.AccountSpinnerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class OwnAccountFragment : BaseFragment(), OwnAccountContract.CreatePaymentView {
    private lateinit var presenter: OwnAccountContract.OwnAccountPresenter
    /**
     * Null until the date picker fires; updateSaveButton and the save click both require it to be
     * set.
     */
    private var calendarSelected: Calendar? = null
    /**
     * Turns the picked date into the string passed to presenter.createPayment.
     */
    val fmtApi: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("UKR"))

    /**
     * Kept so a spinner position can be mapped back to an account; indices match the adapter built
     * from the same list.
     */
    private var listFrom: List<AccountsModel.Account>? = null
    private var listTo: List<AccountsModel.Account>? = null

    /**
     * Both spinners share this listener, so a change on either side rechecks the destination
     * highlight and the save button.
     */
    private val spinnerChangeListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            TODO("not implemented")
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            updateCardLayout()
            updateSaveButton()
        }
    }

    /**
     * Stores the presenter in the lateinit field, which onViewCreated's presenter.create() reads;
     * reading it before this runs throws.
     */
    override fun createPresenter(): BasePresenterMsb<BaseViewMsb>? {
        presenter = CreatePaymentPresenterImpl()
        return presenter as BasePresenterMsb<BaseViewMsb>
    }

    /**
     * Stores the list even when it is null, which keeps updateSaveButton's fromSelected false
     * until real accounts arrive.
     */
    override fun showFromAccounts(accounts: MutableList<AccountsModel.Account>?) {
        listFrom = accounts
        val spinner = view?.findViewById<Spinner>(ResourceIds.card_from_spinner)
        spinner?.onItemSelectedListener = spinnerChangeListener
        // The adapter is attached only when both the list and the host activity exist; otherwise
        // the spinner stays empty.
        if (accounts != null) {
            activity?.let {
                val adapter: AccountSpinnerAdapter = AccountSpinnerAdapter(it, LayoutIds.msb_spinner_item, accounts)
                spinner?.adapter = adapter
            }
        }
        // The source block turns green whether or not a list was supplied.
        setBackgroundRes(view?.findViewById(ResourceIds.layout_from_spinner), DrawableIds.msb_bg_green_edit_text)
    }

    /**
     * Same as showFromAccounts for the destination side, except that the layout background is left
     * unchanged.
     */
    override fun showToAccounts(accounts: MutableList<AccountsModel.Account>?) {
        listTo = accounts
        val spinner = view?.findViewById<Spinner>(ResourceIds.card_to_spinner)
        spinner?.onItemSelectedListener = spinnerChangeListener
        if (accounts != null) {
            activity?.let {
                val adapter: AccountSpinnerAdapter = AccountSpinnerAdapter(it, LayoutIds.msb_spinner_item, accounts)
                spinner?.adapter = adapter
            }
        }
    }

    override fun showCustomer(customer: AccountsModel.Customer) {
        view?.findViewById<EditText>(ResourceIds.name_field)?.setText(customer.name)
        setBackgroundRes(view?.findViewById(ResourceIds.name_field_layout), DrawableIds.msb_bg_green_edit_text)
    }

    /**
     * Runs on the UI thread because it touches views; if the view is gone it returns without doing
     * anything.
     */
    override fun showAccountNumber(number: Long) {
        activity?.runOnUiThread {
            val numberField = view?.findViewById<EditText>(ResourceIds.number_field) ?: return@runOnUiThread
            numberField.setText(number.toString())
            // Each edit, after 200 ms of quiet, rechecks the save button and recolours the number
            // block.
            addDisposable(RxTextView.textChanges(numberField)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ text ->
                        updateSaveButton()
                        // Only non-empty text updates the colour, and the inner check then always
                        // passes, so clearing the field leaves the last colour in place.
                        if (text.isNotEmpty()) setFieldValid(view?.findViewById(ResourceIds.number_field_layout),
                                !view?.findViewById<EditText>(ResourceIds.number_field)?.text.isNullOrEmpty())
                    }))
        }
    }

    /**
     * The dialog's dismiss closes the activity only after a successful payment; after a failure
     * the user stays on the form.
     */
    override fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean) {
        AlertDialogBuilder()
                .setContext(context)
                .setResult(title, subtitle, isSuccess)
                .setDismissListener {
                    if (isSuccess) activity?.finish()
                }.show()
    }

    /**
     * Spinner positions of -1 (no selection) give a null account, which makes the sum check and
     * the account-pair check fail.
     */
    private fun updateSaveButton() {
        val fromAcc = if (view?.findViewById<Spinner>(ResourceIds.card_from_spinner)?.selectedItemPosition ?: -1 > -1 &&
                listFrom != null) listFrom!![view?.findViewById<Spinner>(ResourceIds.card_from_spinner)?.selectedItemPosition!!]
        else null
        val toAcc = if (view?.findViewById<Spinner>(ResourceIds.card_to_spinner)?.selectedItemPosition ?: -1 > -1 &&
                listTo != null) listTo!![view?.findViewById<Spinner>(ResourceIds.card_to_spinner)?.selectedItemPosition!!]
        else null
        // True as soon as the presenter has delivered any source list, even an empty one.
        val fromSelected = listFrom != null
        // This is true only when both accounts exist and differ.
        val fromToEquals = fromAcc != null && toAcc != null && fromAcc != toAcc
        // Needs at least 8 characters, so 12345678 passes and 1234567 does not.
        val isCardNumberGood = view?.findViewById<EditText>(ResourceIds.number_field)?.text.toString().length > 7
        val isDateGood = calendarSelected != null
        // Needs a positive number strictly below the source balance: with a balance of 100.0,
        // "99.5" passes while "100", "0" and "abc" fail, since unparsable text counts as 0.0.
        val isSumGood = if (fromAcc != null) view?.findViewById<EditText>(ResourceIds.summ_field)?.text?.isNotEmpty() ?: false &&
                view?.findViewById<EditText>(ResourceIds.summ_field)?.text.toString().toDoubleOrNull() ?: 0.0 > 0 &&
                view?.findViewById<EditText>(ResourceIds.summ_field)?.text.toString().toDoubleOrNull() ?: 0.0 < fromAcc.balance else false
        // Needs at least 7 characters, the same limit bindCommentWatcher uses for the colour.
        val isCommentGood = view?.findViewById<EditText>(ResourceIds.comment_field)?.text.toString().length > 6
        view?.findViewById<Button>(ResourceIds.save_bt)?.isEnabled = fromSelected && fromToEquals && isCardNumberGood && isDateGood && isSumGood && isCommentGood
    }

    /**
     * Colours the destination block green only when a source account is chosen and the destination
     * differs from it; getOrNull turns position -1 into null.
     */
    private fun updateCardLayout() {
        val fromAcc = if (listFrom != null) listFrom!!.getOrNull(view?.findViewById<Spinner>(ResourceIds.card_from_spinner)?.selectedItemPosition!!)
        else null
        val toAcc = if (listTo != null) listTo!!.getOrNull(view?.findViewById<Spinner>(ResourceIds.card_to_spinner)?.selectedItemPosition!!)
        else null
        setFieldValid(view?.findViewById(ResourceIds.card_to_spinner_layout), fromAcc != null && toAcc != fromAcc)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.msb_own_account_fragment, container, false)
    }

    /**
     * bindListeners must come first so the watchers exist before presenter.create() starts
     * delivering data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        presenter.create()
    }

    /**
     * The colour check here allows a sum equal to the balance: with balance 100.0, "100" turns
     * green and "100.01" turns gray.
     */
    private fun bindSummWatcher() {
        addDisposable(RxTextView.textChanges(requireView().findViewById(ResourceIds.summ_field))
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { charSequence ->
                    updateSaveButton()
                    // With no source selected the sum field keeps its current colour.
                    if (view?.findViewById<Spinner>(ResourceIds.card_from_spinner)?.selectedItemPosition ?: -1 > -1) {
                        val fromAcc = if (listFrom != null) listFrom!![view?.findViewById<Spinner>(ResourceIds.card_from_spinner)?.selectedItemPosition ?: 0] else null
                        if (fromAcc != null) {
                            val isValid = charSequence.isNotEmpty() &&
                                    charSequence.toString().toDoubleOrNull() ?: 0.0 > 0 &&
                                    charSequence.toString().toDoubleOrNull() ?: 0.0 <= fromAcc.balance
                            setFieldValid(view?.findViewById(ResourceIds.summ_field_layout), isValid)
                        }
                    }
                })
    }

    private fun bindButtons() {
        view?.findViewById<Button>(ResourceIds.save_bt)?.setOnClickListener {
            // Without both lists and a date the payment is not created, but the comment-saving
            // step below still runs.
            if (listFrom != null && listTo != null && calendarSelected != null)
                presenter.createPayment(view?.findViewById<EditText>(ResourceIds.summ_field)?.text.toString(),
                        view?.findViewById<EditText>(ResourceIds.comment_field)?.text.toString(),
                        listFrom!![view?.findViewById<Spinner>(ResourceIds.card_from_spinner)?.selectedItemPosition!!],
                        listTo!![view?.findViewById<Spinner>(ResourceIds.card_to_spinner)?.selectedItemPosition!!],
                        fmtApi.format(calendarSelected!!.time))
            // Runs independently of createPayment, so a checked box saves the comment on every
            // click.
            if (view?.findViewById<CheckBox>(ResourceIds.save_comment_check_box)?.isChecked!!) presenter.saveComment(view?.findViewById<EditText>(ResourceIds.comment_field)?.text.toString())
        }
        // Opens the OTP signing screen; this listener does not depend on the form's state.
        view?.findViewById<Button?>(ResourceIds.signed_bt)?.setOnClickListener { PaymentOtpActivityMsb.start(this.context) }
    }

    private fun bindCommentWatcher() {
        addDisposable(RxTextView.textChanges(requireView().findViewById(ResourceIds.comment_field))
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateSaveButton()
                    setFieldValid(view?.findViewById(ResourceIds.comment_field_layout),
                            view?.findViewById<EditText>(ResourceIds.comment_field)?.text.toString().length > 6)
                })
    }

    /**
     * The date can be opened by tapping either the outer layout or the inner text field.
     */
    private fun bindListeners() {
        view?.findViewById<TextInputLayout?>(ResourceIds.date_field_layout)?.setOnClickListener { openDatePicker() }
        view?.findViewById<EditText>(ResourceIds.date_field)?.setOnClickListener { openDatePicker() }
        bindSummWatcher()
        bindCommentWatcher()
        bindButtons()
    }

    /**
     * Sets calendarSelected before calling updateSaveButton so that isDateGood sees the new date.
     */
    private fun displayDate(cal: Calendar) {
        val displayDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MMMM/yyyy", Locale.forLanguageTag("UKR"))
        calendarSelected = cal
        updateSaveButton()
        view?.findViewById<EditText?>(ResourceIds.date_field)?.setText(displayDateFormat.format(cal.time))
        setBackgroundRes(view?.findViewById(ResourceIds.date_field_layout), DrawableIds.msb_bg_green_edit_text)
    }

    /**
     * The dialog starts on today's date.
     */
    private fun openDatePicker() {
        context?.let {
            val dialog = DatePickerDialog(it,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        val newDate = Calendar.getInstance()
                        // Month is zero-based as Calendar expects, and the time of day stays at
                        // the moment of picking.
                        newDate.set(year, monthOfYear, dayOfMonth)
                        displayDate(newDate)
                    },
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            // Blocks days before today.
            dialog.datePicker.minDate = Date().time
            // Adds 30 days: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms after now.
            dialog.datePicker.maxDate = Date().time + 30L * 24 * 60 * 60 * 1000
            dialog.show()
        }
    }

    /**
     * Green marks a valid field and gray an invalid one; a null view is passed straight to
     * setBackgroundRes.
     */
    private fun setFieldValid(view: View?, isOk: Boolean) {
        if (isOk) setBackgroundRes(view, DrawableIds.msb_bg_green_edit_text)
        else        setBackgroundRes(view, DrawableIds.msb_bg_gray_edit_text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
