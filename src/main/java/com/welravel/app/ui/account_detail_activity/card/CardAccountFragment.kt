/*
 * Shows a payment card's detail lines in a fixed order: the masked card number, then the expiry
 * date, either of which may be null; newInstance builds the fragment through withAccount.
 */
package com.welravel.app.ui.account_detail_activity.card

import app.account.model.CardAccount.CardAccount
import com.welravel.app.ui.account_detail_activity.AccountDetailFragment

/** A payment card's details: masked card number and expiry date. */
class CardAccountFragment : AccountDetailFragment<CardAccount>() {

    override fun detailLines(account: CardAccount): List<String?> = listOf(account.cardNumberMask, account.expiryDate)

    companion object {
        fun newInstance(data: CardAccount): CardAccountFragment = withAccount(CardAccountFragment(), data)
    }
}
