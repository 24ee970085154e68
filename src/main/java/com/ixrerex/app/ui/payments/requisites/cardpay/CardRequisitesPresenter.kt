/*
 * Runs a card payment screen. When the wallet loads, it sends the view only the cards that pass
 * isUah, keeps the card the user picks, and checks the entered amount against that card's balance
 * to turn submit on or off. On submit it either asks for an OTP first or pays at once through the
 * repository, with progress handling and errors shown as a snackbar. The chosen card is shared
 * state read through cardUid, so onCardSelected should run before submitPayment.
 */
package com.ixrerex.app.ui.payments.requisites.cardpay

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.PaymentRepository2
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.payments.requisites.cardpay.CardRequisitesContract.Presenter
import com.ixrerex.app.ui.payments.requisites.cardpay.CardRequisitesContract.View
import com.ixrerex.app.utils.isUah
import com.ixrerex.app.utils.rx.applySingleProgress
import com.ixrerex.app.utils.rx.completableProgress
import io.reactivex.rxkotlin.subscribeBy
import io.realm.RealmList
import javax.inject.Inject

class CardRequisitesPresenter : BaseAccountPresenter<View>(), Presenter {
    @Inject
    lateinit var repository: PaymentRepository2
    /**
     * Set only by onCardSelected and read only through cardUid.
     */
    private var currentCard: UserCard? = null

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)

        // Передаем во view только отфильтрованные карты
        view()?.showCards(filterValidCards(wallet.cards))
    }

    /**
     * In the OTP branch no payment is made here; on success the view gets mobBankId and cardUid to
     * carry on.
     */
    override fun submitPayment(otpRequired: Boolean, mobBankId: String) {
        if (otpRequired) {
            // Если требуется OTP - запрашиваем код
            requestOtp(mobBankId)
        } else {
            // Иначе проводим платеж сразу
            submitCardPayment(mobBankId)
        }
    }

    override fun onCardSelected(debitedAmount: Double?, userCard: UserCard) {
        this.currentCard = userCard
        validateAmount(debitedAmount, userCard.balance.balance)
    }

    /**
     * A null amount passes, and so does an amount equal to the balance: 100.0 against 100.0
     * enables submit, while 100.01 disables it.
     */
    private fun validateAmount(debitedAmount: Double?, cardBalance: Double) {
        if (debitedAmount != null && debitedAmount > cardBalance) {
            view()?.showAmountError(R.string.error_not_money)
            view()?.setSubmitEnabled(false)
        } else {
            view()?.showAmountError(null)
            view()?.setSubmitEnabled(true)
        }
    }

    private fun requestOtp(mobBankId: String) {
        val single = repository.sendOtp(mobBankId)
                .compose(completableProgress<Any>(view()))

        // subscribeBy gets onError first, then onComplete.
        addSubscription(single.subscribeBy({
            view()?.showErrorSnackbar(toErrorMessage(it))
        }, {
            view()?.onOtpRequested(mobBankId, cardUid)
        }))
    }

    private fun submitCardPayment(mobBankId: String) {
        // If no card was selected, this sends "-1" as the card uid.
        val single = repository.payWithCard(mobBankId, cardUid)
                .compose(applySingleProgress(view()))

        addSubscription(
                single.subscribeBy({
            view()?.showErrorSnackbar(toErrorMessage(it))
        }, { response ->
            view()?.showPaymentResponse(response)
        }))
    }

    /**
     * A null list gives an empty list, and kept cards stay in their source order.
     */
    private fun filterValidCards(cards: RealmList<UserCard>?): List<UserCard> {
        val resList: MutableList<UserCard> = ArrayList()
        if (cards != null) {
            for (card in cards) {
                if (isUah(card)) {
                    resList.add(card)
                }
            }
        }

        return resList
    }

    private val cardUid: String
        get() {
            return currentCard?.uid ?: "-1"
        }
}
