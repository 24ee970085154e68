/*
 * Holds one deposit as Gson decodes it from JSON, each property bound to the key named in its
 * SerializedName annotation. Payout period, start date and end date stay raw strings, and
 * replenish is nullable.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.DepositReplenishKt
import java.io.Serializable

/**
 * Java serialization of an instance also writes replenish, so that nested type must itself be
 * Serializable whenever it is non-null.
 */
class DepositResponse(
    @SerializedName("id")
    val id : Long,
    @SerializedName("name")
    val name : String,
    @SerializedName("currency")
    val currency : String,
    @SerializedName("amount")
    val amount : Double,
    @SerializedName("accruedInterest")
    val accruedInterest : Double,
    @SerializedName("rate")
    val rate : Double,
    @SerializedName("payoutPeriod")
    val payoutPeriod : String,
    @SerializedName("startDate")
    val startDate : String,
    @SerializedName("endDate")
    val endDate : String,
    @SerializedName("autoProlongation")
    val autoProlongation : Boolean,
    @SerializedName("replenish")
    val replenish : DepositReplenishKt?
) : BaseResponse(), Serializable
