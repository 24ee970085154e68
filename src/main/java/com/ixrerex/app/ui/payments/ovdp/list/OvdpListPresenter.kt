/*
 * Fetches an additional token from the injected FlutterRepository when the briefcase is requested
 * and passes it to the view to open the web view. flutterRepository is set by injectDependencies,
 * so openBriefcase works only after the component has injected this presenter.
 */
package com.ixrerex.app.ui.payments.ovdp.list

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.repository.FlutterRepository
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class OvdpListPresenter : UpdatePresenter<OvdpListContract.View>(), OvdpListContract.Presenter {

    @Inject
    lateinit var flutterRepository: FlutterRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {}

    override fun destroy() {}

    override fun openBriefcase() {
        val subscription = flutterRepository.getAdditionalToken()
            .compose(RxUtils.applySingleProgress(view))
        // subscribeBy takes onError first, so failures go to showError, and view?. skips the
        // callback if no view is attached.
        addSubscription(subscription.subscribeBy({
            showError(it)
        }) {
            view?.openWebView(it.data.additionalToken)
        })
    }
}
