/*
 * Gson maps one category object onto these fields by their serialized names; a key missing from
 * the JSON keeps its default, an empty string or an empty list.
 */
package com.ixrerex.app.mock.swift

import com.google.gson.annotations.SerializedName

/**
 * A purpose category of a SWIFT transfer type, with its subcategories.
 */
class SwiftCategory {
    @SerializedName("categoryUA")
    var categoryUA: String = ""
    @SerializedName("categoryENG")
    var categoryENG: String = ""
    @SerializedName("additionalInfoUA")
    var additionalInfoUA: String = ""
    @SerializedName("subcategories")
    val subcategories: MutableList<SwiftSubcategory> = mutableListOf()
}
