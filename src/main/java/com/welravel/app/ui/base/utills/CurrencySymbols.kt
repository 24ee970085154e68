/*
 * Maps a currency, given as a numeric ISO 4217 code or as its three-letter text, to the symbol for
 * hryvnia, ruble, dollar or euro.
 */
package com.welravel.app.ui.base.utills

object CurrencySymbols {

    private const val UAH_CODE = 980
    private const val EUR_CODE = 978
    private const val USD_CODE = 840
    private const val RUB_CODE = 643

    private const val UAH_SYMBOL = "₴"
    private const val USD_SYMBOL = "$"
    private const val EUR_SYMBOL = "€"
    private const val RUB_SYMBOL = "₽"

    private const val UAH_TEXT = "UAH"
    private const val RUB_TEXT = "RUB"
    private const val USD_TEXT = "USD"
    private const val EUR_TEXT = "EUR"
    /**
     * Unknown codes come back as digits, so 36 gives "36"; null gives "null" from toString on a
     * nullable Int.
     */
    fun getSymbolForCode(currencyCode: Int?): String {
        return when (currencyCode) {
            UAH_CODE -> UAH_SYMBOL
            RUB_CODE -> RUB_SYMBOL
            USD_CODE -> USD_SYMBOL
            EUR_CODE -> EUR_SYMBOL
            else -> currencyCode.toString()
        }
    }

    fun getSymbolForCurrency(currency: String?): String {
        return when (currency) {
            UAH_TEXT -> UAH_SYMBOL
            RUB_TEXT -> RUB_SYMBOL
            USD_TEXT -> USD_SYMBOL
            EUR_TEXT -> EUR_SYMBOL
            // Unlike the numeric variant, null yields an empty string.
            null -> ""
            else -> currency
        }
    }
}
