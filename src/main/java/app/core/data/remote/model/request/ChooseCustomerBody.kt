package app.core.data.remote.model.request

import com.google.gson.annotations.SerializedName

/** The company chosen to work for; remember keeps the choice for later sessions. */
data class ChooseCustomerBody(
    @SerializedName("remember") val remember: Boolean,
    @SerializedName("id") val id: String
)
