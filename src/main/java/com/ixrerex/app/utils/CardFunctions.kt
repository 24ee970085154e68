/*
 * Top-level Kotlin form of CardUtils.isUah that passes the card through unchanged.
 */
package com.ixrerex.app.utils

import com.ixrerex.app.model.UserCard

fun isUah(card: UserCard?): Boolean = CardUtils.isUah(card)
