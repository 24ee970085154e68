/*
 * Gson maps each class from JSON by its SerializedName keys. All three classes are Serializable,
 * so a PaymentsHistory with its header and details can be put in an Intent or Bundle.
 * PaymentsHistory has only val fields, while Header and Details use var fields that can be changed
 * in place. In Details, summ is a non-null Double that starts at 0.0, and vatType is a non-null
 * string that starts as WITHOUT_VAT, unlike the nullable text fields around them.
 */
package com.welravel.app.core.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Saved counterparty payments as the edit screen takes them: document header and editable details. */
class PaymentResponseMsb {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can
     * use it, so keys missing from the JSON keep these defaults.
     */
    class PaymentsHistory(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("isEditable") val isEditable: Boolean = false,
        @SerializedName("isDeletable") val isDeletable: Boolean = false,
        @SerializedName("header") val header: Header = Header(),
        @SerializedName("details") val details: Details = Details()
    ) : Serializable

    /**
     * All header fields are nullable strings that stay null when the JSON leaves them out.
     */
    class Header(
        @SerializedName("number") var number: String? = null,
        @SerializedName("date") var date: String? = null,
        @SerializedName("orderType") var orderType: String? = null,
        @SerializedName("customerId") var customerId: String? = null
    ) : Serializable

    /** What the screen reads and changes before the payment is saved again. */
    class Details(
        @SerializedName("payerName") var payerName: String? = null,
        @SerializedName("cardId") var cardId: Long? = null,
        @SerializedName("cardNumber") var cardNumber: String? = null,
        @SerializedName("cardFrom") var cardFrom: String? = null,
        @SerializedName("summ") var summ: Double = 0.0,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("currencyNote") var currencyNote: String? = null,
        @SerializedName("documentDate") var documentDate: String? = null,
        @SerializedName("currencyDate") var currencyDate: String? = null,
        @SerializedName("comment") var comment: String? = null,
        @SerializedName("recipientName") var recipientName: String? = null,
        @SerializedName("recipientCode") var recipientCode: String? = null,
        @SerializedName("recipientMfo") var recipientMfo: String? = null,
        @SerializedName("recipientBank") var recipientBank: String? = null,
        @SerializedName("recipientAccount") var recipientAccount: String? = null,
        @SerializedName("vatType") var vatType: String = "WITHOUT_VAT",
        @SerializedName("codePaymentAccount") var codePaymentAccount: String? = null,
        @SerializedName("extraInfo") var extraInfo: String? = null
    ) : Serializable
}
