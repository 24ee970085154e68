/*
 * Builds and validates a payment form that sends money from one of the customer's accounts to a
 * recipient account, and passes the entered values to a presenter to create the payment. Each
 * input is watched through a text-change stream, and most of these are debounced. Every emission
 * recolours its field green or gray and recomputes whether the save button is enabled. An account
 * of 12 or more characters fills the MFO field with six of its characters, asks the presenter for
 * a bank name and checks the government option, which rewrites the comment text. The presenter
 * returns data through the view callbacks, and the account and government lists it delivers are
 * read by spinner position.
 */
package com.welravel.app.ui.payments.create_payment.foreign

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputLayout
import com.welravel.app.ui.base.BaseFragment
import com.welravel.app.ui.base.BaseViewMsb
import com.welravel.app.ui.base.crypto.RegexInputFilter
import com.welravel.app.ui.base.crypto.Validators
import com.welravel.app.ui.base.mvp.BasePresenterMsb
import com.welravel.app.ui.base.utills.rx.textChanges
import com.welravel.app.ui.base.utills.view.setBackgroundRes
import com.ixrerex.app.utils.input.setVisible
import com.welravel.app.ui.custom.AlertDialogBuilder
import com.welravel.app.ui.main.payment.otp.PaymentOtpActivityMsb
import com.welravel.app.ui.payments.create_payment.adapter.AccountSpinnerAdapter
import com.welravel.app.ui.payments.create_payment.adapter.GovernmentSpinnerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import mobile.banking.app.R
import app.account.model.AccountsModel.Account
import app.account.model.AccountsModel.Customer
import mobile.banking.app.data.api.model.PaymentModels.GovernmentType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as the view side of ForeignAccountContract; every lookup goes through view!!, so each
 * method here assumes the fragment's view exists.
 */
class ForeignAccountFragment : BaseFragment(), ForeignAccountContract.ForeignAccountView {

    /**
     * Assigned only in createPresenter; because it is lateinit, any use before that call throws.
     */
    private lateinit var presenter: ForeignAccountContract.ForeignAccountPresenter

    /**
     * Sender accounts from showAccounts, read by the card_from_spinner position; while null, the
     * save button stays disabled and no payment is submitted.
     */
    private var listFrom: List<Account>? = null
    /**
     * Government payment types from showGovernmentTypes, read by the code_goverment_spinner
     * position when building the comment and the payment code.
     */
    private var bankKBK: List<GovernmentType>? = null

    /**
     * Payment date, set to today by setupDocumentDate and replaced on each picker choice;
     * submitPayment sends nothing while it is null.
     */
    private var calendarDocumentSelected: Calendar? = null

    /**
     * Currency date, formatted with fmtApi into currencyDate, or sent as null if unset.
     */
    private var calendarCurrencySelected: Calendar? = null

    /**
     * The Cyrillic prefix contains no ASCII letters, so SimpleDateFormat copies it literally
     * before the day, the full month name and the four-digit year, separated by slashes.
     */
    val fmtOut = SimpleDateFormat("Від dd/MMMM/yyyy", Locale.forLanguageTag("UKR"))

    /**
     * Numeric year-month-day format used for both the payment date and the currency date sent to
     * the presenter.
     */
    val fmtApi = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("UKR"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LAYOUT, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields and watchers are wired before presenter.create(), so views and listeners already
        // exist when presenter callbacks arrive.
        setupViews()
        presenter.create()
    }

    private fun setupViews() {
        setupCommentField()
        watchRecipientCode()
        setupRecipientName()
        watchAccountRecipient()
        setupDocumentDate()
        setupCurrencyDate()
        setupExtraInfoField()
        watchSumField()
        setupClickListeners()
        setupPdvGroup()
    }

    private fun setupPdvGroup() {
        // Any change of the VAT or government choice rebuilds the comment text and toggles the
        // government detail block.
        view!!.findViewById<RadioGroup>(R.id.pdv_block_layout).setOnCheckedChangeListener { _, _ -> updateComment() }
    }

    private fun setupCommentField() {
        // This watcher only colours the field: it turns green as soon as the text is non-empty,
        // and the text itself comes from updateComment.
        addDisposable(view!!.findViewById<EditText>(R.id.comment_field).textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    setFieldState(view!!.findViewById(R.id.comment_field_layout), view!!.findViewById<EditText>(R.id.comment_field).text.isNullOrEmpty().not())
                })
        // With TYPE_NULL the field is not offered as regular keyboard input, which leaves
        // updateComment to write its contents.
        view!!.findViewById<EditText>(R.id.comment_field).inputType = InputType.TYPE_NULL
    }

    private fun watchRecipientCode() {
        addDisposable(view!!.findViewById<EditText>(R.id.code_recever_field).textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    updateSaveButton()
                    // Turns green from eight characters on, matching the length check in
                    // updateSaveButton.
                    setFieldState(view!!.findViewById(R.id.code_recever_layout), view!!.findViewById<EditText>(R.id.code_recever_field).text.length > 7)
                })
    }

    private fun setupRecipientName() {
        // The pattern is one character class repeated with *, so any run of allowed characters
        // matches, including an empty one; the extra info field uses the same filter.
        val filter = RegexInputFilter(EXTENDED_ASCII_REGEX, 64)
        view!!.findViewById<EditText>(R.id.name_recever_field).filters = arrayOf(filter)
        // This watcher is not debounced, unlike the others, so state updates on every keystroke.
        addDisposable(
                view!!.findViewById<EditText>(R.id.name_recever_field).textChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe { text ->
                            updateSaveButton()
                            // Turns green at two or more characters, while the save button accepts
                            // any non-empty name.
                            setFieldState(view!!.findViewById(R.id.name_recever_field_layout), text.length > 1)
                        }
        )
    }

    private fun watchAccountRecipient() {
        addDisposable(view!!.findViewById<EditText>(R.id.account_recever_field).textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateSaveButton()
                    // One validity result drives both the account colour and the MFO colour in
                    // applyIban.
                    val isValid = (Validators.isValid(view!!.findViewById<EditText>(R.id.account_recever_field).text.toString()))
                    setFieldState(view!!.findViewById(R.id.account_recever_layout), isValid)
                    applyIban(view!!.findViewById<EditText>(R.id.account_recever_field).text.toString(), isValid)

                    // At least 12 characters keeps substring(4, 10) in range. For example,
                    // ABCD123456XYZ gives 123456, the same six characters applyIban writes into
                    // the MFO field.
                    if (view!!.findViewById<EditText>(R.id.account_recever_field).text.toString().length > 11) {
                        presenter.fetchBankName(view!!.findViewById<EditText>(R.id.account_recever_field).text.toString().substring(4, 10))
                    }
                })
    }

    private fun setupDocumentDate() {
        val calendar = Calendar.getInstance()
        // Starts at the current date, so calendarDocumentSelected is non-null once setup has run.
        setDocumentDate(calendar)
        // Both the layout and the inner field open the picker; the chosen date replaces the stored
        // one and rechecks the save button.
        view!!.findViewById<TextInputLayout>(R.id.date_field_layout).setOnClickListener { showDatePicker()
        { setDocumentDate(it)
            updateSaveButton() } }
        view!!.findViewById<EditText>(R.id.date_field).setOnClickListener { showDatePicker()
        { setDocumentDate(it)
            updateSaveButton() } }
    }

    private fun setupCurrencyDate() {
        val calendar = Calendar.getInstance()
        // Also defaults to today, and picker choices replace it the same way as the document date.
        setCurrencyDate(calendar)
        view!!.findViewById<TextInputLayout>(R.id.date_currency_field_layout).setOnClickListener { showDatePicker()
        { setCurrencyDate(it)
            updateSaveButton() }}
        view!!.findViewById<EditText>(R.id.date_currency_field).setOnClickListener { showDatePicker()
        { setCurrencyDate(it)
            updateSaveButton() }}
    }

    private fun setupExtraInfoField() {
        val filter = RegexInputFilter(EXTENDED_ASCII_REGEX, 64)
        view!!.findViewById<EditText>(R.id.extra_information_field).filters = arrayOf(filter)
        setFieldState(view!!.findViewById(R.id.name_recever_field_layout), true)
        // Every change rebuilds the comment, which embeds this text in both the government and the
        // non-government formats.
        addDisposable(view!!.findViewById<EditText>(R.id.extra_information_field).textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { updateComment() })
    }

    private fun watchSumField() {
        addDisposable(view!!.findViewById<EditText>(R.id.summ_field).textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { text->
                    updateSaveButton()
                    // Skips validation while no spinner item is selected, when the position is -1.
                    if (view!!.findViewById<Spinner>(R.id.card_from_spinner).selectedItemPosition > -1) {
                        listFrom?.get(view!!.findViewById<Spinner>(R.id.card_from_spinner).selectedItemPosition)?.let { account ->
                            val isValid = text.isNotEmpty() && (text.toString().toDoubleOrNull() ?: 0.0) > 0 && text.toString().toDouble() <= account.balance
                            setFieldState(view!!.findViewById(R.id.summ_foreign_field_layout), isValid)
                        }
                    }
                })
    }

    private fun setupClickListeners() {
        // Submits with the account at the current spinner position, then saves the comment
        // separately when the checkbox is ticked, without waiting for the payment result.
        view!!.findViewById<Button>(R.id.save_bt).setOnClickListener {
            listFrom?.get(view!!.findViewById<Spinner>(R.id.card_from_spinner).selectedItemPosition)?.let { submitPayment(it) }
            if (view!!.findViewById<CheckBox>(R.id.save_comment_check_box).isChecked) {
                presenter.saveComment(view!!.findViewById<EditText>(R.id.comment_field).text.toString())
            }
        }
        // The ?. lets the layout omit this button; when it is present, it opens the OTP screen.
        view!!.findViewById<Button>(R.id.signed_bt)?.setOnClickListener { PaymentOtpActivityMsb.start(context) }
    }

    private fun submitPayment(selectedFrom: Account) {

        // Only with_pdv_bt sends INCLUDE_VAT20; the government choice and an unchecked group both
        // send WITHOUT_VAT.
        val vatType = when (isVatSelected()) {
            true -> "INCLUDE_VAT20"
            false -> "WITHOUT_VAT"
        }
        val date: String? = calendarCurrencySelected?.time?.let { fmtApi.format(it) }

        var code: String? = null
        var payment: String? = null
        var extra: String? = null
        // The government-only values stay null for other choices; payment is the code of the type
        // at the government spinner position.
        if (isGovernmentSelected()) {
            code = view!!.findViewById<EditText>(R.id.code_payment_account_field).text.toString()
            extra = view!!.findViewById<EditText>(R.id.extra_information_field).text.toString()
            payment = bankKBK?.get(view!!.findViewById<Spinner>(R.id.code_goverment_spinner).selectedItemPosition)?.code
        }

        // Nothing is sent unless a document date exists; its formatted value becomes paymentDate.
        calendarDocumentSelected?.time?.let {
            val paymentSumm = view!!.findViewById<EditText>(R.id.summ_field).text.toString()
            val paymentComment = view!!.findViewById<EditText>(R.id.comment_field).text.toString()
            val recipientName = view!!.findViewById<EditText>(R.id.name_recever_field).text.toString()
            val recipientCode = view!!.findViewById<EditText>(R.id.code_recever_field).text.toString()
            val recipientMfo = view!!.findViewById<EditText>(R.id.mfo_field).text.toString()
            val recipientBank = view!!.findViewById<EditText>(R.id.bank_field).text.toString()
            val recipientAccount = view!!.findViewById<EditText>(R.id.account_recever_field).text.toString()
            val paymentDate = fmtApi.format(it)

            // All values are passed as raw field text, and the sum is not parsed here.
            presenter.createPayment(
                    sum = paymentSumm,
                    comment = paymentComment,
                    senderAccount = selectedFrom,
                    recipientName = recipientName,
                    recipientCode = recipientCode,
                    recipientMfo = recipientMfo,
                    recipientBank = recipientBank,
                    vatType = vatType,
                    recipientAccount = recipientAccount,
                    paymentDate = paymentDate,
                    currencyDate = date,
                    paymentCode = payment,
                    extra_information = extra,
                    governmentCode = code)
        }

    }

    private fun updateSaveButton() {
        // With no account selected, the method returns without touching the button, so the button
        // keeps its previous state.
        if (view!!.findViewById<Spinner>(R.id.card_from_spinner).selectedItemPosition > -1) {
            val senderAccount = listFrom?.get(view!!.findViewById<Spinner>(R.id.card_from_spinner).selectedItemPosition)
            val senderAccountSelected = listFrom != null
            val nameValid = view!!.findViewById<EditText>(R.id.name_recever_field).text.isNotEmpty()
            val recipientCodeValid = view!!.findViewById<EditText>(R.id.code_recever_field).text.toString().length > 7
            val iban = Validators.isValid(view!!.findViewById<EditText>(R.id.account_recever_field).text.toString())
            val caledarSelected = calendarDocumentSelected != null
            val sum = senderAccount != null && view!!.findViewById<EditText>(R.id.summ_field).text.toString().isNotEmpty() && (view!!.findViewById<EditText>(R.id.summ_field).text.toString().toDoubleOrNull() ?: 0.0) > 0 && view!!.findViewById<EditText>(R.id.summ_field).text.toString().toDouble() < senderAccount.balance
            // The comment must exceed six characters. With empty extra info, the government and
            // no-VAT texts still pass, while the VAT text without a parsable sum is a single space
            // and fails.
            val commentSelected = view!!.findViewById<EditText>(R.id.comment_field).text.toString().length > 6
            val result = senderAccountSelected && nameValid && recipientCodeValid && iban && caledarSelected && sum && commentSelected
            view!!.findViewById<Button>(R.id.save_bt).isEnabled = result
        }
    }

    /**
     * Only two visual states exist: green for valid and gray for everything else.
     */
    private fun setFieldState(layout: View, isOk: Boolean) {
        when (isOk) {
            true -> layout.setBackgroundRes(R.drawable.msb_bg_green_edit_text)
            else -> layout.setBackgroundRes(R.drawable.msb_bg_gray_edit_text)
        }
    }

    /**
     * Marks the field green whenever a date is set, whether the date is the default or comes from
     * the picker.
     */
    private fun setCurrencyDate(calendar: Calendar) {
        val layout = view!!.findViewById<TextInputLayout>(R.id.date_currency_field_layout)
        setFieldState(layout, true)
        view!!.findViewById<EditText>(R.id.date_currency_field).setText(fmtOut.format(calendar.time))
        calendarCurrencySelected = calendar
    }

    private fun setDocumentDate(calendar: Calendar) {
        val layout = view!!.findViewById<TextInputLayout>(R.id.date_field_layout)
        setFieldState(layout, true)
        view!!.findViewById<EditText>(R.id.date_field).setText(fmtOut.format(calendar.time))
        calendarDocumentSelected = calendar
    }

    /**
     * Both this and isVatSelected read the same RadioGroup, so at most one returns true, and both
     * return false when nothing is checked.
     */
    private fun isGovernmentSelected(): Boolean {
        val layout = view!!.findViewById<RadioGroup>(R.id.pdv_block_layout)
        return layout.checkedRadioButtonId == (R.id.goverment_bt)
    }

    private fun isVatSelected(): Boolean {
        val layout = view!!.findViewById<RadioGroup>(R.id.pdv_block_layout)
        return layout.checkedRadioButtonId == (R.id.with_pdv_bt)
    }

    override fun createPresenter(): BasePresenterMsb<BaseViewMsb>? {
        // Assigns presenter before returning it cast to the base type; onViewCreated relies on
        // this having run before it calls presenter.create().
        presenter = com.welravel.app.ui.payments.create_payment.foreign_payment.ForeignPaymentPresenter()
        return presenter as BasePresenterMsb<BaseViewMsb>
    }

    override fun showNumber(number: Long) {
        // Posts to the UI thread; if the view no longer exists by then, the update is dropped.
        activity?.runOnUiThread {
            val numberField = view?.findViewById<EditText>(R.id.number_field) ?: return@runOnUiThread
            numberField.setText(number.toString())
            // Later edits recheck the save button, but the layout is recoloured only for non-empty
            // text, so clearing the field leaves the previous colour.
            addDisposable(numberField.textChanges()
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe { text ->
                        updateSaveButton()
                        if (text.isNotEmpty()) {
                            setFieldState(view!!.findViewById(R.id.number_layout), view!!.findViewById<EditText>(R.id.number_field).text.isNotEmpty())
                        }
                    })
        }
    }

    override fun showCustomer(customer: Customer) {
        // Fills the sender name and the government payment account code and marks both green;
        // updateSaveButton runs before the code field is set.
        view!!.findViewById<EditText>(R.id.name_field).setText(customer.name)
        view!!.findViewById<TextInputLayout>(R.id.name_field_layout).setBackgroundRes(R.drawable.msb_bg_green_edit_text)
        updateSaveButton()
        view!!.findViewById<EditText>(R.id.code_payment_account_field).setText(customer.account)
        view!!.findViewById<TextInputLayout>(R.id.code_payment_account_layout).setBackgroundRes(R.drawable.msb_bg_green_edit_text)
    }

    override fun showAccounts(accounts: MutableList<Account>?) {
        // Stored before the adapter is built, so updateSaveButton and the spinner see the same
        // list; with a null list only the background changes.
        listFrom = accounts
        updateSaveButton()
        accounts?.let {
            activity?.let { activity ->
                val adapter = AccountSpinnerAdapter(activity, R.layout.msb_spinner_item, it)
                view!!.findViewById<Spinner>(R.id.card_from_spinner).adapter = adapter
            }
        }
        view!!.findViewById<LinearLayout>(R.id.layout_from_spinner).setBackgroundRes(R.drawable.msb_bg_green_edit_text)
    }

    override fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean) {
        AlertDialogBuilder()
                .setContext(context)
                .setMessage(title, subtitle, isSuccess)
                .setOnDismissListener(object : AlertDialogBuilder.DismissListener {
                    override fun onDismiss() {
                        // Only a successful result closes the screen when the dialog is dismissed;
                        // a failure leaves the form open.
                        if (isSuccess) {
                            activity?.finish()
                        }
                    }
                })
                .show()
    }

    override fun showBankName(name: String) {
        // The bank field colour follows the account's validity, not whether a name came back.
        val isValid = Validators.isValid(view!!.findViewById<EditText>(R.id.account_recever_field).text.toString())
        setFieldState(view!!.findViewById(R.id.bank_layout), isValid)
        view!!.findViewById<EditText>(R.id.bank_field).setText(name)
        updateSaveButton()
    }

    private fun applyIban(iban: String, isValid: Boolean) {
        // The MFO colour follows account validity even when the account is too short to take
        // characters from.
        setFieldState(view!!.findViewById(R.id.mfo_layout), isValid)
        if (iban.length > 11) {
            view!!.findViewById<EditText>(R.id.mfo_field).setText(iban.substring(4, 10))
            updateComment()
            // Checking the government radio fires the RadioGroup listener, which calls
            // updateComment again after the call just above.
            view!!.findViewById<RadioButton>(R.id.goverment_bt).isChecked = true
        } else {
            // Shorter input clears the MFO field but leaves the radio choice and the bank name
            // unchanged.
            view!!.findViewById<EditText>(R.id.mfo_field).setText("")
        }
        updateSaveButton()
    }

    override fun showGovernmentTypes(types: MutableList<GovernmentType>?) {
        this.bankKBK = types
        updateSaveButton()
        types?.let {
            activity?.let { activity ->
                val adapter = GovernmentSpinnerAdapter(activity, R.layout.msb_spinner_item, types)
                view!!.findViewById<Spinner>(R.id.code_goverment_spinner).adapter = adapter
            }
        }
        view!!.findViewById<LinearLayout>(R.id.code_goverment_layout).setBackgroundRes(R.drawable.msb_bg_green_edit_text)
    }

    private fun showDatePicker(callback: (Calendar) -> Unit) {
        context?.let {
            // The new Calendar keeps the current time of day; only the year, month and day come
            // from the picker.
            val dialog = DatePickerDialog(it, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                callback(calendar)
            }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            // Dates before now are blocked. The upper bound adds 2,592,000,000 ms, which exceeds
            // Int.MAX_VALUE (2,147,483,647), so the trailing 1000L makes the multiplication Long.
            dialog.datePicker.minDate = Date().time
            // Allow picking a date at most 30 days ahead
            dialog.datePicker.maxDate = Date().time + 30 * 24 * 60 * 60 * 1000L
            dialog.show()
        }
    }

    private fun updateComment() {

        val extraInfo: String = view!!.findViewById<EditText>(R.id.extra_information_field).text.toString()

        val goverment = isGovernmentSelected()
        // The government detail block is visible only for the government choice.
        view!!.findViewById<LinearLayout>(R.id.detail_layout).setVisible(goverment)

        if (goverment) {
            val paymentCode = bankKBK?.get(view!!.findViewById<Spinner>(R.id.code_goverment_spinner).selectedItemPosition)?.code
            val code = view!!.findViewById<EditText>(R.id.code_payment_account_field).text.toString()
            // Semicolon-separated government format: payment code 101, account code 123 and extra
            // text x give *;101;123;x;;;; and a null payment code prints as null.
            view!!.findViewById<EditText>(R.id.comment_field).setText("*;$paymentCode;$code;$extraInfo;;;;")
        } else {
            val isVat = isVatSelected()
            if (isVat) {
                if (view!!.findViewById<EditText>(R.id.summ_field).text.toString().toDoubleOrNull() != null) {
                    // Takes one sixth of the sum, the VAT part of a gross amount at 20%, rounded
                    // to two decimals: 120 gives 12000 / 6 = 2000, which rounds to 2000 and
                    // divides to 20.0.
                    val sum = Math.round(view!!.findViewById<EditText>(R.id.summ_field).text.toString().toDouble() * 100 / 6) / 100.0
                    view!!.findViewById<EditText>(R.id.comment_field).setText("$extraInfo ПДВ 20% - $sum")
                } else {
                    view!!.findViewById<EditText>(R.id.comment_field).setText("$extraInfo ")
                }
            } else {
                // This branch covers both the without-VAT button and a group with nothing checked.
                view!!.findViewById<EditText>(R.id.comment_field).setText("$extraInfo Без ПДВ")
            }
        }
    }

    companion object {
        @LayoutRes
        private val LAYOUT = R.layout.msb_foreign_account_fragment
        /**
         * Used only through RegexInputFilter for the free-text recipient name and extra info
         * fields; the whole pattern is one bracketed class followed by *.
         */
        private const val EXTENDED_ASCII_REGEX = "[a-zA-Z\u0430-\u044f\u0410-\u042f0-9~@#\\^\\$&\\*\\(\\)_\\+=\\[\\]\\{\\}\\|\\\\,\\.\\?\\s!%'\"/:;<>`\u201e\u2026\u00a7\u20ac\u2030\u00a9\u2039\u00ab\u00b0\u00bb\u203a\u00ae\u2018\u00b1\u2019\u201c\u201d\u2122\u2116\u0404\u0454\u0407\u0457\u0406\u0456\u0402\u0403\u0453\u0408\u0458\u00a4\u2020\u00a6\u2021\u0409\u0459\u040a\u045a\u00ac\u040c\u040b\u040f\u0452\u0491\u00b5\u045c\u0405\u045b\u0455\u045f\u00b6\u2014\u00b7\u001f -]*"
    }

}
