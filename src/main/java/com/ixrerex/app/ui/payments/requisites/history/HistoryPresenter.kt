/*
 * Loads pages of requisites payment history from the repository and passes them to the attached
 * view. Each request runs with a progress indicator tied to the view, and its subscription is kept
 * by the presenter. create loads page 0, and loadPage loads any page the view asks for.
 */
package com.ixrerex.app.ui.payments.requisites.history

import android.util.Log
import com.ixrerex.app.api.response.RequisitesHistoryResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.repository.HistoryRepository
import com.ixrerex.app.ui.payments.requisites.form.RequisitesHistoryContract
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class HistoryPresenter : BasePresenter<RequisitesHistoryContract.HistoryView>()
    , RequisitesHistoryContract.HistoryPresenter {

  /**
   * Set by component.inject in injectDependencies; loadHistory needs it.
   */
  @Inject
  lateinit var repository: HistoryRepository


  private fun loadHistory(page: Int) {
    val request = repository.getRequisitesPaymentsHistory2(page)
        .compose(RxUtils.applySingleProgress<RequisitesHistoryResponse>(view()))

    // Uses view() with safe calls, so results or errors arriving after the view is gone are
    // dropped. On failure the view first gets null as the list and then an error snackbar.
    addSubscription(request.subscribeBy(
        onError = { throwable ->
          view()?.showHistory(null)
          view()?.showErrorSnackbar(toErrorMessage(throwable))
          throwable.printStackTrace()
        },
        onSuccess = { response ->
          view()?.showHistory(response.items)
        }
    ))
  }


  override fun injectDependencies(component: AppComponent) {
    component.inject(this)
  }

  override fun create() {
    loadHistory(0)
  }

  override fun destroy() {
  }

  override fun loadPage(page: Int) {
    loadHistory(page)
    Log.e("terwewrwer", "loadPage  $page")
  }
}
