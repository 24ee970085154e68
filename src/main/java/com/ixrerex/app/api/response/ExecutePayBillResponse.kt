package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Outcome of a utility payment; the message says what to tell the user.
 */
class ExecutePayBillResponse(
    @SerializedName("historyId") val historyId: Long? = null,
    @SerializedName("status") val status: StatusResponse.Status? = null
) : BaseResponse(), Serializable
