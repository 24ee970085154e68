/*
 * Takes the rows out of a card accounts response as a new mutable list, or null when rows is null.
 */
package app.auth.service

import app.account.model.CardAccount as CardAccountsResponse
import app.account.model.CardAccount.CardAccount
import io.reactivex.functions.Function

object CardAccountRowsMapper : Function<CardAccountsResponse,List<CardAccount>?> {
    override fun apply(it: CardAccountsResponse): List<CardAccount>? {
        return it.rows?.toMutableList()
    }


}
