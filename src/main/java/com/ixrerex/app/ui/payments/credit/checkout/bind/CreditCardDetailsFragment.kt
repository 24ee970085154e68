/*
 * Shows the details of one credit product from a serialized model and lets the user start a
 * payment toward it. The model is read from the fragment arguments in onCreate. onViewCreated then
 * fills each section of the layout through showDetails and setupButtons, and afterwards hands the
 * same model to the presenter. The fragment is the passive view of CreditContract: the presenter
 * calls back into it to list source cards, enable the pay button, show errors or the web-payment
 * hint, and open the transfer screen. Two pieces of state are shared with the presenter: the card
 * chosen in the spinner, kept in srcUserCard, and the amount typed into the payment field, where
 * each change asks the presenter to re-check whether submitting is allowed.
 */
package com.ixrerex.app.ui.payments.credit.checkout.bind

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.core.AltGreenCardSpinnerAdapter
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CreditDetailsItemKt
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.model.CreditP2pTransferKt
import com.ixrerex.app.model.PaymentInfo
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.credit.BaseCreditFragment
import com.ixrerex.app.ui.payments.credit.details.CreditDetailsAdapter
import com.ixrerex.app.ui.widget.SegmentedProgressDrawable
import com.ixrerex.app.utils.CardSelectionListener
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.ViewUtils

class CreditCardDetailsFragment : BaseCreditFragment(), CreditContract.View2 {

    /**
     * Builds instances that carry the model as a serializable argument, which readArguments later
     * casts back.
     */
    companion object Factory {
        @LayoutRes
        private const val LAYOUT = R.layout.fragment_credit_card_details

        /**
         * Create the fragment through this method rather than the constructor: readArguments casts
         * the stored argument to CreditDetailsModelKt, so a fragment made without it cannot read
         * its model in onCreate.
         */
        fun newInstance(creditDetailsModel: CreditDetailsModelKt): CreditCardDetailsFragment {
            return BaseFragment.withSerializable(CreditCardDetailsFragment(), creditDetailsModel) as CreditCardDetailsFragment
        }
    }


    /**
     * Holds the card picked in the source-card spinner and stays null until onCardSelected runs;
     * the presenter reads it through getSelectedCard.
     */
    private var srcUserCard: UserCard? = null
    private lateinit var creditDetailsModel: CreditDetailsModelKt
    /**
     * Assigned only inside createPresenter, while click handlers and the text subscription below
     * call it, so that method must have run before the view is rendered.
     */
    private lateinit var presenter: CreditContract.PaymentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here, before any view exists, so creditDetailsModel is ready when
        // onViewCreated renders.
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering comes first, so the widgets hold the model's values, including the initial
        // payment amount, before the presenter starts working with the view.
        renderModel()
        presenter.initWithModel(creditDetailsModel)
    }

    override fun createPresenter(): MvpPresenter<*>? {
        // The same instance is kept in the field for this fragment's own calls and returned to the
        // base class.
        presenter = CreditPaymentPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflateInContainer(container, LAYOUT)
    }

    private fun readArguments() {
        creditDetailsModel = getSerializableData() as CreditDetailsModelKt
    }

    private fun renderModel() {
        showDetails(creditDetailsModel)
        setupButtons(creditDetailsModel)
    }

    /**
     * Wires the back button to the router, then the pay button and the details toggle; these
     * listeners are installed on each view creation.
     */
    private fun setupButtons(model: CreditDetailsModelKt) {
        requireView().findViewById<ImageButton>(ViewIds.back_bt_credits).setOnClickListener {
            router.onBackPressed()
        }

        setupPayButton(model)
        setupDetailsToggle()
    }

    /**
     * Each tap flips the visibility of the breakdown group and swaps the button label between two
     * fixed texts to match the new state; the views are looked up again on every tap.
     */
    private fun setupDetailsToggle() {
        requireView().findViewById<TextView>(ViewIds.details_credit_amount_bt).setOnClickListener {
            val group = requireView().findViewById<LinearLayout>(ViewIds.details_amount_group)
            if (group.visibility == View.VISIBLE) {
                ViewUtils.hideView(requireView().findViewById(ViewIds.details_amount_group))
                requireView().findViewById<TextView>(ViewIds.details_credit_amount_bt).text = "Детальніше"
            } else {
                ViewUtils.showView(requireView().findViewById(ViewIds.details_amount_group))
                requireView().findViewById<TextView>(ViewIds.details_credit_amount_bt).text = "Приховати деталі"
            }
        }

    }

    /**
     * A payment can be made only when the model carries a p2pTransfer, and then the pay button
     * submits through the presenter; otherwise the amount field is locked and the pay button
     * hidden, leaving the screen read-only.
     */
    private fun setupPayButton(model: CreditDetailsModelKt) {
        if (model.p2pTransfer != null) {
            requireView().findViewById<Button>(ViewIds.button_pay)
                .setOnClickListener { presenter.submitPayment() }
        } else {
            disableEditing(requireView().findViewById(ViewIds.payment_amount_credit_et))
            ViewUtils.hideView(requireView().findViewById(ViewIds.button_pay))
        }
    }

    /**
     * Sections are filled in the listed order, and bindPaymentAmount runs last, so the amount
     * field gets its text after the rest of the layout is filled.
     */
    private fun showDetails(model: CreditDetailsModelKt) {
        showHeader(model)
        showCreditLimits(model)
        showArrearsAmount(model)
        showDetailsList(model)
        showScheduledPayment(model)
        showGracePeriodDate(model)
        showTerms(model)
        bindPaymentAmount(model)
    }

    private fun showHeader(model: CreditDetailsModelKt) {
        // Each of the three type codes picks its own logo drawable; any other value leaves the
        // image the layout defines.
        when (model.type) {
            3 -> requireView().findViewById<ImageButton>(ViewIds.credit_logo_iv)
                .setImageResource(R.drawable.ic_card_credit)
            1 -> requireView().findViewById<ImageButton>(ViewIds.credit_logo_iv)
                .setImageResource(R.drawable.ic_enterprise_credit)
            2 -> requireView().findViewById<ImageButton>(ViewIds.credit_logo_iv)
                .setImageResource(R.drawable.ic_car_credit)
        }
        requireView().findViewById<TextView>(ViewIds.title_credit_tv).text =
            model.title
        requireView().findViewById<TextView>(ViewIds.contract_number_credit_tv).text =
            model.contractNumber
    }

    @SuppressLint("SetTextI18n")
    private fun showCreditLimits(model: CreditDetailsModelKt) {
        requireView().findViewById<TextView>(ViewIds.until_repayment_credit_tv).text =
            formatAmount(model.creditAmount, model.currency)
        requireView().findViewById<TextView>(ViewIds.used_credit_limit__credit_tv).text =
            formatAmount(model.usedCreditLimit, model.currency)
        showCreditProgress(model)
    }

    /**
     * The drawable is built from creditAmount with a gray color resource, and then a single green
     * segment for usedCreditLimit is added.
     */
    private fun showCreditProgress(model: CreditDetailsModelKt) {
        val progressD =
            SegmentedProgressDrawable(model.creditAmount, R.color.credit_gray, resources)
        progressD.addResourceSegment(model.usedCreditLimit, R.color.credit_green)

        ViewUtils.showView(requireView().findViewById(ViewIds.until_repayment_progress))
        requireView().findViewById<ImageView>(ViewIds.until_repayment_progress)
            .setImageDrawable(progressD)
    }

    private fun showArrearsAmount(model: CreditDetailsModelKt) {
        // This is an exact comparison with zero: an arrearsAmount of 0.0 hides the arrears icon,
        // title and value together, while any non-zero value, even 0.01, shows them.
        if (model.arrearsAmount != .0) {
            val arrears = requireView().findViewById<TextView>(ViewIds.arrears_amount_credit_tv)
            arrears.text = formatAmount(model.arrearsAmount, model.currency)
        } else {
            ViewUtils.hideViews(
                requireView().findViewById<ImageButton>(ViewIds.details_credit_logo_iv),
                requireView().findViewById<TextView>(ViewIds.arrears_amount_title_credit_tv),
                requireView().findViewById<TextView>(ViewIds.arrears_amount_credit_tv)
            )
        }
    }

    private fun showDetailsList(model: CreditDetailsModelKt) {

        // The breakdown appears only when there are arrears and a non-empty item list. In every
        // other case both the group and its toggle button are hidden, so the toggle from
        // setupDetailsToggle cannot be reached.
        if (model.arrearsAmount != .0 && model.detailsAmount != null && !model.detailsAmount.isEmpty()) {
            showDetailsProgress(model.arrearsAmount, model.detailsAmount)
            val adapter = CreditDetailsAdapter(model.detailsAmount, model.currency)
            requireView().findViewById<RecyclerView>(ViewIds.details_list).adapter = adapter
        } else {
            ViewUtils.hideViews(
                requireView().findViewById<LinearLayout>(ViewIds.details_amount_group),
                requireView().findViewById<TextView>(ViewIds.details_credit_amount_bt)
            )
        }
    }

    /**
     * Builds a segmented bar over arrearsAmount, where each breakdown item adds one segment in the
     * color parsed from its string.
     */
    @SuppressLint("Range")
    private fun showDetailsProgress(
        arrearsAmount: Double,
        detailsAmount: List<CreditDetailsItemKt>
    ) {

        val progressD =
            SegmentedProgressDrawable(arrearsAmount, R.color.credit_gray, resources)
        for (d in detailsAmount) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the catch drops only that item's segment. The bar can then show fewer segments than
            // the adapter lists, while the other segments still render.
            try {
                val color = Color.parseColor(d.color)
                progressD.addSegment(d.amount, color)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        requireView().findViewById<ImageView>(ViewIds.details_progress).setImageDrawable(progressD)
    }

    @SuppressLint("SetTextI18n")
    private fun showScheduledPayment(model: CreditDetailsModelKt) {

        // A zero amount hides the whole group. Otherwise the text is the formatted amount, a
        // space, then the suffix from formatScheduledDate; with no scheduled date that suffix is
        // empty, leaving a trailing space.
        if (model.scheduledPaymentAmount != .0) {
            requireView().findViewById<TextView>(ViewIds.scheduled_payment_amount_credit_tv).text =
                (formatAmount(
                    model.scheduledPaymentAmount,
                    model.currency
                )
                        + " " + formatScheduledDate(model))
        } else {
            ViewUtils.hideView(requireView().findViewById(ViewIds.scheduled_payment_amount_group))
        }
    }

    private fun bindPaymentAmount(model: CreditDetailsModelKt) {
        // Every text change hides the error label and asks the presenter to recompute whether
        // submit is enabled; the subscription is registered through addDisposable.
        addDisposable(
            RxTextView.textChanges(requireView().findViewById<AppCompatEditText>(ViewIds.payment_amount_credit_et))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    ViewUtils.makeInvisible(requireView().findViewById<TextView>(ViewIds.error_otp_login))
                    presenter.updateSubmitState()
                }
        )
        // The initial amount is the model's paymentAmount in its toString form, written after the
        // subscription is created; the label beside the field shows only the currency symbol.
        requireView().findViewById<AppCompatEditText>(ViewIds.payment_amount_credit_et)
            .setText(model.paymentAmount.toString())
        requireView().findViewById<TextView>(ViewIds.currency_credit_tv).text =
            CurrencyFormatter.symbolForAlpha(
                model.currency
            )
    }

    private fun showGracePeriodDate(model: CreditDetailsModelKt) {
        // A null endGracePeriodDate hides its group; otherwise the text is shown as received, with
        // no formatting.
        if (model.endGracePeriodDate != null) {
            requireView().findViewById<TextView>(ViewIds.end_grace_period_date_credit_tv).text =
                model.endGracePeriodDate
        } else {
            ViewUtils.hideView(requireView().findViewById(ViewIds.end_grace_period_date_group))
        }
    }


    /**
     * A null terms object leaves all four term rows as the layout defines them. Otherwise each row
     * is filled when its value is non-null and its group hidden when null, independently of the
     * other rows.
     */
    private fun showTerms(model: CreditDetailsModelKt) {
        if (model.terms != null) {
            if (model.terms.gracePeriod != null) {
                requireView().findViewById<TextView>(ViewIds.grace_period_credit_tv).text =
                    model.terms.gracePeriod
            } else {
                ViewUtils.hideView(requireView().findViewById(ViewIds.grace_period_group))
            }

            if (model.terms.rateAfterGracePeriod != null) {
                requireView().findViewById<TextView>(ViewIds.rate_after_grace_period_credit_tv).text =
                    model.terms.rateAfterGracePeriod
            } else {
                ViewUtils.hideView(requireView().findViewById(ViewIds.rate_after_grace_period_group))
            }

            if (model.terms.cashWithdrawalFee != null) {
                requireView().findViewById<TextView>(ViewIds.cash_withdrawal_fee_credit_tv).text =
                    model.terms.cashWithdrawalFee
            } else {
                ViewUtils.hideView(requireView().findViewById(ViewIds.cash_withdrawal_fee_group))
            }

            if (model.terms.creditLineEndDate != null) {
                requireView().findViewById<TextView>(ViewIds.credit_line_end_date_credit_tv).text =
                    model.terms.creditLineEndDate
            } else {
                ViewUtils.hideView(requireView().findViewById(ViewIds.credit_line_end_date_group))
            }

        }
    }

    /**
     * Locks the field against focus, input and cursor, and removing the key listener also stops
     * keyboard input. The safe calls make a null view a no-op.
     */
    private fun disableEditing(editText: EditText?) {
        editText?.isFocusable = false
        editText?.isEnabled = false
        editText?.isCursorVisible = false
        editText?.keyListener = null
    }

    /**
     * Returns the date with a fixed word in front when scheduledPaymentDate is set, and an empty
     * string otherwise.
     */
    private fun formatScheduledDate(model: CreditDetailsModelKt): String {
        return if (model.scheduledPaymentDate != null) {
            "до " + model.scheduledPaymentDate
        } else {
            ""
        }
    }

    /**
     * Joins the formatted number and the currency symbol with one space; both parts come from
     * CurrencyFormatter, even when amount or currency is null.
     */
    private fun formatAmount(amount: Double?, currency: String?): String {
        return CurrencyFormatter.formatMoney(amount) + " " + CurrencyFormatter.symbolForAlpha(
            currency
        )
    }

    /**
     * The listener maps a spinner position back into the same cards list that was given to
     * showCards, so the spinner adapter and this list must keep the same order and size.
     */
    private fun createCardSelectionListener(cards: List<UserCard>): AdapterView.OnItemSelectedListener {
        return object : CardSelectionListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                super.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                super.onNothingSelected(parent)
            }

            /**
             * Stores the chosen card before asking the presenter to refresh the submit state, so
             * getSelectedCard already returns it when the presenter checks.
             */
            override fun onCardSelected(position: Int) {
                srcUserCard = cards[position]
                presenter.updateSubmitState()
            }
        }
    }

    override fun setButtonEnabled(isEnable: Boolean) {
        requireView().findViewById<Button>(ViewIds.button_pay).isEnabled = isEnable
    }

    override fun getSelectedCard(): UserCard? {
        return srcUserCard
    }

    /**
     * Passing null hides the amount error label; a resource id sets the label's text and shows it.
     */
    override fun showErrorMessage(messageRes: Int?) {
        messageRes?.let {
            requireView().findViewById<TextView>(ViewIds.error_amount).setText(it)
        }
        ViewUtils.setVisible(requireView().findViewById<TextView>(ViewIds.error_amount), messageRes != null)
    }

    override fun getPaymentAmount(): String {
        // Spaces are stripped, so a grouped value such as "1 250.50" reaches the presenter as
        // "1250.50"; no other characters are removed.
        return requireView().findViewById<AppCompatEditText>(ViewIds.payment_amount_credit_et).text.toString().replace(" ", "")
    }

    override fun showLoading8() {
        showLoading()
    }

    /**
     * Replaces the bottom button group with the hint layout and makes the hint text open the
     * support web address through an ACTION_VIEW intent.
     */
    override fun showPaymentHint() {
        ViewUtils.setVisible(requireView().findViewById<LinearLayout>(ViewIds.payment_hint_layout), true)
        ViewUtils.setVisible(requireView().findViewById<LinearLayout>(ViewIds.bottom_bt_group_credit_details), false)
        val content = getString(R.string.credit_payment_hint_first_lines)
        val spannable: Spannable = SpannableString(content)
        // Underlines the characters from index 5 up to, but not including, index 17 of the string
        // resource; the resource text must be at least 17 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(
            UnderlineSpan(),
            5, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(ViewIds.credit_hint_pay_on_web).text = spannable
        requireView().findViewById<TextView>(ViewIds.credit_hint_pay_on_web)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.support_web_value))
                        )
                    )
                }
            })
    }

    override fun showConfirmation(
        paymentAmount: String,
        paymentInfo: PaymentInfo,
        p2pModel: CreditP2pTransferKt
    ) {
        // Nothing is shown on this screen; the router opens the transfer screen with the amount,
        // payment info and p2p model passed unchanged.
        router.openTransfer(paymentAmount, paymentInfo, p2pModel)
    }

    /**
     * Follows the same show/hide rule as showErrorMessage, but for the label under the source-card
     * selector.
     */
    override fun showMessage(messageRes: Int?) {
        messageRes?.let {
            requireView().findViewById<TextView>(ViewIds.error_from_card_label).setText(it)
        }
        ViewUtils.setVisible(requireView().findViewById<TextView>(ViewIds.error_from_card_label), messageRes != null)
    }

    override fun showCards(cards: List<UserCard>) {
        // With cards, the spinner gets a new adapter and listener, and showThenHide is called with
        // the spinner first and the no-card text second. An empty list reverses that order, and
        // srcUserCard keeps whatever value it had.
        if (!cards.isEmpty()) {
            val cardAdapter: ArrayAdapter<UserCard> = AltGreenCardSpinnerAdapter(
                requireActivity(),
                0,
                cards.toTypedArray()
            )
            // android.R.layout.simple_spinner_dropdown_item is the platform's standard row layout
            // for the open dropdown.
            cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(ViewIds.from_card_spinner).adapter = cardAdapter
            requireView().findViewById<Spinner>(ViewIds.from_card_spinner).onItemSelectedListener =
                createCardSelectionListener(
                    cards
                )
            ViewUtils.showThenHide(
                requireView().findViewById<Spinner>(ViewIds.from_card_spinner),
                requireView().findViewById<TextView>(ViewIds.no_card_text)
            )
        } else {
            ViewUtils.showThenHide(
                requireView().findViewById<TextView>(ViewIds.no_card_text),
                requireView().findViewById<Spinner>(ViewIds.from_card_spinner)
            )
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
