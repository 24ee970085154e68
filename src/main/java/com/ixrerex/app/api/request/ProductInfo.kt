/*
 * Gson-mapped request body describing a product: name and code, currency, term with its unit, two
 * card ids, amount and rate.
 */
package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a caller can leave any of these values unset.
 */
class ProductInfo(
    @SerializedName("productName") val productName: String?,
    @SerializedName("productCode")  val productCode: String?,
    @SerializedName("percentPaymentType") val percentPaymentType: Int?,
    @SerializedName("currencyCode") val currencyCode: String?,
    @SerializedName("termUnit") val termUnit: Int?,
    @SerializedName("term") val term: Int?,
    @SerializedName("percentCardId") val percentCardId: Long?,
    @SerializedName("replenishmentCardId") val replenishmentCardId: Long?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("rate") val rate: Double?
)
