/*
 * Hosts the statement-period flow in one container, opening the statement period screen for a card
 * uid and then swapping in card order address, result and reglament screens when fragments or the
 * presenter ask for them. The presenter is created once, started on every resume and destroyed
 * along with the activity. Back presses pop fragments until only the first screen is left, and
 * then finish the activity.
 */
package com.ixrerex.app.ui.statement_period

import android.view.View
import com.ixrerex.app.view.dialog.Message2
import android.content.Context
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.ui.card_order.address.CardOrderAddressFragment
import com.ixrerex.app.ui.card_order.result.CardOrderResultFragment
import com.ixrerex.app.ui.reglament.ReglamentDialogs
import com.ixrerex.app.ui.reglament.ReglamentWorksFragment
import com.ixrerex.app.ui.statement_period.send.StatementPeriodFragment
import com.ixrerex.app.utils.StatusBarUtils

class StatementPeriodActivityKt : BaseActivity(),
    StatementPeriodNavigator,
    StatementPeriodContract.StatementPeriodView {

    private lateinit var mPresenter: StatementPeriodContract.StatementPeriodPresenterContract

    private lateinit var cardUid: String

    // The card uid is passed as the serializable extra of the start intent.
    private fun readCardUid() {
        // The cast throws if the extra is null or not a String.
        cardUid = serializableData as String
    }

    override fun createPresenter(): UpdateView<*> {
        // Kept in the field so that onResume and onDestroy can drive it, and returned as the same
        // object typed as an UpdateView.
        mPresenter = StatementPeriodPresenter()
        return mPresenter as StatementPeriodPresenter
    }

    override fun useCustomTransition(): Boolean = true

    override fun initLayout() {
        StatusBarUtils.setWindowFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        setContentView(LAYOUT)
        readCardUid()
        // After recreation the fragment manager restores its back stack, so the first screen is
        // added only when the stack is empty; otherwise a second copy would be stacked.
        if (supportFragmentManager.backStackEntryCount == 0) {
            showStatementPeriod(cardUid)
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
    }

    override fun close() {
        finish()
    }

    override fun showCardOrder(card: CardOrderContainer) {
        replaceFragmentFromRight(CardOrderAddressFragment.newInstance(card), R.id.container, true)
    }

    override fun showStatementPeriod(cardUid: String) {
        addFragmentToStack(StatementPeriodFragment.newInstance(cardUid), R.id.container, true)
    }


    override fun showResultMessage(resultMessage: Message2) {
        replaceFragmentFromRight(CardOrderResultFragment.newInstance(resultMessage), R.id.container, true)
    }

    override fun openReglament(item: ReglamentItem?) {
        // The item is not passed on here; each caller first stores it in the intent under
        // "ReglamentActivity".
        replaceFragmentFromRight(ReglamentWorksFragment.newInstance(), R.id.container, false)
    }

    override fun showReglamentDialog(item: ReglamentItem) {
        putSerializable(intent, "ReglamentActivity", item)
        ReglamentDialogs.create(item, this).show()
    }

    override fun onReglamentSelected(item: ReglamentItem?) {
        putSerializable(intent, "ReglamentActivity", item)
        openReglament(item)
    }

    override fun onBackPressed() {
        // The first screen is itself one entry, so with 2 entries back returns to it, and with 1
        // the activity finishes instead of leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        private const val LAYOUT = R.layout.activity_card_order

        /**
         * initLayout reads the uid back from this intent.
         */
        fun start(context: Context, cardUid: String) {
            context.startActivity(createIntent(context, cardUid, StatementPeriodActivityKt::class.java))
        }
    }

}
