package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.CardDepositProductKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositOrderKt
import com.ixrerex.app.model.DepositProductKt

/**
 * The user's deposits, with the pending deposit orders and the products on offer that the
 * deposits list shows under them.
 */
class DepositsResponse(
    @SerializedName("depositList") val depositList: List<DepositKt>? = null,
    @SerializedName("orders") val orders: List<DepositOrderKt>? = null,
    @SerializedName("products") val products: List<DepositProductKt>? = null,
    @SerializedName("cardProducts") val cardProducts: List<CardDepositProductKt>? = null
) : BaseResponse()
