package com.ixrerex.app.ui.payments.deposits.form

import com.ixrerex.app.view.dialog.Message2
import com.ixrerex.app.R
import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.rx.applySingleProgress
import io.reactivex.rxkotlin.subscribeBy

class DepositPresenter : BaseAccountPresenter<DepositContract.DepositView>(), DepositContract.DepositActions{

    @javax.inject.Inject
    lateinit var repository: DepositApi

    /**
     * Read on every access, so each use sees the view's current order; with no view attached it
     * yields a fresh empty DepositOrder, which fails every check below.
     */
    private val orderContainer: DepositOrder
        get() {

            val orderView = view()?.order

            return orderView
                    ?: DepositOrder()
        }

    var cards: MutableList<UserCard> = mutableListOf()

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        cards.clear()
        cards.addAll(wallet.cards)
        router.refresh(this)
    }
    private fun notifyResult(response: BaseResponse?, success: Boolean) {

        val message = response?.message

        // A title or subtitle in the server message replaces these defaults.
        var title = if (success) "Операция успешна!" else "Щось пішло не так…"
        var subtitle: String? = null

        message?.let {
            it.title?.let { title = it.toString() }
            it.subtitle?.let { subtitle = it.toString() }
        }

        view()?.showErrorSnackbar(Message2(title, subtitle, success))

    }

    override fun updateCardValidity() {
        val order = orderContainer
        view()?.setSubmitEnabled(order.replenishmentCard != null)
    }

    override fun updatePaymentValidity() {
        val order = orderContainer
        view()?.setSubmitEnabled(order.percentCard != null)
    }


    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }
    override fun submitDeposit(orderContainer: DepositOrder) {

        val submitSingle = repository
                .createDeposit(orderContainer)
                .compose(applySingleProgress(view()))

        // error handler first, success handler second
        addSubscription(submitSingle.subscribeBy(
                { t -> view()?.showError(R.string.fail_pay_communal, false) },
                { result -> notifyResult(result, true) }))

    }

    override fun create() {
        super.create()
        router.register(this)
    }

    override fun destroy() {
        super.destroy()

    }

    override fun validateDuration(): Boolean {

        // Captured once so duration and product come from the same order.
        val orderContainer = orderContainer
        val depDuration = orderContainer.term

        val item = orderContainer.productCurrencies
        item?.let{
            val minDuration = it.minDuration
            val maxDuration = it.maxDuration

            // Checks run in this order and stop at the first failure, which sets the message and
            // disables submit.
            if (depDuration == null) {
                return setDurationError("Обов'язкове поле")
            } else if (depDuration == 0) {
                return setDurationError("Тривалість депозиту не може бути нулем")
            } else if (depDuration < minDuration) {
                return setDurationError("Тривалість депозиту не може бути менше "
                        + minDuration + " " + it.termUnitString)
            } else if (depDuration > maxDuration) {
                return setDurationError(
                        "Тривалість депозиту не може бути більше " +
                                maxDuration + " " +
                                it.termUnitString)
            } else {
                setDurationError(null)
                return true
            }
        }
        // With no product selected the result is false, and the error text and submit state are
        // left as they were.
        return false

    }

    override fun validateAmount() {

        val card = orderContainer.replenishmentCard
        val amount = orderContainer.amount
        val item = orderContainer.productCurrencies
        val maxDepAmount = item?.maxDepositAmount
        val minDepAmount = item?.minDepositAmount

        // Limit checks run before the balance check, so amount 500 with max 1000 and balance 300
        // reports insufficient funds.
        if (amount == null) {
            setFieldError("Обов'язкове поле")
        } else if (amount == 0.0) {
            setFieldError("Сума депозиту не може бути нулем")
        } else if (maxDepAmount!= null && amount > maxDepAmount) {
            setFieldError(
                    "Сума депозиту не може бути більше " +
                            CurrencyFormatter.formatDoubleWithCurrency(
                                    maxDepAmount, item!!.currency))
        } else if (minDepAmount!= null && amount < minDepAmount) {
            setFieldError(
                    "Сума депозиту не може бути менше " +
                            CurrencyFormatter.formatDoubleWithCurrency(
                                    minDepAmount, item!!.currency))
        } else if (card!= null && card.balance.balance < amount) {
            setFieldError("Недостатнь коштів")
        } else if (amount != -1.0 && maxDepAmount!= null && minDepAmount!= null && card != null) {
            if (card.balance.balance > amount)
                setAmountError(null)
            setFieldError(null)
        } else {
            // Reached when a limit or the card is missing, or amount is -1.0: submit is disabled
            // with no message.
            view()?.setSubmitEnabled(false)
        }
    }

    override fun onCurrencyChanged(currency: String) {
        filterCards(cards, currency).also { filtered ->
            view()?.setCards(filtered)
        }.also {
            view()?.showCards(it)
        }
    }


    /**
     * Returns an empty list when currency or cards is null; blocked or hidden cards are skipped
     * and the currency must match exactly.
     */
    private fun filterCards(cards: List<UserCard>?, currency: String?): List<UserCard> {

        val list: MutableList<UserCard> = mutableListOf()

        currency?.let { currencyCode ->
            cards?.let {
                for (card in it) {

                    if (!card.isBlocked && !card.isHidden) {

                        if (card.currency == currencyCode) {
                            list.add(card)
                        }

                    }

                }
            }
        }

        return list.toList()

    }

    /**
     * Each error setter also toggles submit, so whichever validation ran last decides the button
     * state.
     */
    private fun setFieldError(error: String?) {
        view()?.setFieldError(error)
        val isValid = error == null
        view()?.setSubmitEnabled(isValid)
    }

    private fun setAmountError(error: String?) {
        view()?.setAmountError(error)
        val isValid = error == null
        view()?.setSubmitEnabled(isValid)
    }

    private fun setDurationError(error: String?): Boolean {
        view()?.setDurationError(error)
        val isValid = error == null
        view()?.setSubmitEnabled(isValid)
        return isValid
    }




}
