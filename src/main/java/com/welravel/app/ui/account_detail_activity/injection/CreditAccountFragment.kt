/*
 * Shows a credit's detail lines the same way a deposit's are shown: the rate followed by " %" (a
 * null rate stays null), then the end date, built per account through withAccount.
 */
package com.welravel.app.ui.account_detail_activity.injection

import app.account.model.CreditAccount.CreditAccount
import com.welravel.app.ui.account_detail_activity.AccountDetailFragment

/** A credit's details: rate and end date. */
class CreditAccountFragment : AccountDetailFragment<CreditAccount>() {

    override fun detailLines(account: CreditAccount): List<String?> =
        listOf(account.rate?.let { "$it %" }, account.endDate)

    companion object {
        fun newInstance(data: CreditAccount): CreditAccountFragment = withAccount(CreditAccountFragment(), data)
    }
}
