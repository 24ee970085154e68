package com.welravel.app.ui.base.utills

import com.ixrerex.app.ui.main.base.Validator

object StringUtils {

    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    // An OTP code counts as entered when it has at least one non-blank character.
    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()

    // The same password rule as the retail part (six or more of letters, digits and !@#$%^&*).
    fun isValidPassword(password: String?): Boolean = password != null && Validator.isValidPassword(password)
}
