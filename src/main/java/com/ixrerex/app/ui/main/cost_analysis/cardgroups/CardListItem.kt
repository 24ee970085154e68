/*
 * A row holds a title and cards; the single-card constructor leaves the title null and wraps the
 * card in a one-item list.
 */
package com.ixrerex.app.ui.main.cost_analysis.cardgroups

import com.ixrerex.app.model.UserCard

/**
 * One row of the cost-analysis card picker: a named group of cards, or a single card.
 */
class CardListItem(val title: String?, val cards: List<UserCard>) {

    constructor(card: UserCard) : this(null, listOf(card))
}
