package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.EasyPayFormKt

/**
 * The EasyPay services saved for an address.
 */
class EasyPayFormsResponse(
    @SerializedName("forms") val forms: List<EasyPayFormKt>? = null
) : BaseResponse()
