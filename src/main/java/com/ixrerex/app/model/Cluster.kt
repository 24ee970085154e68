package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A group of offices or ATMs drawn as one marker on the map at the current zoom.
 */
data class Cluster(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0
)
