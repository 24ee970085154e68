/*
 * Drives the communal house list. It registers as a listener on the address service, receives
 * address lists or failures through callbacks, and passes filtered lists to the view. On creation
 * it also reads payment history once and may open the add-house form. Deletes run asynchronously
 * and report their outcome to the view.
 */
package com.ixrerex.app.ui.payments.communal.house

import com.ixrerex.app.view.dialog.Message2
import android.annotation.SuppressLint
import com.ixrerex.app.R
import com.ixrerex.app.communal.listener.CommunalAddressListener
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.history.UtilityPayHistory
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.repository.HistoryRepository
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import javax.inject.Inject

class CommunalAddressPresenter : BasePresenter<HouseContract.HouseView>(),
    HouseContract.HousePresenter, CommunalAddressListener {

    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var communalRepository: CommunalAddressService

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        // Registering lets the service deliver results to onAddressesLoaded and onAddressesFailed;
        // destroy removes the registration.
        communalRepository.subscribe(subscriber = this)
        loadAddresses()
        subscribeToHistory()
    }

    override fun destroy() {
        communalRepository.unsubscribe(this)
    }

    private fun loadAddresses() {
        // Only toggles the spinner, using isAddressSet() as the flag; the list itself arrives
        // through onAddressesLoaded.
        view()?.showProgress(communalRepository.isAddressSet())
    }

    @SuppressLint("CheckResult")
    private fun subscribeToHistory() {
        // Results are ignored once the view is gone, and errors only print their stack trace.
        compositeDisposable += historyRepository.getUtilityPayHistory2(null)
            .subscribe({ result: List<UtilityPayHistory>? ->
                if (view() == null) return@subscribe
                if (shouldPromptForHistory(history = result)) {
                    view()?.showAddHouseForm()
                }
            }, PrintStackTraceConsumer)
    }

    override fun refresh() {
        loadAddresses()
    }

    // True when the latest payment falls in the current month, unless it was made
    // before the 5th and today is already past the 10th.
    private fun shouldPromptForHistory(history: List<UtilityPayHistory>?): Boolean {
        var latestBill: UtilityPayHistory? = null
        // Keeps the bill with the strictly greatest timestamp; the null check lets the first bill
        // seed it. A null or empty list leaves it null, so there is no prompt.
        history?.forEach { bill ->
            if (latestBill?.date == null || latestBill!!.date.timeInMillis < bill.date.timeInMillis) latestBill =
                bill
        }
        var promptForAddingAddress = false
        if (latestBill != null) {
            val currentYear = Calendar.getInstance()[Calendar.YEAR] == latestBill?.date!![Calendar.YEAR]
            val currentMonth =
                Calendar.getInstance()[Calendar.MONTH] == latestBill?.date!![Calendar.MONTH]
            // Example: if today is 12 March and the latest bill is from 3 March, this is true and
            // there is no prompt; if today is 8 March, the same bill prompts.
            val currentDay =
                Calendar.getInstance()[Calendar.DAY_OF_MONTH] > 10 && latestBill?.date!![Calendar.DAY_OF_MONTH] < 5
            promptForAddingAddress = currentYear && currentMonth && !currentDay
        }
        return promptForAddingAddress
    }

    override fun onAddressesLoaded(models: List<CommunalAddressKt>?) {
        // On these early returns the spinner set by loadAddresses stays visible.
        if (!isViewActive || view() == null) return
        if (models == null) return
        view()?.showProgress(false)

        val addressesWithoutInvalid = ArrayList<CommunalAddressKt>(  )
        for(communalAddress in models){
            // Entries not added by the user are kept only when their address text is non-empty; an
            // empty result still reaches showHouses.
            if(communalAddress.addedByUser || (communalAddress.address?.isNotEmpty() == true) ){
                addressesWithoutInvalid.add(communalAddress)
            }
        }
        view()?.showHouses(addressesWithoutInvalid)
    }

    override fun onAddressesFailed(throwable: Throwable, retryDelaySeconds: Long) {
        // The throwable is not shown; the view gets only the number of seconds before a retry.
        showRetryDelay(retryDelaySeconds)
        view()?.showProgress(false)
    }

    private fun showRetryDelay(retryDelaySeconds: Long) {
        view()?.showDelay(retryDelaySeconds)
    }

    override fun selectHouse(model: CommunalAddressKt) {
        view()?.showHouseDetails(address = model)
    }

    override fun deleteHouse(house: CommunalAddressKt) {
        // The delete runs through RxUtils.async with the current view as the error view.
        addSubscription(
            communalRepository.deleteAddress(flatId = house.flatId)
                .compose(RxUtils.async<Any>(errorView = view()))
                .subscribeBy(
                    onComplete = {
                        communalRepository.setCurrentAddress(house = house)
                        loadAddresses()
                        val view = view()
                        if (view != null) {
                            // On success the deleted house is set as the current address and the
                            // spinner is toggled again before the success dialog appears.
                            view.showErrorDialog(
                                Message2(R.string.communal_delete_address_success_tittle, true)
                            )
                        }
                    },
                    onError = {
                        communalRepository.unsubscribe(subscriber = this@CommunalAddressPresenter)
                        communalRepository.subscribe(subscriber = this@CommunalAddressPresenter)
                        val view = view()
                        if (view != null) {
                            // On failure the listener is removed and registered again before the
                            // snackbar appears.
                            view.showErrorSnackbar(
                                Message2(
                                    R.string.communal_delete_address_error_tittle,
                                    R.string.communal_delete_address_error_sub_tittle,
                                    false
                                )
                            )
                        }
                    }
                )
        )
    }


}
