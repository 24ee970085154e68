/*
 * Hosts the card ordering flow. On layout it reads gating flags from the intent, creates the
 * presenter, then shows either a card type selection screen or the reglament screen, depending on
 * the ReglamentItem extras. The navigator and router callbacks then swap fragments in
 * R.id.container for the detail, result and reglament screens. Credit ordering is handed to
 * another activity, and a successful result from it closes this one.
 */
package com.ixrerex.app.ui.card_order

import com.ixrerex.app.view.dialog.Message2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.ui.card_order.address.CardOrderDetailFragment
import com.ixrerex.app.ui.card_order.confirm.CardTypeSelectionFragment
import com.ixrerex.app.ui.card_order.result.CardOrderResultFragment
import com.ixrerex.app.ui.guest.orderCredit.OrderCreditActivityKt
import com.ixrerex.app.ui.reglament.ReglamentDialogs
import com.ixrerex.app.ui.reglament.ReglamentWorksFragment
import com.ixrerex.app.utils.StatusBarUtils

class CardOrderActivityKt : BaseActivity(), CardOrderRouter, CardOrderContract.CardOrderNavigator {

    /**
     * Lateinit and assigned only in createPresenter; onResume, initLayout and onDestroy
     * dereference it, so reaching them first throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: CardOrderContract.CardOrderPresenter
    /**
     * Set in readFlags, with a missing extra giving false; the credit and Diia flags decide
     * whether those card types count as available in updateCardOptions.
     */
    private var enableCreditCardOrder = false
    private var enableDiiaCardOrder = false
    /**
     * Only passed on to CardTypeSelectionFragment.
     */
    private var isDiiaDeepLinkEvent = false

    override fun createPresenter(): UpdateView<*> {
        mPresenter = CardOrderPresenter()
        return mPresenter as CardOrderPresenter
    }

    override fun onResume() {
        super.onResume()
        mPresenter.refreshOverallStatus()
    }

    override fun useCustomTransition(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
    }

    override fun initLayout() {
        StatusBarUtils.applyStatusBar(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        setContentView(LAYOUT)
        // Must run before updateCardOptions, which reads the flags; otherwise the credit and Diia
        // options would be treated as disabled.
        readFlags()
        mPresenter.create()
        updateCardOptions()
    }

    // Shows the card type selection when any card type is available, otherwise opens the reglament screen.
    private fun updateCardOptions() {
        // Example: credit is working but enableCreditCardOrder is false, and virtual and plastic
        // are present but not working, so the else branch opens the reglament with
        // cardVirtualReglament. With the credit, virtual and plastic extras all absent, every
        // option is shown regardless of the flags or the Diia extra.
        val creditCardReglament = getSerializableExtraByKey("CREDITCARD") as ReglamentItem?
        val cardVirtualReglament = getSerializableExtraByKey("CARDVIRTUAL") as ReglamentItem?
        val cardPlasticReglament = getSerializableExtraByKey("CARDPLASTIC") as ReglamentItem?
        val cardDiiaReglament = getSerializableExtraByKey("CARDDIIA") as ReglamentItem?

        if (creditCardReglament == null && cardVirtualReglament == null && cardPlasticReglament == null) {
            showCardSelection(true, true, true, true)
        } else if (
            (ReglamentItem.isWorking(creditCardReglament) && enableCreditCardOrder) ||
            ReglamentItem.isWorking(cardVirtualReglament) ||
            ReglamentItem.isWorking(cardPlasticReglament) ||
            (ReglamentItem.isWorking(cardDiiaReglament) && enableDiiaCardOrder)) {
            showCardSelection(
                ReglamentItem.isWorking(creditCardReglament) && enableCreditCardOrder,
                ReglamentItem.isWorking(cardVirtualReglament),
                ReglamentItem.isWorking(cardPlasticReglament),
                ReglamentItem.isWorking(cardDiiaReglament) && enableDiiaCardOrder
            )
        } else {
            // Reaching here means at least one of credit, virtual or plastic is non-null, so the
            // argument is never null; virtual is preferred, then plastic, credit and Diia.
            onReglamentSelected(cardVirtualReglament ?: cardPlasticReglament ?: creditCardReglament ?: cardDiiaReglament)
        }
    }

    private fun readFlags() {
        // A null result falls back to false, but a non-Boolean value throws ClassCastException
        // from the as Boolean? cast.
        enableCreditCardOrder = getSerializableExtraByKey(ENABLE_CREDIT_CARD_ORDER) as Boolean? ?: false
        enableDiiaCardOrder = getSerializableExtraByKey(ENABLE_DIIA_CARD_ORDER) as Boolean? ?: false
        isDiiaDeepLinkEvent = getSerializableExtraByKey(CARD_DIIA_DEEP_LINK_EVENT) as Boolean? ?: false
    }

    override fun showCardSelection(
        workingCredit: Boolean?,
        workingVirtual: Boolean?,
        workingPlastic: Boolean?,
        workingDiia: Boolean?
    ) {
        addFragmentToStack(CardTypeSelectionFragment.newInstance(
            isDiiaDeepLinkEvent, workingCredit, workingVirtual, workingPlastic, workingDiia
        ), R.id.container, true)
    }

    override fun showResultMessage(resultMessage: Message2) {
        replaceFragmentFromRight(CardOrderResultFragment.newInstance(resultMessage), R.id.container, true)
    }

    override fun openReglament(reglamentItem: ReglamentItem?) {
        // The argument is not passed on; onReglamentSelected stores the item on the intent under
        // "ReglamentActivity" before calling this.
        replaceFragmentFromRight(ReglamentWorksFragment.newInstance(), R.id.container, false)
    }

    override fun setEnableDiiaCardOrder(isEnable: Boolean) {
        // Only updates the field; updateCardOptions runs from initLayout, so a selection already
        // shown is not rebuilt here.
        enableDiiaCardOrder = isEnable
    }

    override fun closeScreen() {
        finish()
    }

    override fun showReglamentDialog(item: ReglamentItem) {
        BaseActivity.putSerializable(intent, "ReglamentActivity", item)
        ReglamentDialogs.create(item, this).show()
    }

    override fun showCardOrder(card: CardOrderContainer) {
        replaceFragmentFromRight(CardOrderDetailFragment.newInstance(card), R.id.container, true)
    }

    override fun openOrderCredit(phone: String) {
        OrderCreditActivityKt.start(this, CREDIT_PAGE_REQUEST, phone)
    }

    override fun onReglamentSelected(item: ReglamentItem?) {
        BaseActivity.putSerializable(intent, "ReglamentActivity", item)
        openReglament(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for CREDIT_PAGE_REQUEST finishes this activity; other request codes or
        // results leave it open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CREDIT_PAGE_REQUEST -> finish()
            }
        }
    }

    override fun onBackPressed() {
        val fm: FragmentManager = supportFragmentManager
        val fragmentsCount: Int = fm.backStackEntryCount
        // With one or zero entries the activity finishes instead of popping, so the last stacked
        // fragment is never popped into an empty container.
        if (fragmentsCount > 1) {
            fm.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        private const val LAYOUT = R.layout.activity_card_order
        fun createIntent(context: Context): Intent {
            return Intent(context, CardOrderActivityKt::class.java)
        }

        const val CREDIT_PAGE_REQUEST = 103
        const val ENABLE_CREDIT_CARD_ORDER: String = "enable_credit_card_order"
        const val ENABLE_DIIA_CARD_ORDER: String = "enable_diia_card_order"

        const val CARD_DIIA_DEEP_LINK_EVENT: String = "CARD_DIIA_DEEP_LINK_EVENT"
    }
}
