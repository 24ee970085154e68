package app.account.model

import app.account.base.AccountBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Payment cards of the chosen companies.
 */
class CardAccount(
    @SerializedName("rows") val rows: List<app.account.model.CardAccount.CardAccount>? = null,
    @SerializedName("total") val total: Int? = null
) : Serializable {

    open class CardAccount(
        @SerializedName("id") override val id: Long = 0,
        @SerializedName("number") var number: String? = null,
        @SerializedName("iban") var iban: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("balance") var balance: Double? = null,
        @SerializedName("cardNumberMask") var cardNumberMask: String? = null,
        @SerializedName("expiryDate") var expiryDate: String? = null
    ) : AccountBase() {

        override fun getBalance() = balance
        override fun getCurrencyCode() = currency
        override fun getTittle() = name ?: number
        // First ten and last four characters of the IBAN, or the number when there is no IBAN.
        override fun maskedIban(): String? {
            val value = iban ?: return number
            return if (value.length > 14) value.substring(0, 10) + "..." + value.substring(value.length - 4) else value
        }
    }
}
