/*
 * Drives the customer screen: it loads customer info, four further lists and paged six-month
 * transaction histories from PaymentApi, and passes each result to the view. create() starts
 * getCustomerInfo() and refresh() together. getCustomerInfo caches the customer list and the
 * chosen customer for loadAccounts, and may post a choice back through updateCustomer. Transaction
 * paging keeps the account id, last page and gathered rows in fields, so calls for one account
 * build on each other.
 */
package com.welravel.app.ui.main.customer

import app.account.entity.Customer
import app.account.model.AccountTransactionHistory.StatementItem
import app.account.model.CustomerInfoResponseMsb as CustomerInfoResponse
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.AuthInteractor
import app.auth.service.PaymentApi
import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.base.rx.ProgressSchedulers
import com.welravel.app.ui.base.utills.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class CustomerPresenter : BasePresenter<CustomerContract.View2>(), CustomerContract.Presenter {

	@Inject protected lateinit var customerInteractor: PaymentApi
	@Inject protected lateinit var authInteractor: AuthInteractor

	private var customers: List<Customer>? = null
	private var chosenCustomer: Customer? = null
	/**
	 * Together with loadedPage, this is the key of the last transaction request; loadedPage starts
	 * null, so the first call always goes through.
	 */
	private var accountId: Long = 0
	private var loadedPage: Int? = null
	private var loadedTransactions: List<StatementItem> = emptyList()

	/**
	 * Must run before any request: the lateinit fields are only set by inject, and a null
	 * component leaves them unset, so the first call would throw
	 * UninitializedPropertyAccessException.
	 */
	override fun setComponent(component: AuthComponent?) {
		component?.inject(this)
	}

	/**
	 * The two calls are not chained; the four list requests start without waiting for the customer
	 * info.
	 */
	override fun create() {
		getCustomerInfo()
		refresh()
	}

	override fun updateCustomer(customer: Customer, isForever: Boolean) {
		addDisposable(customerInteractor.cancelTransfer(customer.id.toString(),
				isForever).compose(ProgressSchedulers.completableProgress(view()))
				.subscribeBy(
						onError = { handleError(it) },
						onComplete = {
							if (isForever) {
								// Only a permanent change reloads; pickCustomer passes false, so
								// its server call does not start another getCustomerInfo.
								getCustomerInfo()
								refresh()
							}
						}
				))
	}

	override fun refresh() {
		loadCustomers()
		loadReport()
		loadDocuments()
		loadCards()
	}

	// Without preselected ids the first customer is taken and chosen on the server as well.
	private fun pickCustomer(info: CustomerInfoResponse): Customer? {
		val chosenCustomers = info.chosenCustomers ?: emptyList()
		val customers = info.customers ?: emptyList()
		if (chosenCustomers.isNotEmpty()) {
			val chosen =  findMatchingCustomer(chosenCustomers, customers)
			if (chosen != null) return chosen
		} else if (customers.isNotEmpty() ) {
			val chosen = customers.first()
			updateCustomer(chosen, false)
			return chosen
		}
		return null
	}

	/**
	 * Scans customers in list order, so with customer ids 5 then 3 and chosen ids 3, 5 the result
	 * is customer 5. With no match it returns null, and pickCustomer then returns null as well
	 * instead of taking the first customer.
	 */
	private fun findMatchingCustomer(chosenIds: List<Int>, customers: List<Customer>): Customer? {
		customers.forEach {customer ->
			chosenIds.forEach {
				val customerId = it.toInt()
				if (customer.id != null && customer.id == customerId) {
					return customer
				}
			}
		}
		return null
	}

	/**
	 * The view logs out whether the server call completes or fails.
	 */
	override fun logOut() {
		addDisposable(authInteractor.logOut()
				.compose(ProgressSchedulers.completableProgress(view()))
				.subscribeBy(
						onError = { view()?.logout() },
						onComplete = { view()?.logout() }
				))
	}

	/**
	 * A missing or unmatched chosen customer leaves chosenCustomer null and shows nothing, though
	 * the customer list is still cached.
	 */
	override fun getCustomerInfo() {
		addDisposable(customerInteractor.getCustomerInfo().compose(
				ProgressSchedulers.observableProgress(view()))
				.subscribeBy(
						onError = { handleError(it) },
						onSuccess = {
							customers = it.customers
							chosenCustomer = pickCustomer(it)
							chosenCustomer?.let {
								view()?.showCustomerInfo(it)
							}
						}
				))
	}

	// Transactions of the last six months; a page already loaded for the same account is not reloaded.
	override fun loadTransactions(accountId: Long, page: Int) {
		// The id and page are stored before the request, so the repeated calls of one refresh stay
		// one request; a failure clears the page, so other pages and retries still run.
		if (this.accountId == accountId && loadedPage == page) {
			return
		}
		this.accountId = accountId
		loadedPage = page
		// One calendar serves both ends, so the end date must be formatted before add() moves it
		// back six months; add() clamps the day, so a 31st becomes the last day of a shorter
		// month.
		val today = DateUtils.currentCalendar()

		val statementDateTo = SimpleDateFormat("yyyy-MM-dd",
				Locale.forLanguageTag("UKR")).format(today.time)

		today.add(Calendar.MONTH, -6)
		val statementDateFrom = SimpleDateFormat("yyyy-MM-dd",
				Locale.forLanguageTag("UKR")).format(today.time)

		// On failure, page 0 shows an empty list while a later page keeps the rows already
		// gathered; showAccountDetails runs only on success.
		addDisposable(customerInteractor.getTransactions(
				listOf(accountId), statementDateFrom, statementDateTo, page)
				.compose(ProgressSchedulers.observableProgress(view()))
				.subscribeBy(
						onSuccess = {
							// The view's list replaces its rows, so a later page is added to those shown.
							loadedTransactions = if (page == 0) it else loadedTransactions + it
							view()?.showAccountDetails(accountId)
							view()?.showTransactions(loadedTransactions)
						},
						onError = {
							loadedPage = null
							view()?.hideLoading()
							view()?.showTransactions(if (page == 0) ArrayList() else loadedTransactions)
							it.printStackTrace()
						}
				))
	}

	/**
	 * Requests nothing; before getCustomerInfo succeeds it shows nothing.
	 */
	override fun loadAccounts() {
		customers?.let {
			view()?.showCustomers(it)
		}
	}

	/**
	 * Like the other three list loads, this has no progress wrapper, so it never shows loading and
	 * only hides it on error; the view gets a mutable copy.
	 */
	override fun loadCards() {
		addDisposable(customerInteractor.getCardTypes()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeBy(
							onSuccess = {
								view()?.showLoans(it.toMutableList())
							},
							onError = {
								view()?.hideLoading()
								it.printStackTrace()
							}
					))
	}

	override fun loadCustomers() {
		addDisposable(customerInteractor.getTransferTypes()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onSuccess = {
							view()?.showRecords(it.toMutableList())
						},
						onError = {
							view()?.hideLoading()
							it.printStackTrace()
						}
				))
	}

	override fun loadReport() {
		addDisposable(customerInteractor.getCurrencies()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onSuccess = {
							view()?.showAccounts(it.toMutableList())
						},
						onError = {
							view()?.hideLoading()
							it.printStackTrace()
						}
				))
	}

	/**
	 * Runs alongside the other three from refresh, so their results can reach the view in any
	 * order.
	 */
	override fun loadDocuments() {
		addDisposable(customerInteractor.getPaymentCards()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onSuccess = {
							view()?.showCards(it.toMutableList())
						},
						onError = {
							view()?.hideLoading()
							it.printStackTrace()
						}
				))
	}

	override fun destroy() {}
}
