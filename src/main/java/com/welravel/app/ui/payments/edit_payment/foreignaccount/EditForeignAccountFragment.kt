/*
 * Edits an existing foreign-account payment that arrives in the fragment arguments as a
 * PaymentsHistory. The fragment fills the form from that object, wires Rx text watchers and date
 * pickers, and on save writes the UI values back into the same object before handing it to the
 * presenter. The presenter answers through the View contract with accounts, government types, a
 * bank name and a fill signal. Almost every watcher calls updateSaveButton, which re-checks the
 * recipient, account, amount, comment and source card, while green or gray backgrounds mark the
 * validity of each field.
 */
package com.welravel.app.ui.payments.edit_payment.foreignaccount

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.welravel.app.R
import app.account.model.AccountsModel
import com.welravel.app.core.api.response.PaymentResponseMsb
import com.welravel.app.ui.base.BaseFragment
import com.welravel.app.ui.base.BaseViewMsb
import com.welravel.app.ui.base.crypto.Validators
import com.welravel.app.ui.base.crypto.RegexInputFilter
import com.welravel.app.ui.base.mvp.BasePresenterMsb
import com.welravel.app.ui.base.utills.rx.textChanges
import com.welravel.app.ui.base.utills.ext.setBackgroundRes
import com.welravel.app.ui.base.utills.ext.ViewUtils.setVisible
import com.welravel.app.ui.custom.AlertDialogBuilder
import com.welravel.app.ui.payments.create_payment.adapter.AccountSpinnerAdapter
import com.welravel.app.ui.payments.create_payment.adapter.GovernmentSpinnerAdapter
import com.welravel.app.ui.payments.edit_payment.foreign_account.ForeignAccountPresenter
import mobile.banking.app.data.api.model.PaymentModels.GovernmentType
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.msb_edit_foreign_account_fragment.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class EditForeignAccountFragment : BaseFragment(), ForeignAccountContract.View {

    /**
     * fmtOut formats picked dates for display only, while fmtApi produces the yyyy-MM-dd strings
     * that saveData stores in data.details; both use the "UKR" language tag.
     */
    val fmtOut = SimpleDateFormat("Від dd/MMMM/yyyy", Locale.forLanguageTag("UKR"))
    val fmtApi = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("UKR"))
    /**
     * Null until setAccounts runs. Its indices match card_from_spinner positions, so
     * selectedItemPosition is used directly as a list index.
     */
    private var listFrom: MutableList<AccountsModel.Account>? = null
    /**
     * Filled by setGovernmentTypes. Its indices match code_goverment_spinner positions, and that
     * position is read as an index in saveData and updateComment.
     */
    private var bankKBK: MutableList<GovernmentType>? = null
    private lateinit var presenter: ForeignAccountContract.Presenter
    /**
     * Set in loadArguments before anything else reads it. saveData mutates this same object and
     * then passes it to the presenter.
     */
    private lateinit var data: PaymentResponseMsb.PaymentsHistory
    /**
     * Both calendars stay null until the user picks a date. saveData overwrites a stored date only
     * when its calendar is non-null, so an untouched date keeps the value it was loaded with.
     */
    private var calendarDocumentSelected: Calendar? = null
    private var calendarCurrencySelected: Calendar? = null

    /**
     * Keeps the contract-typed reference for the fragment's own calls and returns the cast form
     * that the base fragment expects.
     */
    override fun createPresenter(): BasePresenterMsb<BaseViewMsb>? {
        presenter = ForeignAccountPresenter()
        return presenter as BasePresenterMsb<BaseViewMsb>
    }

    /**
     * The bank layout is colored by the validity of the recipient account text, not by the bank
     * name received here.
     */
    override fun setBankName(name: String) {
        val account = account_recever_field.text.toString()
        setLayoutState(bank_layout, Validators.isValid(account))
        bank_field.setText(name)
        updateSaveButton()
    }

    /**
     * Called once from setupViews. Changes are debounced by 200 ms, and the layout color is set
     * only for non-empty text, so clearing the field leaves the previous color in place.
     */
    fun setNumber(number: String?) {
        number_field.setText(number)
        addDisposable(
            number_field.textChanges().debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                    updateSaveButton()
                    if (it.isNotEmpty()) {
                        setLayoutState(number_layout, number_field.text.isNotEmpty())
                    }
                })
    }

    /**
     * The spinner adapter is built only when both the list and the activity are non-null.
     * updateSaveButton runs before the adapter is set, so it checks whatever selection the spinner
     * held before.
     */
    override fun setAccounts(accounts: MutableList<AccountsModel.Account>?) {
        listFrom = accounts
        updateSaveButton()
        accounts?.let {
            activity?.also {
                val spa = AccountSpinnerAdapter(
                    it,
                    R.layout.msb_spinner_item,
                    accounts
                )
                card_from_spinner.adapter = spa
            }
        }
        setBackgroundRes(layout_from_spinner, R.drawable.msb_bg_green_edit_text)
        data.details.cardId?.let {
            // Restores the saved source card. findAccountPosition falls back to position 0 when no
            // account id matches cardId.
            card_from_spinner.setSelection(findAccountPosition(accounts, it))
        }
    }

    override fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean) {

        AlertDialogBuilder()
            .setContext(context)
            .setContent(title, subtitle, isSuccess)
            .setOnDismissListener(object : AlertDialogBuilder.DismissListener {
                // Only a successful result closes the hosting activity. After a failure the user
                // stays on the form.
                override fun onDismiss() {
                    if (isSuccess) {
                        activity?.finish()
                    }
                }
            })
            .show()

    }

    /**
     * Mirrors setAccounts: it stores the list, rebuilds the adapter when an activity exists and
     * marks the layout green.
     */
    override fun setGovernmentTypes(types: MutableList<GovernmentType>?) {
        bankKBK = types
        updateSaveButton()
        types?.also {
            activity?.also {
                val gta = GovernmentSpinnerAdapter(
                    it,
                    R.layout.msb_spinner_item,
                    types
                )
                code_goverment_spinner.adapter = gta
            }
        }
        setBackgroundRes(code_goverment_layout, R.drawable.msb_bg_green_edit_text)
    }

    override fun fillPaymentData() {
        account_recever_field.setText(data.details.recipientAccount)
        // Only the WITHOUT_VAT case is mapped to a radio button here. Any other vatType leaves the
        // radio group as it is.
        if (data.details.vatType.contains("WITHOUT_VAT")) {
            withoud_pdv_bt.isChecked = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LAYOUT, container, false)
    }

    /**
     * Order matters: loadArguments sets the lateinit data, which setupViews, fillFormFields,
     * setupEditableState and attachData all read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        setupViews()
        fillFormFields()
        setupEditableState()
        presenter.attachData(data)
    }

    /**
     * No debounce here, so every keystroke revalidates the account and can trigger a bank lookup.
     */
    private fun setupAccountValidation() {
        addDisposable(
            account_recever_field.textChanges()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
                    updateSaveButton()
                    val account = account_recever_field.text.toString()
                    val isValid = Validators.isValid(account)
                    setLayoutState(account_recever_layout, isValid)
                    onMfoChanged(account, isValid)
                    // The lookup key is the characters at indices 4 through 9 inclusive. For
                    // "UA1234567890" (12 characters) that is "345678".
                    if (account_recever_field.text.length > 11) {
                        presenter.onAccountCodeEntered(
                            account_recever_field.text.substring(4..9)
                        )
                    }
                })
    }

    private fun setupPdvListener() {
        // Any change of the VAT radio button rebuilds the comment through updateComment.
        pdv_block_layout.setOnCheckedChangeListener { _, _ -> updateComment() }
    }

    private fun setupViews() {
        setupCommentField()
        setupCodeValidation()
        setupNameValidation()
        setupAccountValidation()
        setupExtraInfoField()
        setupSummForeignValidation()
        setupButtons()
        setupPdvListener()
        // Runs last, after the other watchers exist, because it sets the text and subscribes to
        // the number field.
        setNumber(data.header.number)
    }

    private fun isGovernmentPdv() = pdv_block_layout.checkedRadioButtonId == R.id.goverment_bt
    private fun isWithPdv() = pdv_block_layout.checkedRadioButtonId == R.id.with_pdv_bt

    /**
     * The dialog opens on today's date and limits picks to between now and 30 days ahead,
     * 2,592,000,000 ms. The Calendar passed to the callback keeps the current time of day.
     */
    private fun showDatePicker(callback: (Calendar) -> Unit) {
        context?.also {
            val dlg = DatePickerDialog(
                it, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    calendar.set(year, month, dayOfMonth)
                    callback(calendar)
                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            dlg.datePicker.minDate = Date().time
            dlg.datePicker.maxDate = Date().time + 1000L * 60 * 60 * 24 * 30
            dlg.show()
        }

    }

    /**
     * The sum must parse as a Double. The save button is enabled only when summ_field parses to a
     * value above zero, which guards this call.
     */
    private fun saveData() {
        calendarDocumentSelected?.time?.also { data.details.documentDate = fmtApi.format(it) }
        calendarCurrencySelected?.time?.also { data.details.currencyDate = fmtApi.format(it) }
        data.details.summ = (summ_field.text.toString()).toDouble()
        updateFieldsFromUi()
        updateCardFrom()
        data.details.comment = comment_field.text.toString()

        val account = code_payment_account_field.text.toString()
        val info = extra_information_field.text.toString()
        // govType is null when no government types have loaded, and updateComment reads the same
        // spinner position.
        val govType = bankKBK?.get(code_goverment_spinner.selectedItemPosition)?.code
        presenter.savePayment(data, account, info, govType)

        // The comment is stored separately, and only when the checkbox is ticked; this happens
        // after savePayment has been called.
        if (save_comment_check_box.isChecked) {
            presenter.saveComment(comment_field.text.toString())
        }
    }

    private fun setLayoutState(view: View, state: Boolean) {
        if (state) {
            setBackgroundRes(view, R.drawable.msb_bg_green_edit_text)
        } else {
            setBackgroundRes(view, R.drawable.msb_bg_gray_edit_text)
        }
    }

    /**
     * In read-only mode, inputType 0 blocks the keyboard and the date pickers are never wired.
     * setupButtons also hides the save button in this case.
     */
    private fun setupEditableState() {
        if (!data.isEditable) {
            summ_field.inputType = 0
            number_field.inputType = 0
            comment_field.inputType = 0
            card_from_spinner.isEnabled = false
            code_recever_field.inputType = 0
            name_recever_field.inputType = 0
            account_recever_field.inputType = 0
            setVisible(save_comment_check_box, false)
        } else {
            setupDateFields()
            setupCurrencyDateFields()
        }
    }

    /**
     * For accounts longer than 11 characters, the MFO is the same slice used in the bank lookup,
     * e.g. "345678". Checking goverment_bt afterwards can fire the radio listener, which rebuilds
     * the comment a second time.
     */
    private fun onMfoChanged(account: String, state: Boolean) {
        setLayoutState(mfo_layout, state)
        if (account.length > 11) {
            mfo_field.setText(account.substring(4..9))
            updateComment()
            goverment_bt.isChecked = true
        } else {
            mfo_field.setText("")
        }
        updateSaveButton()
    }

    /**
     * cardFrom is written only when the selected card number differs from the stored cardNumber.
     * Otherwise it keeps its previous value.
     */
    private fun updateCardFrom() {
        val account = listFrom?.get(card_from_spinner.selectedItemPosition)?.cardNumber

        if (account != data.details.cardNumber) {
            data.details.cardFrom = account
        }
    }

    private fun updateFieldsFromUi() {
        data.details.recipientName = name_recever_field.text.toString()
        data.details.recipientCode = code_recever_field.text.toString()
        data.details.recipientMfo = mfo_field.text.toString()
        data.details.recipientBank = bank_field.text.toString()
        data.details.recipientAccount = account_recever_field.text.toString()
        // When the government option is selected, vatType is left as it was loaded.
        if (!isGovernmentPdv()) {
            data.details.vatType = if (isWithPdv()) "INCLUDE_VAT20" else "WITHOUT_VAT"
        }
    }

    private fun fillFormFields() {
        // The Double is rendered through a string template, so 150.0 appears as "150.0".
        summ_field.setText("${data.details.summ}")
        updateSaveButton()
        code_payment_account_field.setText(data.details.codePaymentAccount.toString())
        setBackgroundRes(code_payment_account_layout, R.drawable.msb_bg_green_edit_text)
        name_field.setText(data.details.payerName)
        setBackgroundRes(name_field_layout, R.drawable.msb_bg_green_edit_text)
        date_field.setText(data.header.date)
        setBackgroundRes(date_field_layout, R.drawable.msb_bg_green_edit_text)
        if (!data.details.currencyNote.isNullOrEmpty()) {
            date_currency_field.setText(data.details.currencyNote)
            setBackgroundRes(
                date_currency_field_layout,
                R.drawable.msb_bg_green_edit_text
            )
        }
        date_currency_field.setText(data.details.currency)
        setBackgroundRes(date_currency_field_layout, R.drawable.msb_bg_green_edit_text)
        comment_field.setText(data.details.comment)
        name_recever_field.setText(data.details.recipientName)
        code_recever_field.setText(data.details.recipientCode)
        comment_field.setText(data.details.comment)
        extra_information_field.setText(data.details.extraInfo)
    }

    /**
     * Rebuilds the read-only comment from the current VAT option. The detail layout is shown only
     * for the government option.
     */
    private fun updateComment() {
        val extraInfo = extra_information_field.text.toString()
        setVisible(detail_layout, isGovernmentPdv())

        if (isGovernmentPdv()) {
            val caption = bankKBK?.get(code_goverment_spinner.selectedItemPosition)?.code
            val account = code_payment_account_field.text.toString()
            // Fixed semicolon layout, e.g. code "101", account "123" and info "x" give
            // "*;101;123;x;;;;".
            comment_field.setText("*;$caption;$account;$extraInfo;;;;")
        } else {
            if (isWithPdv()) {
                if (summ_field.text.toString().toDoubleOrNull() != null) {
                    // The VAT shown is the sum divided by 6, in kopecks. For example, 150.0 gives 25.0.
                    val pdv = Math.round((summ_field.text.toString()).toDouble() * 100 / 6) / 100.0
                    comment_field.setText("$extraInfo ПДВ 20% - $pdv")
                } else {
                    comment_field.setText("$extraInfo ")
                }
            } else {
                // Without VAT, the extra info is followed by " Без ПДВ".
                comment_field.setText("$extraInfo Без ПДВ")
            }

        }
    }

    /**
     * Does nothing while the spinner has no selection (-1), so the button keeps its previous
     * state.
     */
    private fun updateSaveButton() {
        if (card_from_spinner.selectedItemPosition > -1) {
            val account = listFrom?.get(card_from_spinner.selectedItemPosition)

            val isReceverName = name_recever_field.text.isNotEmpty()
            val isAccount =
                Validators.isValid(account_recever_field.text.toString())
            val summ = summ_field.text.toString()
            val isSumm: Boolean =
                account != null && (summ.toDoubleOrNull() ?: 0.0) > 0 && summ.toDouble() < account.balance
            // The comment needs at least 7 characters. Government-format comments such as
            // "*;;;;;;;" already meet this.
            val isComment = comment_field.text.toString().length > 6

            save_edit_bt.isEnabled =
                listFrom != null && isReceverName && isAccount && isSumm && isComment
        }
    }

    /**
     * Scans the whole list, so the last account with a matching id wins. It returns 0 when the
     * list is null or nothing matches.
     */
    private fun findAccountPosition(accounts: MutableList<AccountsModel.Account>?, ids: Long): Int {
        var pos = 0
        accounts?.forEachIndexed { i, account -> pos = if (account.id == ids) i else pos }
        return pos
    }

    /**
     * Colors only the amount layout, allowing sums up to and including the selected account's
     * balance. The button rule is in updateSaveButton.
     */
    private fun setupSummForeignValidation() {
        addDisposable(
            summ_field.textChanges().debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe { string ->
                    updateSaveButton()
                    if (card_from_spinner.selectedItemPosition > -1) {
                        listFrom?.also {
                            val account = it[card_from_spinner.selectedItemPosition]
                            if (account != null) {
                                setLayoutState(
                                    summ_foreign_field_layout,
                                    (string.toString().toDoubleOrNull() ?: 0.0) > 0 && string.toString().toDouble() <= account.balance
                                )
                            }
                        }
                    }
                })
    }

    private fun loadArguments() {
        // The arguments must hold a PaymentsHistory, and the cast fails for anything else.
        // newInstance stores it with setSerializableData.
        data = getArgumentData(null) as PaymentResponseMsb.PaymentsHistory
    }

    private fun setupButtons() {
        // The delete button is shown only for deletable payments, and it passes the payment id to
        // the presenter.
        val view = delete_bt
        setVisible(view, data.isDeletable)
        view.setOnClickListener { presenter.deleteAccount(data.id) }

        val save = save_edit_bt
        setVisible(save, data.isEditable)
        save.setOnClickListener {
            saveData()
        }
    }

    /**
     * The recipient code shows green once it has more than 7 characters. This length does not
     * affect the save button.
     */
    private fun setupCodeValidation() {
        addDisposable(
            code_recever_field.textChanges().debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                    updateSaveButton()
                    setLayoutState(
                        code_recever_layout, code_recever_field.text.length > 7
                    )
                })
    }

    private fun setupExtraInfoField() {
        // Limits extra info input with a RegexInputFilter built from EXTENDED_ASCII_REGEX and 64.
        extra_information_field.filters =
            arrayOf(RegexInputFilter(EXTENDED_ASCII_REGEX, 64))
        setLayoutState(name_recever_field_layout, true)
        addDisposable(
            extra_information_field.textChanges().debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { updateComment() })
    }

    private fun setupCurrencyDateFields() {
        // The layout and the field both open the picker, so a tap on either area sets
        // calendarCurrencySelected.
        date_currency_field_layout.setOnClickListener {
            showDatePicker {
                setLayoutState(date_currency_field_layout, true)
                date_currency_field.setText(fmtOut.format(it.time))
                calendarCurrencySelected = it
                updateSaveButton()
            }
        }

        date_currency_field.setOnClickListener {
            showDatePicker {
                setLayoutState(date_currency_field_layout, true)
                date_currency_field.setText(fmtOut.format(it.time))
                calendarCurrencySelected = it
                updateSaveButton()
            }
        }
    }

    private fun setupDateFields() {
        // The same tap handling as the currency date, but this one sets calendarDocumentSelected,
        // which saveData writes to documentDate.
        date_field_layout.setOnClickListener {
            showDatePicker {
                setLayoutState(date_field_layout, true)
                date_field.setText(fmtOut.format(it.time))
                calendarDocumentSelected = it
                updateSaveButton()
            }
        }

        date_field.setOnClickListener {
            showDatePicker {
                setLayoutState(date_field_layout, true)
                date_field.setText(fmtOut.format(it.time))
                calendarDocumentSelected = it
                updateSaveButton()
            }
        }
    }

    /**
     * Only colors the layout. The comment is never typed by the user, because inputType 0 below
     * blocks the keyboard and updateComment writes the text.
     */
    private fun setupCommentField() {
        addDisposable(
            comment_field.textChanges().debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                    setLayoutState(comment_field_layout, !(comment_field.text.isNullOrEmpty()))
                })

        comment_field.inputType = 0
    }

    private fun setupNameValidation() {
        // Applies the same character filter as extra info. The field turns green at two or more
        // characters, while saving needs only one.
        name_recever_field.filters = arrayOf(RegexInputFilter(EXTENDED_ASCII_REGEX, 64))
        addDisposable(
            name_recever_field.textChanges()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                    updateSaveButton()
                    setLayoutState(name_recever_field_layout, it.length > 1)
                })
    }

    /**
     * Holds the input pattern, the layout id and the factory used to create the fragment with its
     * payment.
     */
    companion object Factory {
        private const val EXTENDED_ASCII_REGEX =
            "[a-zA-Z\u0430-\u044f\u0410-\u042f0-9~@#\\^\\\$&\\*\\(\\)_\\+=\\[\\]\\{\\}\\|\\\\,\\.\\?\\s!%'\"/:;<>`\u201e\u2026\u00a7\u20ac\u2030\u00a9\u2039\u00ab\u00b0\u00bb\u203a\u00ae\u2018\u00b1\u2019\u201c\u201d\u2122\u2116\u0404\u0454\u0407\u0457\u0406\u0456\u0402\u0403\u0453\u0408\u0458\u00a4\u2020\u00a6\u2021\u0409\u0459\u040a\u045a\u00ac\u040c\u040b\u040f\u0452\u0491\u00b5\u045c\u0405\u045b\u0455\u045f\u00b6\u2014\u00b7\u001f -]*"

        @LayoutRes
        private val LAYOUT = R.layout.msb_edit_foreign_account_fragment

        fun newInstance(data: PaymentResponseMsb.PaymentsHistory): EditForeignAccountFragment =
            EditForeignAccountFragment().also { it.setSerializableData(data) }
    }
}
