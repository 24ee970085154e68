/*
 * Defines the contract between a customer screen's presenter and its view. The presenter is typed
 * to View2 through the generic Presenter interface and also serves as an AccountLoadListener.
 * View2 declares the callbacks that accept customers, account lists, transactions and a
 * customer-info response.
 */
package com.welravel.app.ui.main.customer

import app.account.entity.Customer
import app.account.model.AccountTransactionHistory.StatementItem
import app.account.model.CardAccount.CardAccount
import app.account.model.CreditAccount.CreditAccount
import app.account.model.CustomerInfoResponseMsb as CustomerInfoResponse
import app.account.model.DepositAccount.DepositAccount
import app.account.model.Account.MainAccount
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.main.accounts2.AccountLoadListener

interface CustomerContract {
    interface Presenter : com.welravel.app.ui.base.presenter.Presenter<View2>, AccountLoadListener {
        fun create()
        fun destroy()
        fun logOut()
        fun getCustomerInfo()
        fun updateCustomer(customer: Customer, isForever: Boolean)
        /**
         * Marked override because loadCards is also declared by AccountLoadListener, so a single
         * implementation satisfies both interfaces.
         */
        override fun loadCards()
        fun refresh()
        fun loadAccounts()
        fun loadTransactions(accountId: Long, page: Int)
    }

    interface View2: BaseView {
        fun showLoading2()
        /**
         * Only member with a default body, so implementers may omit it, in which case hiding does
         * nothing.
         */
        fun hideLoading2() {}
        fun logout()
        fun showCustomers(customers: List<Customer>)
        fun showCustomerInfo(customer: Customer)
        /**
         * This and the next three callbacks take nullable lists, so implementations must handle
         * null as well as empty input.
         */
        fun showAccounts(list: MutableList<CreditAccount>?)
        fun showResult(response: CustomerInfoResponse)
        fun showRecords(list: MutableList<MainAccount>?)
        fun showCards(list: MutableList<DepositAccount>?)
        fun showLoans(list: MutableList<CardAccount>?)
        fun showAccountDetails(accountId: Long)
        fun showTransactions(transactionList: List<StatementItem>)
    }
}
