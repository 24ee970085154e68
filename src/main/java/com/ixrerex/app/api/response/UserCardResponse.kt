package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.UserCard

/**
 * One of the user's cards, fetched by its uid.
 */
class UserCardResponse(
    @SerializedName("card") val card: UserCard? = null
) : BaseResponse()
