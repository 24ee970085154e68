package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * The rating opened for this app version; its id is sent with the stars and the comment.
 */
class RateResponse(
    @SerializedName("id") val id: String? = null
) : BaseResponse()
