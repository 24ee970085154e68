/*
 * Gson fills android and reglamentInfo from the settings JSON. The three computed properties only
 * read those two fields back under the names the callers use, so data and reglamentResponse always
 * return the same object.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.AndroidItemKt

/**
 * App settings read at start: the Android versions (latest, least supported, what changed) and
 * the reglament notices, which the callers read as data, reglamentInfo or reglamentResponse.
 */
class SettingsResponse(
    @SerializedName("android") val android: AndroidItemKt? = null,
    @SerializedName("reglamentInfo") val reglamentInfo: ReglamentResponse? = null
) : BaseResponse() {
    val androidItem: AndroidItemKt?
        get() = android

    val data: ReglamentResponse?
        get() = reglamentInfo

    val reglamentResponse: ReglamentResponse?
        get() = reglamentInfo
}
