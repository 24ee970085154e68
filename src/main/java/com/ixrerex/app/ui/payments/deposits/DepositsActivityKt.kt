/*
 * Hosts the deposit screens in a single container and adds each screen the router asks for to the
 * fragment stack. The base activity creates the presenter; it is started in onCreate and destroyed
 * in onDestroy, and it reports the user and the screens to open. Card deposit products and
 * moneybox top-ups go to the browser instead of a fragment. Back pops the top screen and finishes
 * the activity when only one remains.
 */
package com.ixrerex.app.ui.payments.deposits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixrerex.app.R
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.CardDepositProductKt
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositProductKt
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.payments.deposits.cancel.DepositsListFragment
import com.ixrerex.app.ui.payments.deposits.confirm.DepositHistoryFragment
import com.ixrerex.app.ui.payments.deposits.details.DepositDetailsFragment
import com.ixrerex.app.ui.payments.deposits.form.DepositProductFragment
import com.ixrerex.app.ui.payments.deposits.injectb.DepositTermDetailsHistoryFragment
import com.ixrerex.app.ui.payments.deposits.invoice.settings.DepositSettingsFragment
import com.ixrerex.app.ui.payments.deposits.moneybox.rule.DepositMoneyBoxRuleFragment
import com.ixrerex.app.utils.BrowserUtils
import com.ixrerex.app.utils.KeyboardUtils
import com.ixrerex.app.utils.StatusBarUtils

/**
 * The deposits section (menu "Депозити", MainActivity.openDeposits): the list of deposits and
 * products, and from it the product form, deposit details, history and the moneybox screens.
 */
class DepositsActivityKt : BaseActivity(), DepositsRouterKt, DepositsContract.View {

    companion object {

        private const val LAYOUT = R.layout.activity_deposits

        fun newIntent(context: Context): Intent {
            return Intent(context, DepositsActivityKt::class.java)
        }
    }

    /**
     * Set only in createPresenter. onCreate uses it right after super.onCreate, so the presenter
     * must already exist by then.
     */
    private lateinit var presenterLocal: DepositsPresenter

    private var user: User? = null

    override fun createPresenter(): UpdateView<*> {
        presenterLocal = DepositsPresenter()
        return presenterLocal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the layout and the first fragment are in place before the
        // presenter starts.
        presenterLocal.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenterLocal.destroy()
    }

    override fun initLayout() {
        StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)
        setContentView(LAYOUT)
        // The list is added only on an empty back stack, so after recreation the restored
        // fragments are kept and a second list is not stacked on top.
        if (supportFragmentManager.backStackEntryCount == 0) replaceFragment(DepositsListFragment(), R.id.container, true)
    }

    /**
     * Screens outside this fragment stack start as separate activities.
     */
    override fun openScreen(intent: Intent) {
        startActivity(intent)
    }

    override fun onUserChanged(user: User?) {
        // Kept from the presenter's callback; it may be null.
        this.user = user
    }

    override fun openDepositProduct(item: DepositProductKt) {
        addFragmentToStack(DepositProductFragment.newInstance(item), R.id.container, true)
    }

    /**
     * Card deposit products have no form in the app; like deposits of other types they open the
     * bank's site.
     */
    override fun openCardDepositProduct(item: CardDepositProductKt, position: Int) {
        BrowserUtils.openBrowser(this)
    }

    override fun openMoneyboxDeposit(item: DepositKt) {
        addFragmentToStack(DepositTermDetailsHistoryFragment.create(item), R.id.container, true)
    }

    override fun handleDepositResponse(response: DepositResponse) {
        addFragmentToStack(DepositDetailsFragment.create(response), R.id.container, true)
    }

    override fun openDepositHistory(depositId: Long) {
        addFragmentToStack(DepositHistoryFragment.create(depositId), R.id.container, true)
    }

    override fun openDepositSettings(deposit: DepositKt?) {
        addFragmentToStack(DepositSettingsFragment.create(deposit), R.id.container, true)
    }

    /**
     * The calling fragment is passed along as the rule screen's target, together with the deposit
     * and the rule to edit, either of which may be null.
     */
    override fun openMoneyBoxRule(target: Fragment, deposit: DepositKt?, everyTransaction: DepositEveryTransactionKt?) {
        addFragmentToStack(DepositMoneyBoxRuleFragment.newInstanceWithTarget(target, deposit, everyTransaction), R.id.container, true)
    }

    /**
     * The moneybox is replenished on the bank's site; the app has no replenish form for it.
     */
    override fun openReplenish(deposit: DepositKt?) {
        BrowserUtils.openBrowser(this)
    }

    override fun useCustomTransition(): Boolean = true

    override fun onBackPressed() {
        // The keyboard is hidden first, so it does not stay over the screen that back reveals.
        KeyboardUtils.hideKeyboard(this)
        when {
            // The stack is popped only while more than one entry remains; with one or none, the
            // activity finishes, so the first screen is never popped to an empty container.
            supportFragmentManager.backStackEntryCount > 1 -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }
}
