package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.EasyPayServiceKt

/**
 * The EasyPay services offered in a region.
 */
class EasyPayServiceResponse(
    @SerializedName("services") val services: List<EasyPayServiceKt>? = null
) : BaseResponse()
