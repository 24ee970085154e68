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
        @SerializedName("receiverBankCode") val receiverBankCode: String? = null
    ) : Serializable

    class Item : Payment()
}
