/*
 * Holds the flattened purpose entries as Gson reads them; without a list key the list stays empty.
 */
package com.ixrerex.app.mock.swift

import com.google.gson.annotations.SerializedName

/**
 * The flat list of SWIFT transfer purposes (one entry per type, category and subcategory).
 */
class SwiftList {
    @SerializedName("list")
    val list: List<SwiftCategoryItem> = emptyList()
}
