/*
 * Passes the amount and currency code on to CurrencyFormatter.formatLongWithCurrency unchanged.
 */
package com.ixrerex.app.utils

fun formatLongWithCurrency(amount: Long?, alphaCode: String?): String = CurrencyFormatter.formatLongWithCurrency(amount, alphaCode)
