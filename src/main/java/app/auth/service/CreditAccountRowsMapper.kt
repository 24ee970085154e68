package app.auth.service

import app.bank.mobile.feature.account.model.CreditAccountsResponse
import app.bank.mobile.feature.account.model.CreditAccountsResponse.CreditAccount
import io.reactivex.functions.Function

/**
 * Mutable copy, so editing the result never touches the response; null rows error.
 */
object CreditAccountRowsMapper : Function<CreditAccountsResponse,List<CreditAccount>?> {
    override fun apply(it: CreditAccountsResponse): List<CreditAccount>? {
        return it.rows?.toMutableList()
    }
}
