/*
 * Holds one category entry read from JSON by Gson, with paired UA and ENG text; keys missing from
 * the JSON keep their declared defaults.
 */
package com.ixrerex.app.mock.swift

import com.google.gson.annotations.SerializedName

class SwiftCategoryItem {
    @SerializedName("id")
    val id: String = ""
    @SerializedName("typeUA")
    val typeUA: String = ""
    @SerializedName("typeENG")
    val typeENG: String = ""
    @SerializedName("categoryUA")
    val categoryUA: String = ""
    @SerializedName("categoryENG")
    val categoryENG: String = ""
    /**
     * Only the subcategory fields are nullable, so an entry may have no subcategory level at all.
     */
    @SerializedName("subcategoryUA")
    val subcategoryUA: String? = null
    @SerializedName("subcategoryENG")
    val subcategoryENG: String? = null
    @SerializedName("additionalInfoUA")
    val additionalInfoUA: String = ""
}
