/*
 * Holds a page of daily balance rows and the server's total; each row ties an account, by id and
 * number, and a date to its opening and closing balances and its debit and credit turnover.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Balances of accounts by day: opening and closing balance, debit and credit turnover.
 */
class AccountHistoryBalance(
    @SerializedName("rows") val rows: List<app.account.model.AccountHistoryBalance.AccountHistoryItem>? = null,
    @SerializedName("total") val total: Int? = null
) : Serializable {

    /**
     * The rows must be Serializable too: serializing the outer object writes its list, and a
     * non-serializable element would fail with NotSerializableException.
     */
    data class AccountHistoryItem(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("accountId") val accountId: Long = 0,
        @SerializedName("accountNumber") val accountNumber: String? = null,
        @SerializedName("accountType") val accountType: String? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("date") val date: String? = null,
        @SerializedName("balanceIn") val balanceIn: Double? = null,
        @SerializedName("balanceOut") val balanceOut: Double? = null,
        @SerializedName("turnoverDebit") val turnoverDebit: Double? = null,
        @SerializedName("turnoverCredit") val turnoverCredit: Double? = null
    ) : Serializable {
        fun id(): Long = id
    }
}
