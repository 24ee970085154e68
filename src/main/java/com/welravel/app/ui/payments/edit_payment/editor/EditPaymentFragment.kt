/*
 * Shows an existing payment and lets the user edit or delete it. It reads the payment from its
 * arguments, fills the form, and asks the presenter to load the source and destination account
 * lists, which come back through showCardsFrom and showCardsTo. Text changes and spinner
 * selections re-evaluate the save button's enabled state and each field's green or gray
 * background. Saving writes the chosen date and amount into the payment details and hands the
 * accounts, comment and date to the presenter. Deleting passes only the payment id.
 */
package com.welravel.app.ui.payments.edit_payment.editor

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.welravel.app.R
import app.account.model.AccountsModel
import app.account.model.PaymentsList
import com.welravel.app.ui.base.BaseFragment
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.rx.RxTextView as TextObservables
import com.welravel.app.ui.base.utills.ext.ViewUtils
import com.welravel.app.ui.custom.AlertDialogBuilder
import com.welravel.app.ui.payments.create_payment.adapter.AccountSpinnerAdapter
import com.welravel.app.ui.payments.edit_payment.editor.EditPaymentContract.EditPaymentContractView
import com.welravel.app.ui.payments.edit_payment.editor.EditPaymentContract.EditPaymentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.msb_edit_own_account_fragment.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class EditPaymentFragment: BaseFragment(), EditPaymentContractView {

    private lateinit var presenter: EditPaymentPresenter
    /**
     * Account lists from the presenter; spinner positions index straight into them, so each list
     * must match its spinner's adapter.
     */
    private var listFrom: List<AccountsModel.Account>? = null
    private var listTo: List<AccountsModel.Account>? = null
    /**
     * Set only when a date is picked; null means the payment's own document date is kept.
     */
    private var calendarSelected: Calendar? = null
    /**
     * Filled by readArguments in onViewCreated; every other helper reads it afterwards.
     */
    private lateinit var data: PaymentsList.Payment
    /**
     * Year-month-day form used for dates sent to the presenter, unlike the day/month-name/year
     * text shown in the date field.
     */
    val fmtApi = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("UKR"))

    companion object {
        // Stores the payment as serializable data that readArguments reads back.
        fun newInstance(data: PaymentsList.Payment): EditPaymentFragment {
            val fr = EditPaymentFragment()
            fr.setSerializableData(data)
            return fr
        }
    }

    /**
     * Shared by both spinners, so a change on either side re-evaluates the destination background
     * and the save button.
     */
    private val spinnerChangeLIstenber =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(v: AdapterView<*>?, vItem: View?, pos: Int, id: Long) {
                refreshCardToLayout()
                refreshSaveButton()
            }

            override fun onNothingSelected(v: AdapterView<*>?) = TODO("not implemented")

        }

    private fun refreshSaveButton(){
        // A selected position of -1 means nothing is selected, and the account then counts as
        // null.
        val accountFrom =
            if (card_from_spinner.selectedItemPosition > -1 && listFrom != null) listFrom!![card_from_spinner.selectedItemPosition] else null
        val accountTo =
            if (card_to_spinner.selectedItemPosition > -1 && listTo != null) listTo!![card_to_spinner.selectedItemPosition] else null
        val isSelectedCardFrom = listFrom != null
        // Requires a source account and a different destination; a null destination also passes
        // this check.
        val isCardsNotEquals = accountFrom != null && accountFrom != accountTo
        // With a balance of 100, "50" gives true, while "100" and "0" give false; non-numeric text
        // parses to null and so gives false.
        val isSummValid = accountFrom != null && summ_field.text.toString().toDoubleOrNull()?.let { v -> v > 0 && v < accountFrom.balance } == true
        // Needs at least seven characters, the same threshold the comment background uses.
        val isCommentLengthValid = comment_field.text.toString().length > 6
        save_edit_bt.isEnabled =
            isSelectedCardFrom && isCardsNotEquals && isSummValid && isCommentLengthValid
    }

    // Function to refresh the card To Layout Based on different data in card From and card To
    private fun refreshCardToLayout() {
        val accountFrom =
            if (card_from_spinner.selectedItemPosition > -1 && listFrom != null) listFrom!![card_from_spinner.selectedItemPosition] else null
        val accountTo =
            if (card_to_spinner.selectedItemPosition > -1 && listTo != null) listTo!![card_to_spinner.selectedItemPosition] else null
        // Green when a source exists and differs from the destination, gray otherwise.
        setBackgroundState(card_to_spinner_layout,accountFrom != null && accountTo != accountFrom)
    }

    /**
     * Returns the last position whose id matches, or 0 when the list is null or has no match, so
     * the spinner then selects its first item.
     */
    private fun indexOfAccount(accounts: List<AccountsModel.Account>?,id: Long): Int {
        var index = 0
        accounts?.let {
            it.forEachIndexed { i, item ->
                if (item.id == id) {
                    index = i
                }
            }

        }
        return index
    }

    private fun observeSummField(){
        addDisposable(
            TextObservables.textChanges(summ_field)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { string ->
                    refreshSaveButton()
                    if (card_from_spinner.selectedItemPosition > -1 && listFrom != null) {
                        val acc = listFrom!![card_from_spinner.selectedItemPosition]
                        acc?.let {
                            // The background accepts an amount equal to the balance, while
                            // refreshSaveButton needs it strictly below.
                            val isBGOk = string.isNotEmpty() &&
                                    string.toString().toDoubleOrNull()?.let { v ->
                                    v > 0 && v <= it.balance } == true
                            setBackgroundState(summ_field_layout, isBGOk) }
                    }
                }
        )
    }

    private fun readArguments() {
        // The cast throws if the stored argument is not a Payment.
        this.data = getArgumentData(null) as PaymentsList.Payment
    }

    private fun bindButtons() {
        // Save and delete start enabled only as the payment's canEdit and canDelete allow; later
        // refreshSaveButton calls replace save's state based on the form.
        ViewUtils.setEnabledState(save_edit_bt,data.canEdit())
        save_edit_bt.setOnClickListener { submitEdit() }
        ViewUtils.setEnabledState(delete_bt,data.canDelete())
        delete_bt.setOnClickListener { presenter.deletePayment(this@EditPaymentFragment.data.id )}
    }

    private fun observeComment() {
        addDisposable(
            TextObservables.textChanges(comment_field)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    refreshSaveButton()
                    setBackgroundState(comment_field_layout,comment_field.text.toString().length > 6)
                }
        )
    }

    private fun setupRx() {
        observeSummField()
        observeComment()
        bindButtons()
    }
    override fun createPresenter(): Presenter<BaseView>? {
        // Keeps the presenter typed as the contract interface; the same object is returned cast
        // for the base class.
        val p = com.welravel.app.ui.payments.edit_payment.edit.EditPaymentPresenter()
        this.presenter = p
        return presenter as Presenter<BaseView>
    }

    private fun updateDateField(calendar: Calendar) {
        // Display format with the full month name; the API format is fmtApi.
        val myFormat = "dd/MMMM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.forLanguageTag("UKR"))
        refreshSaveButton()
        date_field.setText(sdf.format(calendar.time))
        ViewUtils.setBackgroundRes(date_field_layout, R.drawable.msb_bg_green_edit_text)
        calendarSelected = calendar
    }

    private fun showDatePicker() {
        context?.let {
            val datePickerDialog = DatePickerDialog(it, { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // Calendar.getInstance keeps the current time of day; only year, month and day are
                // replaced.
                newDate.set(year, monthOfYear, dayOfMonth)
                updateDateField(newDate)
            },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH))

            datePickerDialog.datePicker.minDate = Date().time
            // Allows dates from today up to 30 days ahead; 1000L keeps the product in Long, since
            // 2,592,000,000 ms exceeds the Int range.
            datePickerDialog.datePicker.maxDate = Date().time + 1000L * 60 * 60 * 24 * 30
            datePickerDialog.show()
        }
    }

    private fun submitEdit() {
        // Writes a date into the details only when the user picked one.
        calendarSelected?.time?.let {
            data.details().setDate(fmtApi.format(it))
        }
        data.details().setAmount(summ_field.text.toString().toDouble())
        val accFrom = listFrom?.getOrNull(card_from_spinner.selectedItemPosition)
        val accTo = listTo?.getOrNull(card_to_spinner.selectedItemPosition)
        // Uses the picked date in fmtApi form, else the document's own date, else an empty string.
        val dateReversed = if (calendarSelected?.time != null) fmtApi.format(calendarSelected?.time!!) else data.document().date() ?: ""
        // The update is sent only when both spinners resolve to accounts; the comment save below
        // runs regardless.
        if (accFrom != null && accTo != null) presenter.updatePayment(
            data,comment_field.text.toString(), accFrom, accTo, dateReversed)
        if (save_comment_check_box.isChecked) {
            presenter.saveComment(comment_field.text.toString())
        }
    }

    override fun showCardsFrom(accounts: List<AccountsModel.Account>?) {
        listFrom = accounts
        // The listener is set before the adapter and setSelection, so the selections they cause
        // also refresh the state.
        card_from_spinner.onItemSelectedListener = spinnerChangeLIstenber
        accounts?.let { list ->
            activity?.let { a ->
                card_from_spinner.adapter = AccountSpinnerAdapter(
                    a, R.layout.msb_spinner_item, list
                )
            }
        }
        ViewUtils.setBackgroundRes(layout_from_spinner, R.drawable.msb_bg_green_edit_text)
        // Preselects the payment's source account by id; an id missing from the list selects
        // position 0.
        data.details().fromAccountId()?.toLong()?.let{ card_from_spinner.setSelection(indexOfAccount(accounts,it)) }
    }
    override fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean) {
        AlertDialogBuilder()
            .setContext(context)
            .setMessage(title,subtitle,isSuccess)
            .setDismissListener(object: AlertDialogBuilder.DismissListener{
                override fun onDismiss() {
                    // Closes the host activity only after the dialog for a successful result is
                    // dismissed.
                    if (isSuccess)
                        activity?.finish()
                }
            })
            .show()
    }

    override fun showCardsTo(accounts: List<AccountsModel.Account>?) {
        listTo = accounts
        card_to_spinner.onItemSelectedListener = spinnerChangeLIstenber
        accounts?.let { list ->
            activity?.let { a ->
                card_to_spinner.adapter = AccountSpinnerAdapter(
                    a,R.layout.msb_spinner_item, list
                )
            }
        }
        // Preselects the destination by id in the same way as the source.
        data.details().toAccountId()?.toLong()?.let {card_to_spinner.setSelection(indexOfAccount(accounts,it))}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.msb_edit_own_account_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: data must be read before bindButtons and fillFields use it, and observers
        // are subscribed before fillFields sets text, so the initial values reach them too.
        readArguments()
        setupRx()
        fillFields()
        applyEditability()
        // Relies on presenter having been assigned through createPresenter before this point.
        presenter.loadData(data)
    }
    private fun setBackgroundState(layout: View, isOk: Boolean){
        if(isOk){
            ViewUtils.setBackgroundRes(layout, R.drawable.msb_bg_green_edit_text)
        } else ViewUtils.setBackgroundRes(layout, R.drawable.msb_bg_gray_edit_text)
    }


    private fun applyEditability(){
        if (!data.canEdit()) {
            // TYPE_NULL blocks keyboard input on payments that cannot be edited; the date picker
            // listeners are attached only in the editable branch.
            summ_field.inputType = InputType.TYPE_NULL
            number_field.inputType = InputType.TYPE_NULL
            comment_field.inputType = InputType.TYPE_NULL
            card_from_spinner.isEnabled = false
            card_to_spinner.isEnabled = false
        } else {
            date_field_layout.setOnClickListener {
                showDatePicker()
            }
            date_field.setOnClickListener {
                showDatePicker()
            }
        }
    }

    private fun fillFields(){
        // Setting these texts feeds the debounced observers created in setupRx.
        summ_field.setText(data.details().amount().toString())
        setNumberField(data.document().number())
        name_field.setText(data.details().payerName)
        ViewUtils.setBackgroundRes(name_field_layout, R.drawable.msb_bg_green_edit_text)
        date_field.setText(data.document().date())
        ViewUtils.setBackgroundRes(date_field_layout, R.drawable.msb_bg_green_edit_text)
        comment_field.setText(data.details().comment())
    }


    /**
     * Unlike the other fields, this one sets its text before subscribing its observer, and it is
     * called from fillFields.
     */
    fun setNumberField(number:String?){
        number_field.setText(number)
        addDisposable(
            TextObservables.textChanges(number_field)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { string ->
                    refreshSaveButton()
                    // Empty text skips the background update, so the field keeps its last color.
                    if (string.isNotEmpty()) {
                        setBackgroundState(number_field_layout,number_field.text.length > 0)
                    }
                }
        )
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
