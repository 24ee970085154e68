package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.RequisitesPaymentHistoryItem

/**
 * The user's payments by requisites.
 */
class RequisitesHistoryResponse(
    @SerializedName("items") val items: List<RequisitesPaymentHistoryItem>? = null
) : BaseResponse()
