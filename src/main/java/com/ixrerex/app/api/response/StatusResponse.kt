/*
 * Gson maps the status string onto an enum constant by its name, and a string that matches no
 * constant leaves status null.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * Where a payment stands.
 */
class StatusResponse(
    @SerializedName("status") val status: Status? = null
) : BaseResponse() {
    enum class Status { SUCCESS, IN_PROGRESS, FAILURE }
}
