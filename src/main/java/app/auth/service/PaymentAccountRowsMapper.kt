/*
 * Returns an Account response's rows as a List, or null without rows, for the payment accounts
 * call.
 */
package app.auth.service

import app.account.model.Account
import app.account.model.Account.MainAccount
import io.reactivex.functions.Function

object PaymentAccountRowsMapper : Function<Account,List<MainAccount>?> {
    override fun apply(it: Account): List<MainAccount>? {
        return it.rows?.toList()
    }

}
