package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.DepositHistoryKt

/**
 * The receipts (operations) of one deposit.
 */
class DepositHistoryResponse(
    @SerializedName("history") val history: List<DepositHistoryKt>? = null
) : BaseResponse()
