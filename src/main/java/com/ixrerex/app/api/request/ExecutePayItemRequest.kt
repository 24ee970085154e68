package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.CounterKt
import com.ixrerex.app.model.EasyPayFieldsKt

/**
 * One bill of a utility payment: what is paid, how much, and the meter readings and fields sent
 * with it.
 */
data class ExecutePayItemRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("serviceId") val serviceId: Long?,
    @SerializedName("savedServiceId") val savedServiceId: Long?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("sum") val sum: Double,
    @SerializedName("allCounters") val allCounters: List<CounterKt>?,
    @SerializedName("allFields") val allFields: List<EasyPayFieldsKt>?
)
