package com.ixrerex.app.api.request

import com.google.gson.annotations.SerializedName

/**
 * Text typed into an address field, and which field (autocompleteName) it is for.
 */
data class AutocompleteRequest(
    @SerializedName("search") val search: String?,
    @SerializedName("autocompleteName") val autocompleteName: String?
)
