/*
 * Holds a page of statement lines and the server's total count, each line carrying the
 * counterparty's name, account and tax code beside amount, direction and purpose.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of account transactions, newest first.
 */
class AccountTransactionHistory(
    @SerializedName("rows") val rows: List<app.account.model.AccountTransactionHistory.StatementItem>? = null,
    @SerializedName("total") val total: Int? = null
) : Serializable {

    /**
     * A data class, so two lines are equal only when every field matches; isDebit defaults to
     * false, so a line whose JSON lacks it reads as not debit.
     */
    data class StatementItem(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("accountId") val accountId: Long = 0,
        @SerializedName("date") val date: String? = null,
        @SerializedName("amount") val amount: Double? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("isDebit") val isDebit: Boolean = false,
        @SerializedName("purpose") val purpose: String? = null,
        @SerializedName("counterpartyName") val counterpartyName: String? = null,
        @SerializedName("counterpartyAccount") val counterpartyAccount: String? = null,
        @SerializedName("counterpartyTaxCode") val counterpartyTaxCode: String? = null,
        @SerializedName("documentNumber") val documentNumber: String? = null
    ) : Serializable
}
