/*
 * Top of the nested SWIFT tree: Gson fills each operation, then its categories, which hold
 * subcategories; absent keys leave empty strings or an empty list.
 */
package com.ixrerex.app.mock.swift

import com.google.gson.annotations.SerializedName

/**
 * A type of SWIFT transfer (private transfer, goods, services) with its purpose categories.
 */
class SwiftOperation {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("typeUA")
    var typeUA: String = ""
    @SerializedName("typeENG")
    var typeENG: String = ""
    @SerializedName("categories")
    val categories: MutableList<SwiftCategory> = mutableListOf()
}
