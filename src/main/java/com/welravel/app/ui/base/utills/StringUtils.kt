/*
 * Text checks for input fields: isNotEmpty accepts "  " while isValid and isValidPassword reject
 * whitespace-only text; all three return false for null.
 */
package com.welravel.app.ui.base.utills

object StringUtils {

    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    // An OTP code counts as entered when it has at least one non-blank character.
    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()

    // The business login's own rule, as its keyboard action checks it: any password that is not blank.
    fun isValidPassword(password: String?): Boolean = isValid(password)
}
