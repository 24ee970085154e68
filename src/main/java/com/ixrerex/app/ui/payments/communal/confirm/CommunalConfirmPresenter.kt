/*
 * Pays the chosen bills for a house with a user card and reports the result to the view. Its
 * injected repositories must be set through injectDependencies before confirmBill runs.
 * confirmBill sends the house, card and bills to getPayInterface and adds the subscription through
 * addSubscription. destroy then clears those subscriptions.
 */
package com.ixrerex.app.ui.payments.communal.confirm

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.main.base.BaseNotificationPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CommunalConfirmPresenter : BaseNotificationPresenter<CommunalConfirmContract.View>(), CommunalConfirmContract.Presenter {

    /**
     * Both lateinit fields are set only by component.inject, and reading either one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settingsRepository: PaymentsAndCardsRepository

    @Inject
    lateinit var communalRepository: CommunalAddressService

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
        // Subscriptions registered by confirmBill are cleared only after the base destroy has run.
        super.clearSubscriptions()
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun confirmBill(house: CommunalAddressKt,
                             userCard: UserCard,
                             billPayments: ArrayList<CommunalPayInterfaceItems>) {
        // The Single is wrapped by RxUtils.applySingleProgress, which receives the current view,
        // before it is subscribed.
        val request = communalRepository.getPayInterface(house, userCard,billPayments).compose(RxUtils.applySingleProgress(view()))
        // Every view() call is null-safe, so a view that is gone skips the snackbar or onBillPaid.
        // toErrorMessage turns a failure into the snackbar text.
        addSubscription(request.subscribeBy(onError = { throwable ->
            view()?.showErrorSnackbar(toErrorMessage(throwable))
            throwable.printStackTrace()
        }, onSuccess = { response ->
            view()?.onBillPaid(response)
        }))
    }
}
