/*
 * Sends a card order through the order repository and turns the result into view actions: an error
 * dialog on failure, openDiia for DIIA-type cards, or a success message otherwise. The
 * repositories are filled by field injection, so injectDependencies must run before getPhone or
 * submitOrder use them.
 */
package com.ixrerex.app.ui.card_order.confirm

import com.ixrerex.app.view.dialog.Message2
import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.model.card_order.CardOrderTypeEnum
import com.ixrerex.app.repository.OrderRepository
import com.ixrerex.app.repository.UserRepository
import com.ixrerex.app.utils.rx.progress
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CardOrderPresenter :
  BasePresenter<CardOrderContract.CardOrderView>(),
  CardOrderContract.Presenter {

  @Inject
  lateinit var repository: OrderRepository

  @Inject
  lateinit var userRepository: UserRepository

  override fun injectDependencies(component: AppComponent) {
    component.inject(this)
  }

  override fun getPhone(): String {
    // Returns the "+380" prefix when there is no stored user or the user has no phone.
    return userRepository.user?.phone ?: "+380"
  }

  override fun submitOrder(card: CardOrderContainer) {
    addSubscription(repository.createOrder(card, null)
      .compose(progress<Any>(view))
      .subscribeBy({
        toErrorMessage(it)
        view?.showError(
          Message2(R.string.card_order_error_title, R.string.card_order_error_subtitle, false))
      }, {
        // Only DIIA orders go to openDiia; every other card type gets the success message.
        when (card.cardType) {
          CardOrderTypeEnum.DIIA -> view?.openDiia(card)
          else -> {
            val message = Message2(R.string.card_order_success_title, R.string.card_order_success_sms_subtitle, true)
            view?.showMessage(message)
          }
        }
      }))
  }

  override fun create() {}

  override fun destroy() {}
}
