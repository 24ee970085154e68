/*
 * Drives a customer home screen: a list of accounts grouped by type, a paged transaction list for
 * the selected account, and the customer's name in a header. createPresenter builds a
 * CustomerPresenter, onViewCreated starts it and then wires the views, and the presenter answers
 * through the show* callbacks. Account lists go to an AccountTabController, and each update
 * refreshes the empty-state and show-more labels. Selecting or clicking an account requests
 * transactions from page 0, and the scroll listener requests later pages for whichever account the
 * adapter currently has selected.
 */
package com.welravel.app.ui.main.customer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welravel.app.ui.account_detail_activity.AccountDetailActivityMsb
import com.welravel.app.ui.autentificate.LoginActivityMsb
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.crypto.EndlessScrollListener
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.ext.ViewUtils
import com.welravel.app.ui.custom.AlertDialogBuilder
import com.welravel.app.ui.custom.CustomDialogFactory
import com.welravel.app.ui.main.BaseMainFragment
import com.welravel.app.ui.main.accounts.AccountsAdapter
import com.welravel.app.ui.main.accounts.TransactionsAdapter
import com.welravel.app.ui.main.accounts2.AccountTabController
import app.config.res.LayoutIds
import app.config.res.ResourceIds
import app.config.res.StringIds
import app.account.base.AccountBase
import app.account.entity.Customer
import app.account.model.Account
import app.account.model.AccountTransactionHistory
import app.account.model.CardAccount
import app.account.model.CreditAccount
import app.account.model.CustomerInfoResponseMsb as CustomerInfoResponse
import app.account.model.DepositAccount

class HomeFragment : BaseMainFragment(), CustomerContract.View2,
        AccountsAdapter.DetailsListener,
        AccountsAdapter.ItemListener,
        AccountsAdapter.SelectionListener,
        TransactionsAdapter.TransactionClickListener{

    /**
     * Assigned only in createPresenter, which must have run before any method here touches it, or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter:CustomerContract.Presenter

    /**
     * The fragment is passed three times, so details clicks, item clicks and selection changes
     * from this adapter come back to onDetailsClick, onItemClick and onSelectionChanged.
     */
    private var cardsAdapter = AccountsAdapter(ArrayList(), this,this,this)
    private val transactionsAdapter = TransactionsAdapter(ArrayList(), this)
    /**
     * Assigned only in setupCardsList and only while an activity is attached; the showAccounts,
     * showRecords, showCards and showLoans callbacks dereference it.
     */
    private lateinit var cardsHelper:AccountTabController

    /**
     * Built in setupScrollListener, which must run before the controller is created because the
     * controller receives this instance.
     */
    private lateinit var scrollListener : EndlessScrollListener


    /**
     * Looked up on every access; requireView throws if the view is not created yet or already
     * destroyed.
     */
    private val menuButton: ImageView
        get() = requireView().findViewById(ResourceIds.menuBt)


    /**
     * Items are replaced first, so the empty layout check that follows sees the new count: an
     * empty list shows it, any item hides it.
     */
    override fun showTransactions(transactionList: List<AccountTransactionHistory.StatementItem>) {
        transactionsAdapter.setItems(transactionList)
        showEmptyTransactionsState(StringIds.msb_empty_transactions)
       Log.e("testt222 ", "11   "+(transactionsAdapter.itemCount <= 0).toString() )

    }

    override fun showCustomers(customers: List<Customer>) {
        CustomDialogFactory().newBuilder(context).setCustomers(customers, object :
                CustomDialogFactory.ItemClickListener {
            override fun onItemClick(customer: Customer, position: Int) {
                  // Choosing a customer in the dialog hands it to the presenter with the flag set
                  // to true.
                  presenter.updateCustomer(customer,true)
            }
        }).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.msb_home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.create()

        setupViews()
        // Runs after setupViews, so the button's click listener is already in place when the tap
        // target is shown.
        routerMsb.showTapTarget(menuButton)
    }

    override fun logout() {
        // With no context the login screen is skipped, but the activity is still finished.
        context?.let { LoginActivityMsb.start(it) }
        routerMsb.finishActivity()
    }

    override fun showLoading2() {
        activity?.runOnUiThread(Runnable {
            ToastHelper.show(context, "showSuccess")
        })
    }


    override fun onDetailsClick(item: AccountBase) {
        context?.let {  AccountDetailActivityMsb.start(it, item) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(item: AccountBase) {
        // Always starts from page 0 of the clicked account's transactions.
        presenter.loadTransactions(item.id,0)
    }

    /**
     * The text is always set, but the label is visible only when the accounts adapter has no
     * items; for example, showCards with an empty list shows the empty-deposits message, while a
     * non-empty list hides it.
     */
    private fun showEmptyState(@StringRes textRes: Int) {
        activity?.runOnUiThread(Runnable {
            val emptyItem = view?.findViewById<TextView>(ResourceIds.empty_state_tv)
            if (emptyItem != null) {
                emptyItem.setText(textRes)
                ViewUtils.setVisible(emptyItem, cardsAdapter.itemCount <= 0)
            }
        })
    }

    /**
     * The posted block may run after the view has been destroyed, so view is checked for null.
     */
    private fun showEmptyTransactionsState(@StringRes textRes: Int) {
        activity?.runOnUiThread {
            view?.findViewById<TextView>(ResourceIds.empty_transactions_state_tv)?.setText(textRes)
            view?.findViewById<LinearLayout>(ResourceIds.empty_transactions_layout)?.let { ViewUtils.setVisible(it, transactionsAdapter.itemCount <= 0) }
        }
    }

    /**
     * The label names the next action: collapsed shows the show-all text, expanded shows the
     * show-less text.
     */
    private fun updateShowMoreText() {
        activity?.runOnUiThread(Runnable {
            if (!cardsAdapter.visibleAll) {
                view?.findViewById<TextView>(ResourceIds.show_more_text)?.setText(StringIds.msb_show_all)
            } else {
                view?.findViewById<TextView>(ResourceIds.show_more_text)?.setText(StringIds.msb_show_less)
            }
        })
    }


    private fun setupCardsList() {
        setupScrollListener()

        activity?.let {
            cardsHelper = AccountTabController(
                it,
                cardsAdapter,
                requireView().findViewById(ResourceIds.accaunt_type_group),
                requireView().findViewById(ResourceIds.showAllCardsGroup),
               scrollListener,
                presenter,
                requireView().findViewById(ResourceIds.accountType))
        }

        // The account list is attached to the same adapter instance that the controller updates.
        val cardsList = requireView().findViewById<RecyclerView>(ResourceIds.cardsList)
        cardsList.adapter = cardsAdapter

        setupShowAllCards()
    }


    private fun setupClickListeners() {
        requireView().findViewById<ImageButton>(ResourceIds.menuBt).setOnClickListener {routerMsb.openDrawer()  }
        requireView().findViewById<TextView>(ResourceIds.customerTv).setOnClickListener {presenter.loadAccounts() }
    }

    private fun setupScrollListener() {
        val transactionList = requireView().findViewById<RecyclerView>(ResourceIds.transactionList)
        // Paging relies on whatever layout manager the transaction RecyclerView already has from
        // its layout.
        val layoutManager = transactionList.layoutManager

        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The account id is read when the scroll happens, not when the listener is built,
                // so later pages follow the current selection.
                presenter.loadTransactions(cardsAdapter.selectedItemId, page)

            }
        }
        transactionList.addOnScrollListener(scrollListener)
    }



    private fun setupShowAllCards() {
        requireView().findViewById<ConstraintLayout>(ResourceIds.showAllCardsGroup).setOnClickListener {
            // Toggling changes how many rows the adapter exposes, so the whole list is redrawn
            // rather than single items.
            cardsAdapter.visibleAll = !cardsAdapter.visibleAll
            cardsAdapter.notifyDataSetChanged()
            updateShowMoreText()
        }
    }

    private fun setupViews() {

        // Must come first: it creates scrollListener and cardsHelper, which later steps and
        // presenter callbacks rely on.
        setupCardsList()

        // replaced later by setupClickListeners()
        requireView().findViewById<TextView>(ResourceIds.customerTv).setOnClickListener { }

        val transactionList=requireView().findViewById<RecyclerView>(ResourceIds.transactionList)
        transactionList.adapter = transactionsAdapter

        setupShowAllCards()
        // Gives the customer title a listener that reloads accounts, and the menu button one that
        // opens the drawer.
        setupClickListeners()
    }



    override fun createPresenter(): Presenter<BaseView>? {
        presenter=CustomerPresenter()
        // Unchecked cast; it works only because CustomerPresenter is also a Presenter of BaseView.
        return presenter as Presenter<BaseView>
    }

    override fun showResult(response: CustomerInfoResponse) {
    }

    override fun showAccounts(accounts: MutableList<CreditAccount.CreditAccount>?) {
        // Each account-type callback follows the same order: hand the list to the controller, set
        // that type's empty text, then refresh the show-more label.
        cardsHelper.updateCreditAccounts(accounts)
        showEmptyState(StringIds.msb_empty_credits)
        updateShowMoreText()
    }

    override fun showRecords(list: MutableList<Account.MainAccount>?) {
        cardsHelper.updateCurrentAccounts(list)
        showEmptyState(StringIds.msb_empty_accounts)
        updateShowMoreText()
    }

    override fun showCards(cards: MutableList<DepositAccount.DepositAccount>?) {
        cardsHelper.updateDepositAccounts(cards)
        showEmptyState(StringIds.msb_empty_deposits)
        updateShowMoreText()
    }

    override fun showAccountDetails(accountId: Long) {

        // The list is collapsed before selecting, so the show-more label refreshed afterwards
        // always reads as show-all.
        if (cardsAdapter.visibleAll) {
            cardsAdapter.visibleAll = false
        }

        cardsAdapter.selectAccount(accountId)

        updateShowMoreText()
    }

    override fun showLoans(cards: MutableList<CardAccount.CardAccount>?) {
        cardsHelper.updateCardAccounts(cards)
        showEmptyState(StringIds.msb_empty_cards)
        updateShowMoreText()
    }

    override fun showCustomerInfo(customer: Customer) {
        // The view may already be gone when the presenter answers, in which case the name is
        // dropped.
        val titleText = view?.findViewById<TextView>(ResourceIds.customerTv)
        if (titleText != null) {
            titleText.text = customer.name
        }
    }

    override fun onTransactionClicked(item: AccountTransactionHistory.StatementItem, position: Int) {
        routerMsb.openTransactionDetails(item)
    }

    override fun showLoading() {
    }

    private fun showLogoutDialog() {

        AlertDialogBuilder()
            .setFragment(this)
            .setTitle("Вихід")
            .setMessage("Бажаете вийти зі свого аккаунта?")
            .setPositiveButton("Вийти з акаунту", object :
            AlertDialogBuilder.DialogActionListener {
            override fun onAction() {
                presenter.loadCards()
            }
        }).show()
    }

    override fun onSelectionChanged(selectedItemId: Long) {
        // A new selection restarts the transaction list at page 0.
        presenter.loadTransactions(selectedItemId, 0)

    }

}
