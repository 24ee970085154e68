package com.ixrerex.app.model

import java.io.Serializable
import java.util.Date

/**
 * A period picked by the user, both ends included.
 */
data class LocalDateRangeKt(
    val start: Date,
    val end: Date
) : Serializable
