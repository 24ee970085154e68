/*
 * Extracts an account history balance response's rows as a List, or null when the response has no
 * rows.
 */
package app.auth.service

import app.account.model.AccountHistoryBalance
import app.account.model.AccountHistoryBalance.AccountHistoryItem
import io.reactivex.functions.Function

object AccountRowsMapper : Function<AccountHistoryBalance,List<AccountHistoryItem>?> {
    override fun apply(it: AccountHistoryBalance): List<AccountHistoryItem>? {
        return it.rows?.toList()
    }

}
