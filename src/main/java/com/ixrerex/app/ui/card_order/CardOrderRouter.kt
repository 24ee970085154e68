/*
 * Extends CardOrderRouterKt and supplies its close as a default that calls closeScreen, so
 * implementers write only closeScreen.
 */
package com.ixrerex.app.ui.card_order

import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.view.dialog.Message2

/**
 * Navigation of the card order screen: card type choice, the delivery address of a plastic card,
 * the credit card application, the result and the maintenance notice.
 */
interface CardOrderRouter : CardOrderRouterKt {
    /**
     * Each of the four flags may be null as well as true or false.
     */
    fun showCardSelection(workingCredit: Boolean?, workingVirtual: Boolean?, workingPlastic: Boolean?, workingDiia: Boolean?)

    fun showCardOrder(card: CardOrderContainer)

    fun openOrderCredit(phone: String)

    fun showResultMessage(resultMessage: Message2)

    fun openReglament(reglamentItem: ReglamentItem?)

    fun onReglamentSelected(item: ReglamentItem?)

    fun closeScreen()

    override fun close() = closeScreen()
}
