/*
 * Drives a credit-repayment checkout screen: when the wallet loads, the view is offered only the
 * cards that CardUtils.isUah accepts, the amount field is re-checked to set the messages and the
 * submit button, and a submit builds a TransferRequest2 from the selected source card and the
 * model's destination uid. initWithModel must run before submitPayment, because submitPayment
 * reads the lateinit model. The request goes through PaymentsAndCardsRepository.createPayment on
 * the schedulers from RxUtils. The response and both resolved cards are wrapped into PaymentInfo
 * for the confirmation step. The amount and the selected card are read from the view through
 * computed properties instead of being stored.
 */
package com.ixrerex.app.ui.payments.credit.checkout.bind

import com.ixrerex.app.R
import com.ixrerex.app.api.request.TransferRequest2
import com.ixrerex.app.api.response.CreatePaymentResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.model.CreditP2pTransferKt
import com.ixrerex.app.model.PaymentInfo
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.PaymentRepository
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.CardUtils
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import io.realm.RealmList
import javax.inject.Inject

class CreditPaymentPresenter : BaseAccountPresenter<CreditContract.View2>(), CreditContract.PaymentPresenter {
  @Inject
  internal lateinit var repository: PaymentRepository

  @Inject
  internal lateinit var settingsRepository: PaymentsAndCardsRepository

  /**
   * Set only by initWithModel; reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var model: CreditDetailsModelKt

  override fun onWalletLoaded(wallet: Wallet) {
    super.onWalletLoaded(wallet)
    view?.showCards(filterActiveCards(wallet.cards))
  }

  /**
   * A null card list gives an empty list, so the view gets an empty list and not null.
   */
  private fun filterActiveCards(cards: RealmList<UserCard>?): List<UserCard> {
    val filteredCards: MutableList<UserCard> = ArrayList()
    if (cards == null) return filteredCards
    for (card in cards) {
      if (CardUtils.isUah(card)) {
        filteredCards.add(card)
      }
    }
    return filteredCards
  }

  /**
   * The hint appears only when no wallet card other than the destination matches the currency; a
   * wallet holding only the destination card gives null, so the hint is shown.
   */
  override fun checkP2pDestination(p2pModel: CreditP2pTransferKt, currency: String) {
    val destinationCard = findAlternativeCard(p2pModel.dstCardUid, currency)
    if (destinationCard == null) {
      view?.showPaymentHint()
    }
  }

  /**
   * The hint also appears when the model has no p2pTransfer or the wallet has no cards, since
   * findOtherCard returns null in both cases.
   */
  private fun validateDestination(kt: CreditDetailsModelKt) {
    val destinationCard: UserCard? = findOtherCard(kt.p2pTransfer?.dstCardUid)
    if (destinationCard == null) {
      view?.showPaymentHint()
    }
  }

  /**
   * Storing the model here is what lets submitPayment read it later.
   */
  override fun initWithModel(model: CreditDetailsModelKt) {
    super.create()
    this.model = model
    validateDestination(model)
  }

  override fun destroy() {
    super.destroy()
  }

  override fun injectDependencies(component: AppComponent) {
    component.inject(this)
  }

  @Suppress("DuplicatedCode")
  private fun findOtherCard(excludedUid: String?): UserCard? {
    val wallet = wallet ?: return null
    if (wallet.cards.isEmpty()) return null

    for (card in wallet.cards) {
      if (excludedUid != null) {
        if (card.uid != excludedUid) {
          return card
        }
      }
    }

    return null
  }

  private fun findCardByUid(targetUid: String?): UserCard? {
    val wallet = wallet ?: return null
    if (targetUid == null) return null
    for (card in wallet.cards) {
      if (card.uid == targetUid) {
        return card
      }
    }
    return null
  }

  @Suppress("unused")
  private fun findFallbackCard(p2pUid: String?, targetCurrency: String?): UserCard? {
    val matchingCards: MutableList<UserCard> = ArrayList()
    val wallet = wallet
    wallet?.let {
      for (c in it.cards) {
        if (c.currency.equals(targetCurrency, ignoreCase = true) && c.uid != p2pUid) {
          matchingCards.add(c)
        }
      }
    }

    val paymentAmount = paymentAmount.toDouble()
    for (c in matchingCards) {
      if (c.balance.balance >= paymentAmount && c.uid != p2pUid) {
        return c
      }
    }

    if (matchingCards.isNotEmpty()) {
      return matchingCards.first()
    }

    return null
  }

  /**
   * Collects cards in targetCurrency (case-insensitive) other than p2pUid and prefers the first
   * one whose balance covers the current amount, else the first candidate. For an amount of 500,
   * balances 300 and 800 return the 800 card, while balances 300 and 400 return the 300 card.
   */
  private fun findAlternativeCard(p2pUid: String?, targetCurrency: String?): UserCard? {
    val candidates: MutableList<UserCard> = ArrayList()
    val wallet = wallet
    wallet?.let {
      for (c in it.cards) {
        if (c.currency.equals(targetCurrency, ignoreCase = true) && c.uid != p2pUid) {
          candidates.add(c)
        }
      }
    }

    val paymentAmount = paymentAmount.toDouble()
    for (c in candidates) {
      if (c.balance.balance >= paymentAmount && c.uid != p2pUid) {
        return c
      }
    }

    if (candidates.isNotEmpty()) {
      return candidates.first()
    }

    return null
  }

  /**
   * Yields "-1" when the view or its selected card is absent; submitPayment converts this value
   * with toInt.
   */
  private val selectedCardUid: String
    get() {
      val selectedCard = view?.getSelectedCard()
      return selectedCard?.uid ?: "-1"
    }

  private val paymentAmount: String
    get() {
      val amountStr: String? = view?.getPaymentAmount()
      return if (amountStr.isNullOrEmpty()) "0" else view?.getPaymentAmount() ?: "0"
    }

  /**
   * An empty field clears both messages and disables the button, and a zero or non-numeric amount
   * shows error_credit_to_less. Otherwise the button is enabled only if the selected card's
   * balance is strictly greater than the amount: a balance of 1000 with an amount of 1000 shows
   * credit_payment_amount_error. With no selected card, nothing changes.
   */
  override fun updateSubmitState() {
    val amountStr: String? = view?.getPaymentAmount()
    if (amountStr.isNullOrEmpty()) {
      view?.showMessage(null)
      view?.showErrorMessage(null)
      view?.setButtonEnabled(false)
      return
    }
    val parsedAmount = paymentAmount.toDoubleOrNull() ?: 0.0
    if (parsedAmount == 0.0) {
      view?.showErrorMessage(R.string.error_credit_to_less)
      view?.setButtonEnabled(false)
    } else {
      val paymentAmount = parsedAmount
      val srcCard = view?.getSelectedCard()

      srcCard?.let {
        // Reached by negative amounts such as "-5", which get past the zero check above.
        if (paymentAmount <= 0) {
          view?.showMessage(null)
          view?.showErrorMessage(R.string.error_credit_to_less)
          view?.setButtonEnabled(false)
          return@let
        }

        if (it.balance.balance <= paymentAmount) {
          view?.showMessage(R.string.credit_payment_amount_error)
          view?.showErrorMessage(null)
          view?.setButtonEnabled(false)
        } else {
          view?.showMessage(null)
          view?.showErrorMessage(null)
          view?.setButtonEnabled(true)
        }
      }
    }
  }

  /**
   * The uids are parsed to Int for the request, while findCardByUid resolves the same uids to
   * wallet cards for the confirmation. A missing p2pTransfer is replaced with a fresh
   * CreditP2pTransferKt.
   */
  override fun submitPayment() {
    val request = TransferRequest2()
    val firstModel = model.p2pTransfer ?: CreditP2pTransferKt()
    request.amount = paymentAmount.toDouble()
    request.srcCard = selectedCardUid.toInt()
    request.dstCard = firstModel.dstCardUid.toInt()
    request.currency = CurrencyFormatter.codeFromAlpha(model.currency).toString()
    val srcCard = findCardByUid(selectedCardUid)
    val dstCard = findCardByUid(firstModel.dstCardUid)

    val repositoryObservable = settingsRepository
      .createPayment(request)
      .compose(RxUtils.applySchedulers<CreatePaymentResponse>(view))
    // Errors go to showError. On success the total is the amount plus the server fee: 1000 with a
    // fee of 15 gives 1015.
    addSubscription(repositoryObservable.subscribeBy({ throwable: Throwable -> showError(throwable) }, { response
      ->
      // 980 is the ISO 4217 numeric code of UAH
      val stepModel
        = PaymentInfo(
        srcCard, dstCard,
        request.amount, request.amount + response.fee, response.fee, "",
        980, response.paymentId, response.p2pType
      )
      view?.showConfirmation(paymentAmount, stepModel, firstModel)
    }))
  }
}
