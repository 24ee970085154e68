package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.CommunalAddressKt

/**
 * The user's utility addresses.
 */
class PayAddressResponse(
    @SerializedName("addresses") val addresses: List<CommunalAddressKt>? = null
) : BaseResponse()
