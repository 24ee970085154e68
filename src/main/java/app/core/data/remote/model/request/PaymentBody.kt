/*
 * Builds the JSON body of one payment order. Gson writes each property under its @SerializedName
 * key, so renaming a Kotlin property changes nothing on the wire, while changing an annotation
 * does. All three classes implement Serializable, which holds only because every property is a
 * String, Long or one of the nested classes.
 */
package app.core.data.remote.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A payment order as the business server takes it: who pays whom how much, and the document data.
 */
data class PaymentBody(
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfo,
    @SerializedName("transferInfo") val transferInfo: TransferInfo
) : Serializable {

    /**
     * amount is a String, so its number format is whatever the caller writes. The six trailing
     * properties default to null so callers may leave them out, and Gson by default omits null
     * properties from its output.
     */
    data class PaymentInfo(
        @SerializedName("payerName") val payerName: String?,
        @SerializedName("amount") val amount: String,
        @SerializedName("purpose") val purpose: String,
        @SerializedName("payerTaxCode") val payerTaxCode: String?,
        @SerializedName("payerBankCode") val payerBankCode: String?,
        @SerializedName("payerBankName") val payerBankName: String?,
        @SerializedName("receiverName") val receiverName: String?,
        @SerializedName("receiverTaxCode") val receiverTaxCode: String?,
        @SerializedName("receiverBankCode") val receiverBankCode: String?,
        @SerializedName("receiverBankName") val receiverBankName: String?,
        @SerializedName("currency") val currency: String,
        @SerializedName("payerAccountId") val payerAccountId: Long,
        @SerializedName("receiverAccountId") val receiverAccountId: Long,
        @SerializedName("priority") val priority: Long,
        // A counterparty payment's receiver (IBAN) and the form's further data.
        @SerializedName("receiverAccount") val receiverAccount: String? = null,
        @SerializedName("vatType") val vatType: String? = null,
        @SerializedName("currencyDate") val currencyDate: String? = null,
        @SerializedName("paymentCode") val paymentCode: String? = null,
        @SerializedName("extraInformation") val extraInformation: String? = null,
        @SerializedName("governmentCode") val governmentCode: String? = null
    ) : Serializable

    /**
     * All four properties are required non-null strings; no date or type format is checked here.
     */
    data class TransferInfo(
        @SerializedName("number") val number: String,
        @SerializedName("customerId") val customerId: String,
        @SerializedName("orderDate") val orderDate: String,
        @SerializedName("orderType") val orderType: String
    ) : Serializable
}
