/*
 * Holds one payable service as Gson reads it from JSON, with its input fields, and supplies the
 * text SearchableAdapter filters on.
 */
package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.core.SearchableAdapter
import java.io.Serializable

data class EasyPayServiceKt(
    @SerializedName("serviceId") internal val serviceId: Long? = null,
    @SerializedName("logoUrl") internal val logoUrl: String? = null,
    @SerializedName("utilityType") internal val utilityType: String? = null,
    @SerializedName("name") internal val name: String? = null,
    @SerializedName("description") internal val description: String? = null,
    @SerializedName("fields") internal val fields: List<EasyPayFieldsKt>? = null
) : SearchableAdapter.Searchable, Serializable {
    /**
     * Joins utility type, description and name with no separator, e.g. "gas", "Monthly", "CityGas"
     * give "gasMonthlyCityGas".
     */
    override fun getSearchCriteria(): String = utilityType + description + name
}
