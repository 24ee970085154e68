package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.CommunalAddressKt

/**
 * The address just added, as it is now kept among the user's addresses.
 */
class AddAddressResponse(
    @SerializedName("address") val address: CommunalAddressKt? = null
) : BaseResponse()
