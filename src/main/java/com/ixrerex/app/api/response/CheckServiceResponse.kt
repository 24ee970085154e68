package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.EasyPayFieldsKt
import java.io.Serializable

/**
 * What an EasyPay service charges for an address, and the fields it still needs filled in.
 */
class CheckServiceResponse(
    @SerializedName("serviceId") val serviceId: Long? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("fields") val fields: List<EasyPayFieldsKt>? = null
) : BaseResponse(), Serializable
