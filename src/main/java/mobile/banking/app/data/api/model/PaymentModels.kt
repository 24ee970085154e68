/*
 * Gson models for the form's reference lists; every field is nullable and stays null when the JSON
 * lacks it.
 */
package mobile.banking.app.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Reference data of the counterparty payment form. */
class PaymentModels {

    /** A budget classification code (KBK) a payment to the state budget names. */
    data class GovernmentType(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null
    ) : Serializable {
        /**
         * Joins whichever of code and name are present: code "101" and name "Tax" give "101 Tax",
         * a lone name gives just the name, neither gives an empty string.
         */
        override fun toString(): String = listOfNotNull(code, name).joinToString(" ")
    }

    /** A Ukrainian bank by its MFO code. */
    data class Bank(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null
    ) : Serializable
}
