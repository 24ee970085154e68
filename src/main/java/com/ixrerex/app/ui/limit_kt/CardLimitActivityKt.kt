/*
 * Reads the card and its limit groups from the intent extras and lists the groups by localized
 * name in the spinner. Selecting a group shows its current amount and count and puts them into the
 * fields that can be edited. The arrows change the count but never take it below zero. Next checks
 * the typed amount, then sends the card uid, group, amount, count and group name to the presenter.
 * The presenter answers through showLimitResult, which hides the form and shows the result
 * fragment.
 */
package com.ixrerex.app.ui.limit_kt

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.api.response.CardLimitsResponse
import com.ixrerex.app.binding.FragmentCardLimitBinding
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.CardLimitsGroup
import com.ixrerex.app.model.UserCardLite
import com.ixrerex.app.ui.limit.ResultLimitsFragment
import com.ixrerex.app.ui.notifications.NotificationActivity
import com.ixrerex.app.utils.CardUtils
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.view.dialog.Message2

/**
 * Card limits editor: one limit group of the card is picked in the spinner, its current amount
 * and count are shown, and a new amount and count are sent through LimitsScreenPresenter. The
 * outcome is shown in ResultLimitsFragment.
 */
class CardLimitActivityKt : BaseActivity(), LimitsScreenPresenter.LimitsView {

    private lateinit var mPresenter: LimitsScreenPresenter
    private lateinit var binding: FragmentCardLimitBinding
    private lateinit var card: UserCardLite
    /**
     * Empty when the extra carries no cardLimits, in which case the spinner has no rows.
     */
    private var limits: List<CardLimitsGroup> = emptyList()
    /**
     * Null until a group is selected, and Next does nothing before that.
     */
    private var selected: CardLimitsGroup? = null
    /**
     * The count to send. The arrows change it, and the text field only shows it.
     */
    private var count = 0

    companion object {
        private const val EXTRA_LIMITS = "limits_extra"
        private const val EXTRA_CARD = "card_extra"

        /**
         * Starts the screen with the two extras that initLayout casts. A missing extra makes the
         * cast throw.
         */
        fun newIntent(context: Context, limits: CardLimitsResponse, card: UserCardLite): Intent =
            Intent(context, CardLimitActivityKt::class.java)
                .putExtra(EXTRA_LIMITS, limits)
                .putExtra(EXTRA_CARD, card)
    }

    override fun createPresenter(): UpdateView<*> {
        mPresenter = LimitsScreenPresenter()
        return mPresenter
    }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_card_limit)
        card = getSerializableExtraByKey(EXTRA_CARD) as UserCardLite
        limits = (getSerializableExtraByKey(EXTRA_LIMITS) as CardLimitsResponse).cardLimits ?: emptyList()
        binding.title.setText(R.string.card_limit)
        binding.textStabCard.text = CardUtils.formatWithSpaces(card.number)
        binding.limitsTypeSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            limits.map { limitName(it) })
        binding.limitsTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = select(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Fills the fields at once instead of waiting for the spinner's first selection callback.
        if (limits.isNotEmpty()) select(0)
        binding.arrowBack.setOnClickListener { setCount(count - 1) }
        binding.arrowRight.setOnClickListener { setCount(count + 1) }
        binding.next.setOnClickListener { onNextClick() }
        binding.closeBt.setOnClickListener { finish() }
        binding.notiBt.setOnClickListener { NotificationActivity.start(this) }
        binding.backBtLimits.setOnClickListener { onBackPressed() }
    }

    private fun select(position: Int) {
        val group = limits[position]
        selected = group
        binding.currentLimitValue.text = CurrencyFormatter.formatFloatWithSymbol(group.maxAmount.toFloat(), group.currency)
        binding.currentOperations.text = group.maxCount.toString()
        // The new amount starts at the current limit, so pressing Next without changes sends the
        // same amount.
        binding.newLimitEt.setText(group.maxAmount.toString())
        // Goes through setCount, so a negative max count shows as 0.
        setCount(group.maxCount)
    }

    private fun setCount(value: Int) {
        // For example, at 0 the left arrow asks for -1 and the count stays 0. There is no upper
        // bound.
        count = if (value < 0) 0 else value
        binding.countOperationsEt.text = count.toString()
    }

    private fun onNextClick() {
        val group = selected ?: return
        // For example, " 5000 " gives 5000, while "50.5", "", or a number too large for Int gives
        // null and shows the error below.
        val amount = binding.newLimitEt.text.toString().trim().toIntOrNull()
        if (amount == null || amount < 0) {
            binding.errorEtAmount.visibility = View.VISIBLE
            binding.errorEtAmount.setText(R.string.limits_operations_false)
            return
        }
        binding.errorEtAmount.visibility = View.GONE
        // Sends the count kept in this class, together with the group's displayed name.
        mPresenter.changeLimit(card.uid, group, amount, count, limitName(group))
    }

    /**
     * Known group types get a localized name. Any other type shows its raw value, or an empty
     * string when it is null.
     */
    private fun limitName(group: CardLimitsGroup): String = when (group.groupType) {
        CardLimitsGroup.CASH_ATM -> getString(R.string.limit_cash_atm)
        CardLimitsGroup.CASH_REGISTER -> getString(R.string.limit_cash_register)
        CardLimitsGroup.RETAIL -> getString(R.string.limit_retail)
        CardLimitsGroup.INTERNET -> getString(R.string.limit_internet)
        CardLimitsGroup.P2P -> getString(R.string.limit_p2p)
        else -> group.groupType ?: ""
    }

    override fun showLimitResult(message: Message2) {
        binding.content.visibility = View.GONE
        // The result replaces the container without a back stack entry, after the form has been
        // hidden.
        replaceFragment(ResultLimitsFragment.newInstance(message), R.id.container_content, false)
    }

    override fun useCustomTransition(): Boolean = true
}
