/*
 * Shows one credit's details from a model passed in as fragment arguments and lets the user pay
 * towards it. onCreate reads the model, then onViewCreated binds every screen section and starts
 * the presenter. The presenter gets the typed amount and the transfer requisites through
 * sendPayment and hands its TransferResponse back to showResponse, which opens the requisites
 * screen. Typed amounts are checked as the user types to turn the pay button and error text on or
 * off.
 */
package com.ixrerex.app.ui.payments.credit.checkout.wire

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.model.CreditDetailsItemKt
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.ui.payments.credit.BaseCreditFragment
import com.ixrerex.app.ui.payments.credit.details.CreditDetailsAdapter
import com.ixrerex.app.ui.widget.SegmentedProgressDrawable
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.utils.hideView
import com.ixrerex.app.utils.input.setVisible
import com.ixrerex.app.utils.showView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_credit_details.*
import java.util.concurrent.TimeUnit

class CreditDetailsFragment : BaseCreditFragment(), CreditDetailsContract.View {

	/**
	 * Assigned only in createPresenter; the pay click handler and onViewCreated both call into it.
	 */
	private lateinit var presenter : CreditDetailsContract.Presenter
	/**
	 * Filled by readArguments in onCreate; every bind method in onViewCreated reads it, so that
	 * order must hold or lateinit throws.
	 */
	private lateinit var creditDetailsModel: CreditDetailsModelKt


	override fun createPresenter(): MvpPresenter<*>? {
		presenter = CreditRequisitesPresenter()
		return presenter
	}

	override fun showResponse(response: TransferResponse) {
		router.openRequisites(response)
	}

	override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
		return inflateInContainer(container, layoutId)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		readArguments()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The views are filled from the model before the presenter is started.
		bindState()
		presenter.create()
	}

	private fun bindState() {
		bindModel(creditDetailsModel)
		setupListeners(creditDetailsModel)
	}

	private fun readArguments() {
		// The cast throws if the arguments hold anything other than the model stored by create in
		// the companion.
		creditDetailsModel = serializableData as CreditDetailsModelKt
	}

	private fun bindModel(model: CreditDetailsModelKt) {
		bindTitleAndIcon(model)
		bindCreditAmounts(model)
		bindArrears(model)
		bindDetails(model)
		bindScheduledPayment(model)
		bindGracePeriod(model)
		// Bound last: it sets the input text, which feeds the same validation as user typing.
		bindPaymentInput(model)
	}


	@SuppressLint("SetTextI18n")
	private fun bindCreditAmounts(model: CreditDetailsModelKt) {
		credit_amount_credit_tv.text = formatAmount(model.creditAmount, model.currency)
		until_repayment_credit_tv.text = formatAmount(model.untilRepayment, model.currency)
		setupCreditProgress(model)
	}

	private fun bindTitleAndIcon(model: CreditDetailsModelKt) {
		// Any type other than 1, 2 or 3 leaves the logo as the layout sets it.
		when (model.type) {
			1 -> credit_logo_iv.setImageResource(R.drawable.ic_enterprise_credit)
			2 -> credit_logo_iv.setImageResource(R.drawable.ic_car_credit)
			3 -> credit_logo_iv.setImageResource(R.drawable.ic_card_credit)
		}

		title_credit_tv.text = model.title
		contract_number_credit_tv.text = model.contractNumber
	}

	private fun bindArrears(model: CreditDetailsModelKt) {
		// An exact 0.0 hides the arrears icon, title and value together.
		if (model.arrearsAmount == 0.0) {
			ViewUtils.hideViews(
					details_credit_logo_iv,
					arrears_amount_title_credit_tv,
					arrears_amount_credit_tv
			)
		} else {
			arrears_amount_credit_tv.text = formatAmount(model.arrearsAmount, model.currency)
		}
	}

	private fun bindDetails(model: CreditDetailsModelKt) {
		// The arrears amount is the progress total for the breakdown, so zero arrears hides the
		// details even when the list has items.
		if (model.arrearsAmount == 0.0 || model.detailsAmount.isNullOrEmpty()) {
			ViewUtils.hideViews(
					details_amount_group,
					details_credit_amount_bt
			)
		} else {
			setupProgress(model.arrearsAmount, model.detailsAmount)
			details_list.adapter = CreditDetailsAdapter(model.detailsAmount, model.currency)
		}
	}


	@SuppressLint("SetTextI18n")
	private fun bindScheduledPayment(model: CreditDetailsModelKt) {
		if (model.scheduledPaymentAmount == 0.0) {
			scheduled_payment_amount_group.hideView()
		} else {
			// A set date appends a prefixed date after the amount and symbol; a null date appends
			// only a trailing space.
			scheduled_payment_amount_credit_tv.text = formatAmount(model.scheduledPaymentAmount, model.currency) + " " + formatScheduledDate(model)
		}

		CurrencyFormatter.formatMoney(model.scheduledPaymentAmount)
	}

	private fun formatAmount(amount: Double?, currency: String?): String {
		return CurrencyFormatter.formatMoney(amount) + " " + CurrencyFormatter.symbolForAlpha(currency)
	}

	private fun formatScheduledDate(model: CreditDetailsModelKt): String = when (model.scheduledPaymentDate) {
		null -> ""
		else -> "до ${model.scheduledPaymentDate}"
	}

	private fun bindGracePeriod(model: CreditDetailsModelKt) {
		if (model.nearestInsuranceDate == null) {
			end_grace_period_date_group.hideView()
		} else {
			end_grace_period_date_credit_tv.text = model.nearestInsuranceDate
		}
	}

	private fun bindPaymentInput(model: CreditDetailsModelKt) {
		// Each text change is trimmed and validated only after 200 ms without further typing, so
		// fast typing yields one check.
		addDisposable(RxTextView.textChanges(payment_amount_credit_et)
				.debounce(200, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.map { t: CharSequence -> t.toString() }
				.subscribe { this.onAmountChanged(it.trim()) })
		// Set after subscribing, so the initial amount is validated once the debounce passes.
		payment_amount_credit_et.setText(model.paymentAmount.toString())
		currency_credit_tv.text = CurrencyFormatter.symbolForAlpha(model.currency)
	}

	private fun setupListeners(model: CreditDetailsModelKt) {
		back_bt_credits.setOnClickListener { router.onBackPressed() }
		setupPayButton(model)
		setupDetailsToggle()
	}

	private fun setupPayButton(model: CreditDetailsModelKt) {
		// Without transfer requisites the screen is view-only: the input is locked and the pay
		// button hidden.
		if (model.requisitesTransfer != null) {
			// The amount is read from the field at click time and sent as text.
			button_pay.setOnClickListener { presenter.sendPayment(readAmountInput(), model.requisitesTransfer) }
		} else {
			makeReadOnly(payment_amount_credit_et)
			button_pay.hideView()
		}
	}

	private fun setupCreditProgress(model: CreditDetailsModelKt) {
		// Gray shows the whole credit and green the repaid part, for example creditAmount 1000 and
		// untilRepayment 300 give a green segment of 700 out of 1000.
		val drawable = SegmentedProgressDrawable(model.creditAmount, R.color.credit_gray, resources)
		drawable.addResourceSegment(model.creditAmount - model.untilRepayment, R.color.credit_green)
		until_repayment_progress.showView()
		until_repayment_progress.setImageDrawable(drawable)
	}

	@SuppressLint("Range")
	private fun setupProgress(arrearsAmount: Double, details: List<CreditDetailsItemKt>) {
		// The gray total is the arrears amount, and each breakdown item adds a segment in its own
		// color.
		val drawable = SegmentedProgressDrawable(arrearsAmount, R.color.credit_gray, resources)
		details.forEach {
			try {
				// parseColor throws on a malformed color string; that item gets no segment, and
				// the items after it are still drawn.
				drawable.addSegment(it.amount, Color.parseColor(it.color))
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

		details_progress.setImageDrawable(drawable)
	}

	private fun setupDetailsToggle() {
		details_credit_amount_bt.setOnClickListener {
			// One button both opens and closes the breakdown, and its label follows the current
			// state.
			if (details_amount_group.visibility == View.VISIBLE) {
				ViewUtils.hideView(details_amount_group)
				details_credit_amount_bt.text = "Детальніше"
			} else {
				ViewUtils.showView(details_amount_group)
				details_credit_amount_bt.text = "Приховати деталі"
			}
		}
	}


	// An empty input hides the error and only disables the pay button.
	private fun onAmountChanged(value: String) {
		if (value.isEmpty()) {
			if (error_amount.visibility != View.GONE) {
				error_amount.visibility = View.GONE
			}
			button_pay.isEnabled = false
		} else {
			// Text that is not a number parses as 0.0 and so shows the same "too small" error as
			// zero.
			updateAmountValidity(value.toDoubleOrNull() ?: 0.0)
		}
	}

	/**
	 * For example "12.5" enables paying and hides the error, while "0" or "-3" disables it and
	 * shows the message.
	 */
	private fun updateAmountValidity(parsedAmount: Double) {
		val isValidAmount = parsedAmount > 0
		button_pay.isEnabled = isValidAmount
		error_amount.setVisible(!isValidAmount)
		if (parsedAmount <= 0) {
			error_amount.setText(R.string.error_credit_to_less)
		}
	}

	/**
	 * Spaces are removed, so "1 250.50" becomes "1250.50", and an empty field becomes "0"; the
	 * string is not parsed here.
	 */
	private fun readAmountInput() = payment_amount_credit_et
			.text
			.toString()
			.replace(" ", "")
			.let { if (it.isEmpty()) "0" else it }

	/**
	 * Several flags are cleared so the field can neither be focused nor edited; a null view is
	 * ignored.
	 */
	private fun makeReadOnly(editText: EditText?) {
		editText?.isFocusable = false
		editText?.isEnabled = false
		editText?.isCursorVisible = false
		editText?.keyListener = null
	}

	companion object {

		@LayoutRes
		private const val layoutId = R.layout.fragment_credit_details

		/**
		 * The model is stored as the new fragment's argument, which readArguments later casts
		 * back.
		 */
		fun create(creditDetailsModel: CreditDetailsModelKt): CreditDetailsFragment {
			return BaseFragment.instance(CreditDetailsFragment(), creditDetailsModel) as CreditDetailsFragment
		}

	}

}
