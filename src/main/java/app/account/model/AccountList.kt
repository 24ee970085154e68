/*
 * Holds a list of accounts deserialized by Gson. Each Account maps its JSON fields onto the
 * AccountBase accessors: the balance comes from plannedBalance, the currency code from currency,
 * and the identifier from id.
 */
package app.account.model

import app.account.base.AccountBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AccountList : ArrayList<AccountList.Account>() {

    open class Account(
        @SerializedName("id") override val id: Long,
        @SerializedName("number") var number: String? = null,
        @SerializedName("iban") var iban: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("plannedBalance") var plannedBalance: Double? = null,
        @SerializedName("contractNumber") var contractNumber: String? = null
    ) : AccountBase(), Serializable {

        override fun getBalance() = plannedBalance
        override fun getCurrencyCode() = currency
        override fun identifier() = id

        // First ten and last four characters of the IBAN, or "" when there is none or it is shorter than ten.
        override fun maskedIban(): String? {
            val len =  iban?.length?.takeIf { it >= 10 } ?: return ""
            // For a 12-character IBAN this gives characters 0–9, then "...", then characters 8–11,
            // so the two parts overlap when the IBAN is shorter than fourteen.
            return iban?.substring(0,10) + "..." + iban?.substring(len - 4, len)
        }
        /**
         * A null contract number or number appears as the text "null", since string templates
         * print null that way.
         */
        override fun getTittle() = "$contractNumber\n$number"
    }

}
