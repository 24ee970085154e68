/*
 * Validates Ukrainian IBANs by shape and then by the mod-97 check; spaces are stripped and letters
 * uppercased first, so a lowercase, spaced entry still passes.
 */
package com.welravel.app.ui.base.crypto

import java.math.BigInteger

/** Checks of what a payment form takes. */
object Validators {

    /**
     * A Ukrainian IBAN: UA, two check digits and 25 digits (bank code and account), whose ISO 13616
     * checksum (mod 97) is 1.
     */
    fun isValid(iban: String): Boolean {
        val value = iban.replace(" ", "").uppercase()
        if (!Regex("UA\\d{27}").matches(value)) return false
        // The first four characters move to the end and each letter becomes two digits (A=10,
        // U=30), so "UA21" plus 25 digits becomes those digits followed by "301021".
        val rearranged = value.substring(4) + value.substring(0, 4)
        val digits = rearranged.map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString("")
        // BigInteger is needed because the resulting 31-digit number is far beyond Long's range.
        return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
    }
}
