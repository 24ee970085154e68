package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Android app versions the bank publishes: the latest (offered as an update), the least still
 * allowed (below it the update is forced), and what changed in the latest.
 */
data class AndroidItemKt(
    @SerializedName("latestVersion") val latestVersion: Int = 0,
    @SerializedName("minSupportedVersion") val minSupportedVersion: Int = 0,
    @SerializedName("latestVersionChanges") val latestVersionChanges: List<UpdateChangesKt>? = null
) : Serializable
