/*
 * Pulls the statement rows out of an AccountTransactionHistory page as a List, or null when the
 * page has no rows.
 */
package app.auth.service

import app.account.model.AccountTransactionHistory
import app.account.model.AccountTransactionHistory.StatementItem
import io.reactivex.functions.Function

object TransferRowsMapper : Function<AccountTransactionHistory,List<StatementItem>?> {
    override fun apply(it: AccountTransactionHistory): List<StatementItem>? {
        return it.rows?.toList()
    }

}
