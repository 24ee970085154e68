package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.RequisitesPaymentHistoryItem

/**
 * A page of the user's payments by requisites.
 */
open class RequisitesHistoryResponse(
    @SerializedName("items") val items: List<RequisitesPaymentHistoryItem>? = null
) : BaseResponse()
