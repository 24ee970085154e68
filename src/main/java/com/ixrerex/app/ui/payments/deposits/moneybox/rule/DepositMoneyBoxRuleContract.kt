/*
 * Declares both sides of the moneybox rule screen. The presenter is started with initTransaction,
 * takes card choices and validation requests, and produces the finished rule with buildSourceCard.
 * The view hands back the typed amount and the currency through its getters, and it receives the
 * card list, the state of the add button, and separate card and amount errors.
 */
package com.ixrerex.app.ui.payments.deposits.moneybox.rule

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositSourceCardKt
import com.ixrerex.app.model.UserCard

/**
 * A moneybox rule (a source card and the amount it adds): DepositSourceCardPresenter implements
 * DepositMoneyBoxRulePresenter, DepositMoneyBoxRuleFragment implements DepositMoneyBoxRuleView.
 */
interface DepositMoneyBoxRuleContract {

    interface DepositMoneyBoxRulePresenter : MvpPresenter<DepositMoneyBoxRuleView> {
        /**
         * Starts the presenter for the moneybox's current rules and the rule being edited, if any.
         */
        fun initTransaction(everyTransaction: DepositEveryTransactionKt?, editCard: DepositSourceCardKt?)
        fun destroy()
        /**
         * The card parameter is nullable, so a cleared choice also comes through here.
         */
        fun onCardSelected(card: UserCard?)
        fun validateAmount()
        fun buildSourceCard(): DepositSourceCardKt
    }

    interface DepositMoneyBoxRuleView : ErrorView, LoadableView {
        fun showCards(cards: List<UserCard>)
        fun setAddEnabled(isEnable: Boolean)
        fun getAmountText(): String
        fun getCurrency(): String
        fun showCardError(messageRes: Int?)
        fun showAmountError(message: String?)
    }
}
