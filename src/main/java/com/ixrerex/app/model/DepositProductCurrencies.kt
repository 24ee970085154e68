package com.ixrerex.app.model

import com.google.gson.w.c
import java.io.Serializable

class DepositProductCurrenciesKt (
    @c("currencyCode")
    val currency: String,
    @c("productName")
    val productName: String,
    @c("minDepositAmount")
    val minDepositAmount: Double,
    @c("maxDepositAmount")
    val maxDepositAmount: Double,
    @c("autoProlongation")
    val autoProlongation: Boolean,
    @c("autoProlongationRule")
    val autoProlongationRule: String,
    @c("minReplenishmentAmount")
    val minReplenishmentAmount: String,
    @c("maxReplenishmentAmount")
    val maxReplenishmentAmount: String,
    @c("termUnit")
    val termUnit: Int,
    @c("rates")
    val rates: List<DepositProductRateKt>,
) : Serializable {

    /**
     * Codes 1 to 4 map to day, week, month and year abbreviations. Any other code gives an empty
     * string.
     */
    fun getTermUnitString(): String {
        return when (termUnit) {
            1 -> "дн"
            2 -> "тиж"
            3 -> "мiс"
            4 -> "рiк"
            else -> ""
        }
    }

    /**
     * If rates is empty, this returns Long.MIN_VALUE.
     */
    fun getMaxDuration(): Long {
        var max: Long = Long.MIN_VALUE
        rates.forEach {
            if (it.getTerm() > max)
                max = it.getTerm()
        }
        return max
    }

    /**
     * If rates is empty, this returns Long.MAX_VALUE.
     */
    fun getMinDuration(): Long {
        var max: Long = Long.MAX_VALUE
        rates.forEach {
            if (it.getTerm() < max)
                max = it.getTerm()
        }
        return max
    }

}
