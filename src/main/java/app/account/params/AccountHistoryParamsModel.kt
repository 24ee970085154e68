package app.account.params

import java.io.Serializable

/**
 * What a balance-history request asks for: the accounts, the period (yyyy-MM-dd) and whether days
 * without turnover and recalculated operations are shown.
 */
data class AccountHistoryParamsModel(
    var accountId: List<Long> = emptyList(),
    var dateFrom: String = "",
    var dateTo: String = "",
    var showOperationRecalc: Boolean = true,
    var showZeroOperation: Boolean = false
) : Serializable
