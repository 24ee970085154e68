package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.NicePayAddress

/**
 * The NicePay bills of a flat.
 */
class PayBillFormsResponse(
    @SerializedName("forms") val forms: List<NicePayAddress>? = null
) : BaseResponse()
