/*
 * Presenter that stores a saved service id at setup and, when addService is invoked, passes that
 * id to the repository's deleteEasyPayService call, then shows an error message or hides progress
 * on the attached view. initWithServiceId must run before addService, because addService reads
 * only the stored field; the subscription is registered through addSubscription so destroy can
 * clear it.
 */
package com.ixrerex.app.ui.payments.communal.receipt

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.ui.main.base.BaseNotificationPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class AddServicePresenter : BaseNotificationPresenter<ServiceContract.ServiceView>(),
  ServiceContract.ServicePresenter {

  @Inject
  lateinit var communalRepository: CommunalAddressService

  /**
   * Stays 0 until initWithServiceId replaces it.
   */
  private var savedServiceId: Long = 0L

  override fun injectDependencies(component: AppComponent) {
    component.inject(this)
  }

  override fun destroy() {
    super.destroy()
    super.clearSubscriptions();
  }

  override fun initWithServiceId(savedServiceId: Long) {
    super.create()
    this.savedServiceId = savedServiceId
  }

  override fun addService() {
    addSubscription(
        communalRepository.deleteEasyPayService(savedServiceId)
            .compose(RxUtils.progressTransformer<Any>(view()))
            .subscribeBy(
                onError = {
                  view()?.showError(toErrorMessage(it))
                },
                onComplete = {
                  view()?.hideProgress()
                }
            )
    )
  }
}
