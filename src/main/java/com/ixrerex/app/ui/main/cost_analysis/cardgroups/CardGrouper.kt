/*
 * Turns a user's card list into the rows of a card selector: an all-cards group, then a group for
 * each of four fixed currency codes, then one row per card. groupCards is the public entry; the
 * private helpers each build or append to a result list in that fixed order. A group is added only
 * when it has at least one card, so an empty input yields an empty list.
 */
package com.ixrerex.app.ui.main.cost_analysis.cardgroups

import com.ixrerex.app.model.UserCard
import com.ixrerex.app.utils.CurrencyFormatter

object CardGrouper {
    private fun addAllCards(userCards: List<UserCard>, resultList: MutableList<CardListItem>) {
        if (userCards.isNotEmpty()) {
            resultList.add(CardListItem("Всі картки", userCards))
        }
    }

    private fun addCurrencyGroup(currency: String, userCards: List<UserCard>, resultList: MutableList<CardListItem>) {
        val filteredByCurrency = filterByCurrency(currency, userCards)
        if (filteredByCurrency.isNotEmpty()) {
            resultList.add(CardListItem("Всі картки " + CurrencyFormatter.symbolForAlpha(currency), filteredByCurrency))
        }
    }

    /**
     * Null entries are skipped, so [a, null, b] yields two single-card rows.
     */
    private fun wrapCards(userCards: List<UserCard?>): MutableList<CardListItem> {
        val res: MutableList<CardListItem> = ArrayList()
        for (card in userCards) {
            if (card != null) {
                res.add(CardListItem(card))
            }
        }
        return res
    }

    private fun filterByCurrency(currency: String?, userCards: List<UserCard?>): MutableList<UserCard> {
        val res: MutableList<UserCard> = ArrayList()
        for (card in userCards) {
            // Currency codes must match exactly as strings; cards in any other currency appear
            // only in the all-cards group and as single rows.
            if (card != null && currency == card.currency) {
                res.add(card)
            }
        }
        return res
    }

    // All cards first, then one group per known currency, then every card on its own.
    private fun buildGroups(userCards: List<UserCard>): MutableList<CardListItem> {
        val res: MutableList<CardListItem> = ArrayList()

        addAllCards(userCards, res)
        // Example: two UAH cards and one USD card give all, UAH, USD, then three single rows, six
        // items in total; the EUR and RUB groups are left out.
        addCurrencyGroup("UAH", userCards, res)
        addCurrencyGroup("USD", userCards, res)
        addCurrencyGroup("EUR", userCards, res)
        addCurrencyGroup("RUB", userCards, res)
        res.addAll(wrapCards(userCards))

        return res
    }

    fun groupCards(userCards: List<UserCard>): MutableList<CardListItem> {
        return buildGroups(userCards)
    }
}
