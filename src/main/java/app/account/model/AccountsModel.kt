/*
 * Holds the payer company, its accounts, the kbk entries and the local banks in one response.
 * Every constructor parameter has a default, so Gson uses the no-arg constructor: a response
 * without customer keeps an empty Customer(), and missing lists stay null rather than empty.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import mobile.banking.app.data.api.model.PaymentModels
import java.io.Serializable

/**
 * What a payment form needs from the server: the paying company and the accounts it may use.
 */
class AccountsModel(
    @SerializedName("customer") val customer: AccountsModel.Customer = Customer(),
    @SerializedName("accounts") val accounts: MutableList<AccountsModel.Account>? = null,
    @SerializedName("kbk") val kbk: MutableList<PaymentModels.GovernmentType>? = null,
    @SerializedName("localBanks") val localBanks: List<PaymentModels.Bank>? = null
) : Serializable {

    /**
     * Unlike the rows of the list responses, balance is a non-null Double defaulting to 0.0, so a
     * missing balance reads as zero rather than unknown.
     */
    data class Account(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("number") val number: String? = null,
        @SerializedName("iban") val iban: String? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("balance") val balance: Double = 0.0,
        @SerializedName("isActive") val isActive: Boolean = true,
        @SerializedName("isDebitAllowed") val isDebitAllowed: Boolean = true,
        @SerializedName("isCreditAllowed") val isCreditAllowed: Boolean = true
    ) : Serializable {
        // The number a payment names the account by.
        val cardNumber: String? get() = number

        /**
         * Never returns null: it tries iban, then number, then the id as text, e.g. "42" for id 42
         * when both are missing.
         */
        override fun toString(): String = iban ?: number ?: id.toString()
    }

    data class Customer(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("taxCode") val taxCode: String? = null,
        @SerializedName("bankCode") val bankCode: String? = null,
        @SerializedName("bankName") val bankName: String? = null,
        @SerializedName("account") val account: String? = null
    ) : Serializable
}
