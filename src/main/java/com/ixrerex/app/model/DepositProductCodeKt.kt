/*
 * Gson reads one product variant; a missing currencies key gives an empty list.
 */
package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A variant of a deposit product by how the interest is paid (at the end or monthly), with the
 * currencies it is offered in.
 */
data class DepositProductCodeKt(
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("percentPaymentType") val percentPaymentType: Int = END_LINE,
    @SerializedName("currencies") val currencies: List<DepositProductCurrenciesKt> = emptyList()
) : Serializable {
    /**
     * percentPaymentType values: 1 means interest paid at the end, 2 monthly; a missing key gives
     * END_LINE through the constructor default.
     */
    companion object {
        const val END_LINE = 1
        const val MONTHLY = 2
    }
}
