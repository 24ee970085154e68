/*
 * Copies the rows of an Account response into a new mutable list, or gives null when there are no
 * rows.
 */
package app.auth.service

import app.account.model.Account
import app.account.model.Account.MainAccount
import io.reactivex.functions.Function

object CurrentAccountRowsMapper : Function<Account,List<MainAccount>?> {
    override fun apply(it: Account): List<MainAccount>? {
        return it.rows?.toMutableList()
    }

}
