/*
 * Takes the rows out of a deposit accounts response as a new mutable list; a null rows value gives
 * null.
 */
package app.auth.service

import app.account.model.DepositAccount as DepositAccountsResponse
import app.account.model.DepositAccount.DepositAccount
import io.reactivex.functions.Function

object DepositAccountRowsMapper : Function<DepositAccountsResponse,List<DepositAccount>?> {
    override fun apply(it: DepositAccountsResponse): List<DepositAccount>? {
        return it.rows?.toMutableList()
    }

}
