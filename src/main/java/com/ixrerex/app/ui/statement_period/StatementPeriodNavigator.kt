/*
 * Each method is a navigation step that a fragment asks of the host; openReglament accepts a null
 * item, unlike ReglamentRouter.openReglament2.
 */
package com.ixrerex.app.ui.statement_period

import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.view.dialog.Message2

/**
 * Navigation of the statement-period screen (StatementPeriodActivityKt), which its fragments reach
 * through StatementPeriodBaseFragment.router.
 */
interface StatementPeriodNavigator {
    fun close()

    fun showCardOrder(card: CardOrderContainer)

    fun showStatementPeriod(cardUid: String)

    fun showResultMessage(resultMessage: Message2)

    fun openReglament(item: ReglamentItem?)
}
