/*
 * Unlike the levels above, both names default to null, so callers must handle a missing name.
 */
package com.ixrerex.app.mock.swift

import com.google.gson.annotations.SerializedName

/**
 * A purpose subcategory of a SWIFT transfer.
 */
class SwiftSubcategory {
    @SerializedName("subcategoryUA")
    var subcategoryUA: String? = null
    @SerializedName("subcategoryENG")
    var subcategoryENG: String? = null
}
