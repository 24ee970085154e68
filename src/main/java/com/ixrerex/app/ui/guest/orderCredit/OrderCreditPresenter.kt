/*
 * Fetches the credit card token for the credit screen: the repository call runs on the schedulers
 * from RxUtils and then either reports the error or passes the token to the view.
 */
package com.ixrerex.app.ui.guest.orderCredit

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.repository.CardRepository
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class OrderCreditPresenter : UpdatePresenter<OrderCreditContract.OrderCreditView>(), OrderCreditContract.OrderCreditPresenterContract {
    @Inject
    lateinit var walletRepository: CardRepository

    override fun injectDependencies(component: AppComponent) {
        component.injectGuestOrderCredit(this)
    }

    override fun getCreditCardToken() {
        // The subscription goes to addSubscription; view is nullable, so a token that arrives with
        // no view attached is dropped.
        val s = walletRepository.getCreditCardToken()
            .compose(RxUtils.applySingleSchedulers())
            .subscribeBy({ error -> showError(error) },
                { response -> view?.onCreditCardToken(response.response.creditCardToken) })
        addSubscription(s)
    }
}
