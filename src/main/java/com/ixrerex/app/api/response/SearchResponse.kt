/*
 * Wraps the list of ValueItemKt search results decoded by Gson.
 */
package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.ValueItemKt
import java.io.Serializable

/**
 * searchResults defaults to null, unlike an empty list.
 */
class SearchResponse(
    @SerializedName("searchResults")
    val searchResults : List<ValueItemKt>? = null
) : BaseResponse(), Serializable
