/*
 * Shows one deposit's details and lets the user top it up from a chosen card. The deposit passed
 * to create is read back in onCreate, and once the view exists the fields are filled and the
 * presenter is started. After that the presenter drives the screen through the view methods below:
 * it reads the selected card, the amount text and the deposit, and pushes back the card list,
 * errors, the pay button state and result dialogs. Typing an amount or picking a card re-runs
 * amount validation, and the pay button opens an input dialog whose confirmed text goes to
 * payReplenish.
 */
package com.ixrerex.app.ui.payments.deposits.details

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.core.AltGreenCardSpinnerAdapter
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.DepositReplenishKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.deposits.DepositsBaseFragment
import com.ixrerex.app.ui.widget.SegmentedProgressDrawable
import com.ixrerex.app.utils.CardSelectionListener
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.DateUtils
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CustomDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

class DepositDetailsFragment : DepositsBaseFragment(), DepositDetailsContract.DepositDetailsView {

    companion object Factory {

        @LayoutRes
        private val layoutId = R.layout.fragment_deposit_details

        /**
         * The deposit travels through BaseFragment.instance as the fragment's data, and
         * readArguments casts it back during onCreate.
         */
        fun create(response: DepositResponse): DepositDetailsFragment {
            val fragment = DepositDetailsFragment()
            return BaseFragment.instance(fragment, response) as DepositDetailsFragment
        }

    }

    val DEBUG_SCROOGE_ID = "2303570"

    /**
     * Set in onCreate, before any view callback reads it.
     */
    private lateinit var response: DepositResponse
    /**
     * Lateinit and assigned only in createPresenter, so it must have run before onViewCreated
     * calls create, or access throws.
     */
    private lateinit var presenter: DepositDetailsContract.DepositDetailsPresenter
    /**
     * Null until the spinner reports a selection, and it stays null when there are no cards.
     */
    private var srcUserCard: UserCard? = null

    override fun getSelectedCard(): UserCard? = srcUserCard

    /**
     * The spinner's positions match the cards list because the adapter and the selection listener
     * get the same list. When the list is empty, the no-card label is passed first to showThenHide
     * and the spinner second, the reverse of the non-empty case.
     */
    override fun setCards(cards: List<UserCard>) {
        if (cards.isNotEmpty()) {
            val adapter = AltGreenCardSpinnerAdapter(activity, 0, cards.toTypedArray())
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(ViewIds.from_card_spinner).apply {
                this.adapter = adapter
                onItemSelectedListener = createCardSelectionListener(cards)
            }
            ViewUtils.showThenHide(requireView().findViewById<Spinner>(ViewIds.from_card_spinner),
                requireView().findViewById(ViewIds.no_card_text))
        } else {
            ViewUtils.showThenHide(requireView().findViewById(ViewIds.no_card_text)
                , requireView().findViewById<Spinner>(ViewIds.from_card_spinner))
        }
    }

    override fun getDetails(): DepositResponse = response

    /**
     * Spaces are removed so grouped input such as "1 500.00" reaches the presenter as "1500.00".
     */
    override fun getAmountText(): String = requireView().findViewById<AppCompatEditText>(ViewIds.payment_amount_credit_et).text.toString().replace(" ", "")


    /**
     * Null hides the label and leaves its old text in place. A resource id sets the text and shows
     * the label.
     */
    override fun showFromCardError(messageRes: Int?) {
        messageRes?.let {
            requireView().findViewById<TextView>(ViewIds.error_from_card_label).setText(it)
        }
        ViewUtils.setVisible(requireView().findViewById<TextView>(ViewIds.error_from_card_label), messageRes != null)
    }

    /**
     * Works the same way as showFromCardError, but takes a ready string instead of a resource id.
     */
    override fun showAmountError(message: String?) {
        message?.let {
            requireView().findViewById<TextView>(ViewIds.error_amount).text = message
        }
        ViewUtils.setVisible(requireView().findViewById<TextView>(ViewIds.error_amount), message != null)
    }

    override fun setPayEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(ViewIds.button_pay).isEnabled = enabled
    }

    override fun createPresenter(): MvpPresenter<*>? {
        // Keeps a typed reference so the fragment can call contract methods. The base class gets
        // the same object as a plain MvpPresenter.
        presenter = DepositReplenishPresenter()
        return presenter
    }

    override fun showResultDialog(titleRes: Int, success: Boolean) {
        CustomDialog.builder(context)
            .setResultWithTitle(titleRes, success)
            .show()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateInContainer(container, layoutId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before presenter.create, so the amount field and its listener already
        // exist when the presenter starts.
        bindData()
        presenter.create()
    }

    private fun readArguments() {
        response = serializableData as DepositResponse
    }


    private fun setupViews() {
        requireView().findViewById<ImageButton>(ViewIds.back_bt_credits).setOnClickListener {
            router.onBackPressed()
        }
        // Runs after bindResponse, which has already prefilled the amount field when replenish is
        // set.
        setupPayButton(response.replenish)
    }

    private fun setupPayButton(replenish: DepositReplenishKt?) {
        // A deposit without replenish data cannot be topped up, so the whole pay area is hidden
        // and the pay button gets no click handler.
        if (replenish == null) {
            // hide bottom layout for replenishing
            requireView().run {
                ViewUtils.hideView(findViewById<LinearLayout>(ViewIds.bottom_layout_replenish_group))
            }
        } else {
            requireView().run {
                findViewById<Button>(ViewIds.button_pay).setOnClickListener { showScroogeDialog() }
            }
        }
    }

    private fun bindData() {
        bindResponse(response)
        setupViews()
    }

    private fun bindResponse(response: DepositResponse) {
        showTitle(response.name)
        showAmount(response.amount, response.currency)
        showAccruedInterest(response.accruedInterest, response.currency)
        showRate(response.rate)
        showPayoutPeriod(response.payoutPeriod)
        showAutoProlongation(response.autoProlongation)
        showPeriod(response.startDate, response.endDate)
        setupPaymentAmount(response.replenish, response.currency)
    }

    private fun showScroogeDialog() {
        CustomDialog
            .builder(activity)
            .setIconRes(R.drawable.ic_email_dialog)
            .setTitleText("DEBUG введи scroogeId")
            .setTextChangeListener(EmailInputValidator)
            .setInputAndConfirm(DEBUG_SCROOGE_ID, DEBUG_SCROOGE_ID) { text ->
                presenter.payReplenish(response, text)
            }
            .setPositiveText("Отправить").show()
    }

    private object EmailInputValidator : CustomDialog.TextChangeListener {
        override fun onTextChanged(email: CharSequence?, doneBt: Button?, errorTextView: TextView?) {
            if (email != null && email.isNotEmpty()) {
            }
        }
    }

    // PAYMENT AMOUNT

    private fun setupPaymentAmount(replenish: DepositReplenishKt?, currency: String) {
        // Each change to the amount field hides the previous amount error and asks the presenter
        // to validate again. The subscription is handed to addDisposable.
        addDisposable(RxTextView.textChanges(
            requireView().findViewById<AppCompatEditText>(ViewIds.payment_amount_credit_et))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ViewUtils.makeInvisible(requireView().findViewById<TextView>(ViewIds.error_amount))
                presenter.validateAmount()
            })

        // Without replenish data the field is left empty. Otherwise it starts at the minimum
        // payment, formatted like other money values.
        if (replenish != null) {
            requireView().findViewById<AppCompatEditText>(ViewIds.payment_amount_credit_et).setText(
                CurrencyFormatter.formatMoney(replenish.minPayAmount)
            )
        }
        // Only the currency symbol goes here; the amount field holds the bare number.
        requireView().findViewById<TextView>(ViewIds.currency_credit_tv).text = CurrencyFormatter.symbolForAlpha(currency)
    }

    private fun disableEditing(et: EditText?) {
        //set edit text disable
        et?.isFocusable = false
        et?.isEnabled = false
        et?.isCursorVisible = false
        et?.keyListener = null
    }

    private fun formatAmount(amount: Double?, currency: String?) : String {
        val str = CurrencyFormatter.formatMoney(amount) + " " + CurrencyFormatter.symbolForAlpha(currency)
        return str
    }

    private fun showTitle(name: String) {
        requireView().findViewById<TextView>(ViewIds.deposit_title_tv).text = name
        ViewUtils.setUnderlinedRes(
            requireView().findViewById<TextView>(ViewIds.deposit_history_tv),
            R.string.deposit_history_title)
        // Opens the history for this deposit's id, taken from the field rather than from the name
        // argument.
        requireView().findViewById<TextView>(ViewIds.deposit_history_tv).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                router.openDepositHistory(response.id)
            }
        })
    }

    private fun showAmount(amount: Double, currency: String) {
        requireView().findViewById<TextView>(ViewIds.deposit_amount_tv).text =
            CurrencyFormatter.formatDoubleWithCurrency(amount, currency)
    }

    private fun showAccruedInterest(accruedInterest: Double, currency: String) {
        requireView().findViewById<TextView>(ViewIds.deposit_accrued_interest_tv).text =
            CurrencyFormatter.formatDoubleWithCurrency(accruedInterest, currency)
    }

    @SuppressLint("SetTextI18n")
    private fun showRate(rate: Double) {
        // Reuses the money formatter for the rate and then appends a percent sign.
        requireView().findViewById<TextView>(ViewIds.deposit_rate_tv).text = CurrencyFormatter.formatMoney(rate) + "%"
    }

    private fun showPayoutPeriod(payoutPeriod: String) {
        requireView().findViewById<TextView>(ViewIds.deposit_payout_period_tv).text = payoutPeriod
    }

    private fun showAutoProlongation(enabled: Boolean) {
        if (enabled) {
            requireView().findViewById<TextView>(ViewIds.deposit_auto_prolongation_tv).setText(R.string.deposit_auto_prolongation_enable)
        } else {
            requireView().findViewById<TextView>(ViewIds.deposit_auto_prolongation_tv).setText(R.string.deposit_auto_prolongation_disable)
        }
    }

    /**
     * Both dates must be in dd.MM.yyyy form, the pattern handed to DateUtils.parseDate. The raw
     * strings are shown as given.
     */
    private fun showPeriod(startDateString: String, endDateString: String) {
        requireView().findViewById<TextView>(ViewIds.deposit_start_date_tv).text = startDateString
        requireView().findViewById<TextView>(ViewIds.deposit_end_date_tv).text = endDateString

        val startTime = DateUtils.parseDate(startDateString, "dd.MM.yyyy").time
        val endTime = DateUtils.parseDate(endDateString, "dd.MM.yyyy").time
        val currentTime = Date().time
        // The gray bar spans the whole term in milliseconds and the green segment covers the time
        // elapsed so far. For a 10-day term with 4 days gone, the values are 864,000,000 and
        // 345,600,000, which is 40% green. The elapsed value is not clamped here, so it is
        // negative before the start date and larger than the total after the end date.
        val dpDrawable = SegmentedProgressDrawable((endTime - startTime).toDouble(), R.color.credit_gray, resources)
        dpDrawable.addResourceSegment((currentTime - startTime).toDouble(), R.color.credit_green)
        requireView().findViewById<ImageView>(ViewIds.deposit_period_progress).setImageDrawable(dpDrawable)
    }

    private fun createCardSelectionListener(cards: List<UserCard>): AdapterView.OnItemSelectedListener {
        return object : CardSelectionListener {
            /**
             * Position indexes the same list the adapter was built from. Validation runs again
             * because the chosen card can change whether the amount is acceptable.
             */
            override fun onCardSelected(position: Int) {
                srcUserCard = cards[position]
                // validate form
                presenter.validateAmount()
            }
        }
    }

}
