/*
 * Splices the typed range into the current text to get the text the edit would produce, and keeps
 * the edit (returns null) only when that whole text fits.
 */
package com.welravel.app.ui.base.crypto

import android.text.InputFilter
import android.text.Spanned

/**
 * Refuses an edit whose result would not match the pattern or would be longer than maxLength;
 * the field then keeps its text.
 */
class RegexInputFilter(pattern: String, private val maxLength: Int) : InputFilter {

    private val regex = Regex(pattern)

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        // With pattern "\\d*" and maxLength 3 on "12": typing "3" gives "123", which is kept; then
        // "4" gives "1234", too long, and "a" gives "12a", no match.
        return if (result.length <= maxLength && regex.matches(result)) null else ""
    }
}
