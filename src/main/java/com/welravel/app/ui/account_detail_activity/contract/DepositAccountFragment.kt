/*
 * Shows a deposit's detail lines: the rate with a percent sign, so 12.5 becomes "12.5 %", then the
 * end date; a null rate stays null rather than becoming "null %".
 */
package com.welravel.app.ui.account_detail_activity.contract

import app.account.model.DepositAccount.DepositAccount
import com.welravel.app.ui.account_detail_activity.AccountDetailFragment

/** A deposit's details: rate and end date. */
class DepositAccountFragment : AccountDetailFragment<DepositAccount>() {

    override fun detailLines(account: DepositAccount): List<String?> =
        listOf(account.rate?.let { "$it %" }, account.endDate)

    companion object {
        fun newInstance(data: DepositAccount): DepositAccountFragment = withAccount(DepositAccountFragment(), data)
    }
}
