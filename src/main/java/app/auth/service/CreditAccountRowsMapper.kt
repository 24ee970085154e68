/*
 * Takes the rows out of a credit accounts response as a new mutable list; a null rows value gives
 * null.
 */
package app.auth.service

import app.account.model.CreditAccount as CreditAccountsResponse
import app.account.model.CreditAccount.CreditAccount
import io.reactivex.functions.Function

object CreditAccountRowsMapper : Function<CreditAccountsResponse,List<CreditAccount>?> {
    override fun apply(it: CreditAccountsResponse): List<CreditAccount>? {
        return it.rows?.toMutableList()
    }
}
