/*
 * Keeps one cached list for each of four account tabs and shows the list for the checked radio
 * button in one shared adapter. A tab change calls refreshAccountList(true), which shows the
 * cached list and asks the load listener for new data. The four update methods store a result and
 * call refreshAccountList(false), so storing data never starts another request. All adapter and
 * view work goes through runOnUiThread, so the update methods can be called from any thread.
 */
package com.welravel.app.ui.main.accounts2

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import app.banking.core.R
import app.account.model.CardAccount.CardAccount
import app.account.model.CreditAccount.CreditAccount
import app.account.model.Account.MainAccount
import app.account.model.DepositAccount.DepositAccount
import com.welravel.app.ui.base.crypto.EndlessScrollListener
import com.welravel.app.ui.base.utills.ext.ViewUtils
import com.welravel.app.ui.main.accounts.AccountsAdapter

class AccountTabController(
    var activity: Activity,
    var adapterMsb: AccountsAdapter,
    val groupView: RadioGroup,
    var button: View,
    var scrollListener: EndlessScrollListener,
    var listenerLoadMsb: AccountLoadListener,
    var tittleSelected: TextView

) : RadioGroup.OnCheckedChangeListener {

    /**
     * Each list stays null until its update method runs, and an update can set it back to null;
     * while null, selecting that tab leaves whatever the adapter already holds.
     */
    private var listCurrentAccount: List<MainAccount>? = null
    private var listCardAccount: List<CardAccount>? = null
    private var listDepositAccount: List<DepositAccount>? = null
    private var listCreditAccount: List<CreditAccount>? = null

    init {
        // Registering here means tab changes reach onCheckedChanged as soon as the controller
        // exists.
        groupView.setOnCheckedChangeListener(this)
    }

    // Shows the cached list of the selected tab and, if asked, requests fresh data for it.
    fun refreshAccountList(loadItems: Boolean) {
        activity.runOnUiThread {
            when {
                groupView.checkedRadioButtonId == R.id.accountsCheckableBt -> {
                    // If the adapter still holds items of another tab, for example card accounts
                    // when this tab is selected, visibleAll is reset to false; an empty adapter
                    // keeps its flag.
                    if (adapterMsb.accounts.isNotEmpty() && (adapterMsb.accounts[0] !is MainAccount)) {
                        adapterMsb.visibleAll = false
                    }
                    listCurrentAccount?.apply {
                        // Resetting before the swap lets endless scrolling start again for the new
                        // list.
                        scrollListener.reset()
                        // The adapter gets a new list made by toList, not the cached list object
                        // itself.
                        val temp = toList()
                        adapterMsb.updateAccounts(temp, 0L)
                    }
                    if (loadItems) listenerLoadMsb.loadCustomers()
                    tittleSelected.setText(R.string.msb_main_account_tittle)
                }
                groupView.checkedRadioButtonId == R.id.depositsCheckableBt -> {
                    if (adapterMsb.accounts.isNotEmpty() && (adapterMsb.accounts[0] !is DepositAccount)) {
                        adapterMsb.visibleAll = false
                    }
                    listDepositAccount?.apply {
                        scrollListener.reset()
                        val temp = toList()
                        adapterMsb.updateAccounts(temp, 0L)
                    }
                    if (loadItems) listenerLoadMsb.loadDocuments()
                    tittleSelected.setText(R.string.msb_deposit_account_tittle)
                }

                groupView.checkedRadioButtonId == R.id.creditsCheckableBt -> {
                    if (adapterMsb.accounts.isNotEmpty() && (adapterMsb.accounts[0] !is CreditAccount)) {
                        adapterMsb.visibleAll = false
                    }
                    listCreditAccount?.apply {
                        scrollListener.reset()
                        val temp = toList()
                        adapterMsb.updateAccounts(temp, 0L)
                    }
                    if (loadItems) listenerLoadMsb.loadReport()
                    tittleSelected.setText(R.string.msb_credit_account_tittle)
                }
                groupView.checkedRadioButtonId == R.id.cardsCheckableBt -> {
                    if (adapterMsb.accounts.isNotEmpty() && (adapterMsb.accounts[0] !is CardAccount)) {
                        adapterMsb.visibleAll = false
                    }
                    listCardAccount?.apply {
                        scrollListener.reset()
                        val temp = toList()
                        adapterMsb.updateAccounts(temp, 0L)
                    }
                    if (loadItems) listenerLoadMsb.loadCards()
                    tittleSelected.setText(R.string.msb_card_account_tittle)
                }
            }
            // These run after any branch, even when no known button is checked or the cached list
            // is null.
            adapterMsb.refreshSelection()
            adapterMsb.notifyAccountsChanged()
            updateButtonVisibility()
        }
    }

    fun updateButtonVisibility() {
        // Called after the adapter update, so the button shows only when the newly shown list has
        // at least one item.
        ViewUtils.setVisible(button, adapterMsb.accounts.size > 0)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The arguments are ignored; refreshAccountList reads the checked id again itself.
        refreshAccountList(true)
    }

    /**
     * The new list appears only if the cards tab is checked; otherwise it waits in the cache until
     * that tab is selected.
     */
    fun updateCardAccounts(list: List<CardAccount>?) {
        listCardAccount = list
        refreshAccountList(false)
    }

    fun updateCreditAccounts(list: List<CreditAccount>?) {
        listCreditAccount = list
        refreshAccountList(false)
    }

    fun updateCurrentAccounts(list: List<MainAccount>?) {
        listCurrentAccount = list
        refreshAccountList(false)
    }

    fun updateDepositAccounts(list: List<DepositAccount>?) {
        listDepositAccount = list
        refreshAccountList(false)
    }

}
