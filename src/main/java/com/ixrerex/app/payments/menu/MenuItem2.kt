package com.ixrerex.app.payments.menu

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One entry of the payments tab: its title and icon, the two colours of its gradient and what a
 * tap on it opens.
 */
data class MenuItem2(
    val tittle: String,
    @DrawableRes val iconRes: Int,
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int,
    val openAction: () -> Unit
)
