/*
 * Carries a page of payment orders as Item rows plus the total count. Each row yields an editable
 * Details, cached in the row after the first details() call, and a Document pair of number and
 * date that is made anew on each call.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of the company's payment orders, newest first.
 */
class PaymentsList(
    @SerializedName("rows") val rows: List<app.account.model.PaymentsList.Item>? = null,
    @SerializedName("total") val total: Int? = null
) : Serializable {

    open class Payment(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("number") val number: String? = null,
        @SerializedName("orderDate") val orderDate: String? = null,
        @SerializedName("orderType") val orderType: String? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("purpose") val purpose: String? = null,
        @SerializedName("payerAccountId") val payerAccountId: Long = 0,
        @SerializedName("receiverAccountId") val receiverAccountId: Long = 0,
        @SerializedName("receiverName") val receiverName: String? = null,
        @SerializedName("receiverAccount") val receiverAccount: String? = null,
        @SerializedName("receiverTaxCode") val receiverTaxCode: String? = null,
        @SerializedName("receiverBankCode") val receiverBankCode: String? = null,
        @SerializedName("payerName") val payerName: String? = null,
        // A counterparty payment's VAT choice and the extra information its purpose is made from.
        @SerializedName("vatType") val vatType: String? = null,
        @SerializedName("extraInformation") val extraInformation: String? = null,
        // The payer's account number (the payer's code of the counterparty form).
        @SerializedName("payerAccount") val payerAccount: String? = null
    ) : Serializable {

        // The editable part, made once from the fields above; the edit screen changes date and
        // amount here before it saves the payment.
        @Transient
        private var details: Details? = null

        /**
         * The amount text is parsed with a comma as the decimal point: "12,50" gives 12.5, while
         * text that is still not a plain number, such as "1 200,00", gives null. The cache is
         * transient, so Java serialization and Gson skip it, and a copy restored that way builds a
         * new Details from the fields, without the earlier edits.
         */
        fun details(): Details = details ?: Details(
            orderDate, amount?.replace(',', '.')?.toDoubleOrNull(), payerAccountId, receiverAccountId, payerName, purpose
        ).also { details = it }

        fun document(): Document = Document(number, orderDate)

        // Only a payment not yet sent on (state NEW) can be changed or deleted.
        fun canEdit(): Boolean = state == "NEW"

        fun canDelete(): Boolean = state == "NEW"
    }

    /**
     * Holds copies of the payment's values: its setters change only this object, never the Payment
     * fields, and only the date and the amount can change.
     */
    class Details(
        private var date: String?,
        private var amount: Double?,
        private val fromAccountId: Long,
        private val toAccountId: Long,
        val payerName: String?,
        private val comment: String?
    ) : Serializable {
        fun setDate(date: String) { this.date = date }
        fun setAmount(amount: Double) { this.amount = amount }
        fun date(): String? = date
        fun amount(): Double? = amount
        /**
         * Zero is what an omitted account id reads as, so both ids turn it into null: a payment
         * with no receiverAccountId gives toAccountId() == null.
         */
        fun fromAccountId(): Long? = fromAccountId.takeIf { it != 0L }
        fun toAccountId(): Long? = toAccountId.takeIf { it != 0L }
        fun comment(): String? = comment
    }

    class Document(private val number: String?, private val date: String?) : Serializable {
        fun number(): String? = number
        fun date(): String? = date
    }

    /**
     * Adds nothing to Payment; it calls Payment's no-arg constructor, so fields the JSON omits
     * keep their defaults.
     */
    class Item : Payment()
}
