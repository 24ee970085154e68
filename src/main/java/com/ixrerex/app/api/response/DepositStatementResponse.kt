package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.DepositTransactionsKt

/**
 * The movements on one deposit.
 */
class DepositStatementResponse(
    @SerializedName("transactionList") val transactionList: List<DepositTransactionsKt>? = null
) : BaseResponse()
