/*
 * Carries the Gson-decoded transaction setting for one deposit, keyed by depositId.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.DepositEveryTransactionKt
import java.io.Serializable

/**
 * everyTransaction is a nullable var, so callers may replace or clear it.
 */
class DepositTransactionResponse(
    @SerializedName("depositId")
    val depositId : Long,
    @SerializedName("everyTransaction")
    var everyTransaction : DepositEveryTransactionKt?
) : BaseResponse(), Serializable
