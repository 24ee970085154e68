package com.ixrerex.app.model

import java.io.Serializable

/**
 * What the update screen shows: whether the update is forced, and what changed.
 */
data class UpdateKt(
    val isHardUpdate: Boolean,
    val updateList: List<UpdateChangesKt>?
) : Serializable
