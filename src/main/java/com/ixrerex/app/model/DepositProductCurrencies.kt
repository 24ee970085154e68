/*
 * Holds one deposit product's currency, limits, prolongation settings and rate list as Gson fills
 * them from JSON, and is Serializable so it can be passed whole. Computed getters turn the
 * term-unit code into a label and scan the rates for the longest and shortest term.
 */
package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DepositProductCurrenciesKt (
    @SerializedName("currencyCode")
    val currency: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("minDepositAmount")
    val minDepositAmount: Double,
    @SerializedName("maxDepositAmount")
    val maxDepositAmount: Double,
    @SerializedName("autoProlongation")
    val autoProlongation: Boolean,
    @SerializedName("autoProlongationRule")
    val autoProlongationRule: String,
    @SerializedName("minReplenishmentAmount")
    val minReplenishmentAmount: String,
    @SerializedName("maxReplenishmentAmount")
    val maxReplenishmentAmount: String,
    @SerializedName("termUnit")
    val termUnit: Int,
    @SerializedName("rates")
    val rates: List<DepositProductRateKt>,
) : Serializable {

    /**
     * Codes 1 to 4 map to short unit labels; any other code yields an empty string.
     */
    val termUnitString: String get() {
        return when (termUnit) {
            1 -> "дн"
            2 -> "тиж"
            3 -> "мiс"
            4 -> "рiк"
            else -> ""
        }
    }

    /**
     * Starts from Long.MIN_VALUE and keeps the largest term, so rates with terms 3, 6 and 12 give
     * 12, while an empty rate list returns Long.MIN_VALUE.
     */
    val maxDuration: Long get() {
        var max: Long = Long.MIN_VALUE
        rates.forEach {
            if (it.getTerm() > max)
                max = it.getTerm()
        }
        return max
    }

    /**
     * Mirror of maxDuration: terms 3, 6 and 12 give 3, and an empty rate list returns
     * Long.MAX_VALUE.
     */
    val minDuration: Long get() {
        var max: Long = Long.MAX_VALUE
        rates.forEach {
            if (it.getTerm() < max)
                max = it.getTerm()
        }
        return max
    }

}
