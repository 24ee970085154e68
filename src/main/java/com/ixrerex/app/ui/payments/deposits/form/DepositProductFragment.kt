/*
 * Shows a deposit product as an order form: the user picks a percent payment type, a currency, a
 * term and an amount, chooses cards, accepts the terms, and submits an order through the
 * presenter. onCreate reads the product from the fragment arguments. onViewCreated calls
 * presenter.create() and then builds the form. Building the form picks the first product code and
 * its first currency, fills the inputs and shows the rate details. Radio group listeners and Rx
 * text and checkbox bindings then keep the selected code, currency and rate fields current.
 * buildPaymentOrder reads those lateinit fields and the input texts, so it works only after
 * setupProductCodes has run.
 */
package com.ixrerex.app.ui.payments.deposits.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.core.AltGreenCardSpinnerAdapter
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.DepositProductCodeKt
import com.ixrerex.app.model.DepositProductCurrenciesKt
import com.ixrerex.app.model.DepositProductKt
import com.ixrerex.app.model.DepositProductRateKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.deposits.DepositsBaseFragment
import com.ixrerex.app.ui.payments.deposits.form.DepositProductContract.DepositActions
import com.ixrerex.app.ui.payments.deposits.form.DepositProductContract.DepositView
import com.ixrerex.app.utils.CardSelectionListener
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CurrensyBt
import com.ixrerex.app.view.CustomDialog

import io.reactivex.android.schedulers.AndroidSchedulers

class DepositProductFragment : DepositsBaseFragment(), DepositView {

    /**
     * Set by checkCurrency and selectCurrency. The duration listener reads it for rates and the
     * term unit, so it must be assigned before any duration text change fires.
     */
    private lateinit var selectedProductCurrency: DepositProductCurrenciesKt
    /**
     * Null until the percent spinner reports a selection, and reset to null when the card list is
     * empty; it goes into the order as it is.
     */
    private var selectedPercentUserCard: UserCard? = null
    private var selectedRechargeUserCard: UserCard? = null

    /**
     * Assigned in onCreate from the fragment arguments and never replaced afterwards.
     */
    private lateinit var depositProduct: DepositProductKt
    private lateinit var selectedProductCode: DepositProductCodeKt
    /**
     * Assigned only inside showRate, so every currency selection or accepted duration change
     * updates it.
     */
    private lateinit var selectedProductRate: DepositProductRateKt
    /**
     * Assigned only in createPresenter; every presenter call here needs that to have happened
     * first.
     */
    private lateinit var presenter: DepositActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so depositProduct is ready when loadProduct uses it.
        readArguments()
    }

    companion object Factory {

        @LayoutRes
        private val LAYOUT = R.layout.fragment_deposit_product

        /**
         * The product is stored through BaseFragment.instance; readArguments later reads it back
         * with getSerializableData.
         */
        fun newInstance(depositProduct: DepositProductKt): DepositProductFragment {
            return BaseFragment.instance(DepositProductFragment(), depositProduct) as DepositProductFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before the form is built, because building it fires validation
        // calls on the presenter.
        presenter.create()
        loadProduct()
    }

    private fun showAutoProlongation(isAutoProlongation: Boolean) {
        requireView().findViewById<TextView>(R.id.deposit_auto_prolongation_tv).apply {
            text = if (isAutoProlongation) getString(R.string.main_yes) else getString(R.string.main_no)
        }
    }

    private fun showMaxAmount(formattedMaxAmount: String) {
        requireView().findViewById<TextView>(R.id.deposit_max_amount_tv).apply {
            text = formattedMaxAmount
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMinAmount(formattedMinAmount: String, currency: String) {
        requireView().findViewById<TextView>(R.id.deposit_min_amount_tv).apply {
            // For example, "1000" and currency "USD" give "1000 " followed by the symbol
            // CurrencyFormatter returns for USD.
            text = formattedMinAmount + " ${CurrencyFormatter.symbolForAlpha(currency)}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDuration(duration: Long, termUnit: String) {
        requireView().findViewById<TextView>(R.id.deposit_lines_tv).apply {
            // The label shows the number, a space, then the unit string, such as "6 " plus
            // termUnitString.
            text = "$duration $termUnit"
        }
    }

    // The last rate matching the term wins; without a match the first rate is used
    @SuppressLint("SetTextI18n")
    private fun showRate(rates: List<DepositProductRateKt>, duration: Long) {
        // Example: rates with terms 3, 6 and 12 and a duration of 6 select the term-6 rate. A
        // duration of 5 falls back to the term-3 rate, the first in the list. An empty list makes
        // first() throw NoSuchElementException.
        var formattedRate = 0.0
        var foundRate = false

        for (rate in rates) {
            if (rate.term == duration) {
                formattedRate = rate.rate
                selectedProductRate = rate
                foundRate = true
            }
        }

        if (!foundRate) {
            formattedRate = rates.first().rate
            selectedProductRate = rates.first()
        }

        requireView().findViewById<TextView>(R.id.deposit_rate_tv).apply {
            text = "${CurrencyFormatter.formatMoney(formattedRate)}%"
        }
    }

    private fun showReplenishmentRule(replenishmentRule: String) {
        requireView().findViewById<TextView>(R.id.deposit_replenishment_rule_tv).apply {
            text = replenishmentRule
        }
    }

    private fun showCurrencyDetails(currency: DepositProductCurrenciesKt) {
        // Rate and term are shown for minDuration, which matches the value fillDuration puts into
        // the duration input.
        showRate(currency.rates, currency.minDuration)
        showAutoProlongation(currency.autoProlongation)
        showDuration(currency.minDuration, currency.termUnitString)
        showReplenishmentRule(currency.autoProlongationRule)
        showMinAmount(currency.minReplenishmentAmount, currency.currency)
        showMaxAmount(currency.maxReplenishmentAmount)
    }

    private fun showProduct(depositProduct: DepositProductKt) {
        setTitle(depositProduct.productName)
        // The inputs are bound before setupProductCodes, so the setText calls in fillDuration and
        // fillAmount already reach the duration and amount listeners.
        bindInputs()
        setupProductCodes(depositProduct.productCodes)
        // Bound last, because checkedChanges emits its current value on subscribe and that calls
        // buildPaymentOrder, which needs the selected code, currency and rate set by
        // setupProductCodes.
        bindTermsCheck()
    }

    private fun selectCurrency(currencies: List<DepositProductCurrenciesKt>, currencyCode: String) {
        val currency = findCurrency(currencies, currencyCode)
        // Stored before fillDuration, because its setText fires the duration listener, which reads
        // selectedProductCurrency.rates.
        selectedProductCurrency = currency
        fillDuration(currency)
        presenter.onCurrencyChanged(currency.currency)
        fillAmount(currency)
        // Amount validation is requested explicitly after the currency change and the new minimum
        // amount are applied.
        presenter.validateAmount()
        showCurrencyDetails(currency)
    }

    private fun selectPercentType(productCodes: List<DepositProductCodeKt>, type: Int) {
        // An unknown type falls back to the first product code. The currency group is then rebound
        // to the currencies of the code just chosen.
        val productCode = findProductCode(productCodes, type)
        checkPercentType(productCode)
        bindCurrencyGroup(productCode.currencies)
        val currency = enableAvailableCurrencies(productCode.currencies)
        checkCurrency(currency)
        selectCurrency(productCode.currencies, currency.currency)
    }

    /**
     * Used when a currency allows only one term. The field stops taking focus or clicks and shows
     * the statement_black color instead of green_text.
     */
    private fun disableEditText(editText: EditText?) {
        editText?.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
            isCursorVisible = false
            setTextColor(ContextCompat.getColor(UApp.getAppContext(), R.color.statement_black))
        }
    }

    private fun enableEditText(editText: EditText?) {
        editText?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            isCursorVisible = true
            setTextColor(ContextCompat.getColor(UApp.getAppContext(), R.color.green_text))
        }
    }

    /**
     * An unknown code falls back to the first currency; an empty list makes first() throw.
     */
    private fun findCurrency(currencies: List<DepositProductCurrenciesKt>, code: String): DepositProductCurrenciesKt {
        for (currency in currencies) {
            if (currency.currency == code) {
                return currency
            }
        }
        return currencies.first()
    }

    /**
     * The position indexes the same list that showPercentCards handed to the spinner adapter, so
     * both must come from one list.
     */
    private fun createPercentCardListener(cards: List<UserCard>): AdapterView.OnItemSelectedListener {
        return object : CardSelectionListener {
            override fun onCardSelected(position: Int) {
                selectedPercentUserCard = cards[position]
                presenter.updatePaymentValidity()
            }
        }
    }

    private fun createRechargeCardListener(cards: List<UserCard>): AdapterView.OnItemSelectedListener {
        return object : CardSelectionListener {
            /**
             * A new recharge card triggers both the card check and the amount check on the
             * presenter.
             */
            override fun onCardSelected(position: Int) {
                selectedRechargeUserCard = cards[position]
                presenter.updateCardValidity()
                presenter.validateAmount()
            }
        }
    }

    /**
     * Same first-entry fallback as findCurrency, matched on percentPaymentType.
     */
    private fun findProductCode(codes: List<DepositProductCodeKt>, percentPaymentType: Int): DepositProductCodeKt {
        for (productCode in codes) {
            if (productCode.percentPaymentType == percentPaymentType) {
                return productCode
            }
        }
        return codes.first()
    }

    private fun bindAmountInput() {
        // skipInitialValue suppresses the emission made at subscription, but later programmatic
        // setText calls still emit.
        addDisposable(requireView().findViewById<AppCompatEditText>(R.id.deposit_amount_et).textChanges()
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The old error is hidden on each edit; the presenter can show it again
                    // through showAmountError.
                    ViewUtils.hideView(requireView().findViewById(R.id.deposit_amount_error_tv))
                    presenter.validateAmount()
                })
    }

    private fun readArguments() {
        // If the argument is missing or of another type, the cast throws.
        depositProduct = getSerializableData() as DepositProductKt
    }

    private fun bindButtons() {
        setCurrencyLabels()

        requireView().findViewById<ImageButton>(R.id.back_bt_credits).setOnClickListener {
            router.onBackPressed()
        }

        requireView().findViewById<Button>(R.id.deposit_order_bt).setOnClickListener {
            val order = buildPaymentOrder()
            // An invalid order is dropped silently; the button state comes from setOrderEnabled.
            if (order.isValid()) {
                presenter.submitDeposit(order)
            }
        }
    }

    private fun enableAvailableCurrencies(currencies: List<DepositProductCurrenciesKt>): DepositProductCurrenciesKt {
        // All three buttons are disabled first, so only currencies in this list end up enabled.
        disableCurrencyButtons()

        for (currency in currencies) {
            // Codes other than UAH, USD and EUR enable nothing, but one can still be returned
            // below as the default.
            when (currency.currency) {
                "UAH" -> requireView().findViewById<CurrensyBt>(R.id.uah_bt).isEnabled = true
                "USD" -> requireView().findViewById<CurrensyBt>(R.id.usd_bt).isEnabled = true
                "EUR" -> requireView().findViewById<CurrensyBt>(R.id.eur_bt).isEnabled = true
            }
        }
        return currencies.first()
    }

    private fun setCurrencyLabels() {
        requireView().findViewById<CurrensyBt>(R.id.uah_bt).setLabels("\u20B4", getString(R.string.uah_bt_label))
        requireView().findViewById<CurrensyBt>(R.id.usd_bt).setLabels("$", getString(R.string.usd_bt_label))
        requireView().findViewById<CurrensyBt>(R.id.eur_bt).setLabels("\u20AC", getString(R.string.eur_bt_label))
    }

    private fun bindCurrencyGroup(currencies: List<DepositProductCurrenciesKt>) {
        // Setting the listener replaces the previous one, so only the latest product code's
        // currencies are used for lookup.
        requireView().findViewById<RadioGroup>(R.id.currency_radio_group).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                requireView().findViewById<CurrensyBt>(R.id.uah_bt).id -> selectCurrency(currencies, "UAH")
                requireView().findViewById<CurrensyBt>(R.id.usd_bt).id -> selectCurrency(currencies, "USD")
                requireView().findViewById<CurrensyBt>(R.id.eur_bt).id -> selectCurrency(currencies, "EUR")
            }
        }
    }

    private fun fillAmount(currency: DepositProductCurrenciesKt) {
        // The amount is reset to the currency's minimum deposit; this setText fires the amount
        // listener.
        requireView().findViewById<AppCompatEditText>(R.id.deposit_amount_et).setText(currency.minDepositAmount.toString())
        requireView().findViewById<TextView>(R.id.deposit_amount_currency_tv).text = CurrencyFormatter.symbolForAlpha(currency.currency)
    }

    private fun fillDuration(currency: DepositProductCurrenciesKt) {
        requireView().findViewById<AppCompatEditText>(R.id.deposit_duration_et).setText(currency.minDuration.toString())
        requireView().findViewById<TextView>(R.id.deposit_duration_currency_tv).text = currency.termUnitString

        // Equal bounds mean a fixed term, so the field is locked. For example, min 12 and max 12
        // lock it, while 3 and 12 leave it editable.
        if (currency.minDuration == currency.maxDuration) {
            disableEditText(requireView().findViewById(R.id.deposit_duration_et))
        } else {
            enableEditText(requireView().findViewById(R.id.deposit_duration_et))
        }
    }

    private fun bindInputs() {
        bindDurationInput()
        bindAmountInput()
    }

    private fun setTitle(productName: String) {
        requireView().findViewById<TextView>(R.id.deposit_title_tv).text = productName
    }

    private fun enableAvailablePercentTypes(productCodes: List<DepositProductCodeKt>): DepositProductCodeKt {
        // Every percent button starts disabled; only types 1 and 2 below turn on a button.
        disablePercentButtons()

        for (productCode in productCodes) {
            when (productCode.percentPaymentType) {
                1 -> requireView().findViewById<CurrensyBt>(R.id.end_line_bt).isEnabled = true
                2 -> requireView().findViewById<CurrensyBt>(R.id.monthly_bt).isEnabled = true
            }
        }
        // The first code is returned even when its type matches neither button.
        return productCodes.first()
    }

    private fun bindPercentGroup(productCodes: List<DepositProductCodeKt>) {
        requireView().findViewById<RadioGroup>(R.id.percent_payment_type_group).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The constants go through findProductCode, which falls back to the first code
                // when no entry matches.
                requireView().findViewById<CurrensyBt>(R.id.end_line_bt).id -> selectPercentType(productCodes, DepositProductCodeKt.END_LINE)
                requireView().findViewById<CurrensyBt>(R.id.monthly_bt).id -> selectPercentType(productCodes, DepositProductCodeKt.MONTHLY)
            }
        }
    }

    private fun setupProductCodes(productCodes: List<DepositProductCodeKt>) {
        // The percent group listener is attached before any button is checked here.
        bindPercentGroup(productCodes)

        val productCode = enableAvailablePercentTypes(productCodes)
        checkPercentType(productCode)
        bindCurrencyGroup(productCode.currencies)

        // The first currency becomes the default, whether or not its button exists.
        val currency = enableAvailableCurrencies(productCode.currencies)
        checkCurrency(currency)
        fillDuration(currency)
        fillAmount(currency)
        showCurrencyDetails(currency)
    }

    private fun bindDurationInput() {
        addDisposable(requireView().findViewById<AppCompatEditText>(R.id.deposit_duration_et).textChanges()
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The duration error is cleared on each edit. Rate and shown term are
                    // recomputed only when validateDuration returns true. For example, typing 12
                    // selects the rate with term 12, if the list has one.
                    ViewUtils.hideView(requireView().findViewById(R.id.deposit_duration_error_tv))
                    if (presenter.validateDuration()) {
                        val duration = requireView().findViewById<AppCompatEditText>(R.id.deposit_duration_et).text.toString().toLong()
                        showRate(selectedProductCurrency.rates, duration)
                        showDuration(duration, selectedProductCurrency.termUnitString)
                    }
                })
    }

    private fun bindTermsCheck() {
        addDisposable(requireView().findViewById<CheckBox>(R.id.terms_check_box).checkedChanges()
                .subscribe { setOrderEnabled(buildPaymentOrder().isValid()) })
    }

    private fun loadProduct() {
        // The form is filled before the buttons get their labels and click handlers.
        showProduct(depositProduct)
        bindButtons()
    }

    private fun checkCurrency(currency: DepositProductCurrenciesKt) {
        // The selection is stored first, then the matching button is checked and the presenter is
        // told about the currency.
        selectedProductCurrency = currency

        when (currency.currency) {
            "UAH" -> requireView().findViewById<CurrensyBt>(R.id.uah_bt).isChecked = true
            "USD" -> requireView().findViewById<CurrensyBt>(R.id.usd_bt).isChecked = true
            "EUR" -> requireView().findViewById<CurrensyBt>(R.id.eur_bt).isChecked = true
        }

        presenter.onCurrencyChanged(currency.currency)
    }

    private fun checkPercentType(productCode: DepositProductCodeKt) {
        // Types other than 1 and 2 are stored but check no button.
        selectedProductCode = productCode

        when (productCode.percentPaymentType) {
            1 -> requireView().findViewById<CurrensyBt>(R.id.end_line_bt).isChecked = true
            2 -> requireView().findViewById<CurrensyBt>(R.id.monthly_bt).isChecked = true
        }
    }

    private fun disableCurrencyButtons() {
        requireView().findViewById<CurrensyBt>(R.id.uah_bt).isEnabled = false
        requireView().findViewById<CurrensyBt>(R.id.usd_bt).isEnabled = false
        requireView().findViewById<CurrensyBt>(R.id.eur_bt).isEnabled = false
    }

    private fun disablePercentButtons() {
        requireView().findViewById<CurrensyBt>(R.id.end_line_bt).isEnabled = false
        requireView().findViewById<CurrensyBt>(R.id.monthly_bt).isEnabled = false
    }

    private fun isTermsAccepted(): Boolean {
        // Returns false while the fragment has no view.
        val termsCheckBox = view?.findViewById<CheckBox>(R.id.terms_check_box)
        return termsCheckBox?.isChecked ?: false
    }

    override fun createPresenter(): MvpPresenter<*> {
        // The same instance is kept in the field and returned for the base class.
        presenter = DepositPresenter()
        return presenter
    }

    override fun setOrderEnabled(isEnable: Boolean) {
        val orderButton = view?.findViewById<Button>(R.id.deposit_order_bt)
        orderButton?.let {
            // The button is enabled only when the caller's verdict is true and the terms box is
            // checked.
            it.isEnabled = isEnable && isTermsAccepted()
        }
    }

    override fun showDurationError(error: String?) {
        // A null error hides the label; a non-null one shows it with that text.
        ViewUtils.setVisibilityAll(error != null, view?.findViewById(R.id.deposit_duration_error_tv))
        view?.findViewById<TextView>(R.id.deposit_duration_error_tv)?.let {
            it.text = error
        }
    }

    override fun buildPaymentOrder(): DepositOrder {
        // Built fresh from the current selections and input texts on every call, so it reflects
        // the latest edits.
        val order = DepositOrder().apply {
            setProduct(depositProduct)
            setProductCode(selectedProductCode)
            setProductCurrencies(selectedProductCurrency)
            setProductRate(selectedProductRate)
            setPercentCard(selectedPercentUserCard)
            setReplenishmentCard(selectedRechargeUserCard)
            setAmount(
                if (requireView().findViewById<AppCompatEditText>(R.id.deposit_amount_et).text.toString().isNotEmpty()) {
                    requireView().findViewById<AppCompatEditText>(R.id.deposit_amount_et).text.toString().toDouble()
                } else null
            )
            setTerm(
                if (requireView().findViewById<AppCompatEditText>(R.id.deposit_duration_et).text.toString().isNotEmpty()) {
                    requireView().findViewById<AppCompatEditText>(R.id.deposit_duration_et).text.toString().toInt()
                } else null
            )
            setRate(
                if (requireView().findViewById<TextView>(R.id.deposit_rate_tv).text.toString().isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.deposit_rate_tv).text.toString().replace("%", "").toDouble()
                } else 0.0
            )
            setTermsAccepted(this@DepositProductFragment.isTermsAccepted())
        }
        return order
    }

    override fun showPercentCards(cards: List<UserCard>) {
        // Any previous selection stays in place until the spinner's listener fires for the new
        // adapter.
        if (cards.isNotEmpty()) {
            val adapter = AltGreenCardSpinnerAdapter(requireActivity(), 0, cards.toTypedArray())
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.percent_card_spinner).adapter = adapter
            requireView().findViewById<Spinner>(R.id.percent_card_spinner).onItemSelectedListener = createPercentCardListener(cards)
            ViewUtils.showThenHide(requireView().findViewById(R.id.percent_card_spinner), requireView().findViewById(R.id.no_percent_card_text))
        } else {
            // With no cards, the message replaces the spinner and the stored card is cleared so no
            // stale card reaches the order.
            ViewUtils.showThenHide(requireView().findViewById(R.id.no_percent_card_text), requireView().findViewById(R.id.percent_card_spinner))
            selectedPercentUserCard = null
        }
    }

    override fun showRechargeCardError(error: String?) {
        ViewUtils.setVisibilityAll(error != null, view?.findViewById(R.id.error_recharge_card_label))
        view?.findViewById<TextView>(R.id.error_recharge_card_label)?.let {
            it.text = error
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateInContainer(container, LAYOUT)
    }

    override fun showResultDialog(titleRes: Int, success: Boolean) {
        // Only a successful result closes the screen, when the dialog is dismissed.
        CustomDialog.builder(context).setResultWithTitle(titleRes, success)
                .setDismissListener(object : CustomDialog.DismissListener {
                    override fun onDismiss() {
                        if (success) {
                            router.onBackPressed()
                        }
                    }
                }).show()
    }

    override fun showPercentCardError(error: String?) {
        // A null error hides the percent card error label; otherwise the label is shown with the
        // text.
        ViewUtils.setVisibilityAll(error != null, view?.findViewById(R.id.percent_error_card_label))
        view?.findViewById<TextView>(R.id.percent_error_card_label)?.let {
            it.text = error
        }
    }

    override fun showAmountError(error: String?) {
        // Also hidden by the amount text listener on every edit.
        ViewUtils.setVisibilityAll(error != null, view?.findViewById(R.id.deposit_amount_error_tv))
        view?.findViewById<TextView>(R.id.deposit_amount_error_tv)?.let {
            it.text = error
        }
    }

    override fun showRechargeCards(cards: List<UserCard>) {
        // Mirrors showPercentCards for the replenishment spinner and its card listener.
        if (cards.isNotEmpty()) {
            val adapter = AltGreenCardSpinnerAdapter(requireActivity(), 0, cards.toTypedArray())
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.recharge_card_spinner).adapter = adapter
            requireView().findViewById<Spinner>(R.id.recharge_card_spinner).onItemSelectedListener = createRechargeCardListener(cards)
            ViewUtils.showThenHide(requireView().findViewById(R.id.recharge_card_spinner), requireView().findViewById(R.id.no_recharge_card_tv))
        } else {
            ViewUtils.showThenHide(requireView().findViewById(R.id.no_recharge_card_tv), requireView().findViewById(R.id.recharge_card_spinner))
            selectedRechargeUserCard = null
        }
    }
}
