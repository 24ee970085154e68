/*
 * Fetches a region's services from the injected CommunalAddressService and passes them to the
 * attached view. loadServices calls create() before fetching, and destroy clears the subscriptions
 * added here.
 */
package com.ixrerex.app.ui.payments.communal.easypay2

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.ui.main.base.BaseNotificationPresenter
import com.ixrerex.app.ui.payments.communal.easypay2.EasyPayContract.ContractPresenter
import com.ixrerex.app.ui.payments.communal.easypay2.EasyPayContract.ContractView
import com.ixrerex.app.utils.rx.applySingleProgress
import io.reactivex.rxkotlin.subscribeBy

class EasyPayPresenter : BaseNotificationPresenter<ContractView>(), ContractPresenter {

    @javax.inject.Inject
    lateinit var communalRepository: CommunalAddressService

    override fun injectDependencies(component: AppComponent) = component.inject(this)

    override fun destroy() {
        super.destroy()
        clearSubscriptions()
    }

    override fun loadServices(regionId: Long) {
        super.create()
        fetchServices(regionId)
    }

    private fun fetchServices(regionId: Long) {
        addSubscription(communalRepository
                .getRegionServices(regionId)
                .compose(applySingleProgress(view()))
                .subscribeBy({ error -> view()?.showErrorSnackbar(toErrorMessage(error)) }, { services -> services.services?.let { view()?.showServices(it) } }))
    }

}
