/*
 * Shows a current account's detail lines, which are only the IBAN; newInstance passes a new
 * fragment and its account to withAccount, which returns the fragment to attach.
 */
package com.welravel.app.ui.account_detail_activity.callback

import app.account.model.Account.MainAccount
import com.welravel.app.ui.account_detail_activity.AccountDetailFragment

/** A current account's details: the full IBAN. */
class MainAccountFragment : AccountDetailFragment<MainAccount>() {

    override fun detailLines(account: MainAccount): List<String?> = listOf(account.iban)

    companion object {
        fun newInstance(data: MainAccount): MainAccountFragment = withAccount(MainAccountFragment(), data)
    }
}
