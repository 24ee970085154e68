package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * The Visa Alias transfers made by the user.
 */
class VisaAliasHistoryResponse(
    @SerializedName("history") val history: List<TransferHistoryResponse>? = null
) : BaseResponse()
