/*
 * Holds one credit's details as a data class that Gson fills from the JSON keys named by
 * @SerializedName. It can pass between Android components as a Parcelable, with the parcel code
 * generated by @Parcelize, or through Java serialization. The type field holds one of three
 * integer codes kept in the companion object, and defaults to the mortgage code. Equality, hashing
 * and text output are written out by hand over all eighteen constructor properties. A new property
 * must therefore be added to equals, hashCode and toString together to keep them in step.
 */
package com.ixrerex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * The four amounts without defaults (usedCreditLimit, untilRepayment, arrearsAmount and
 * scheduledPaymentAmount) must be passed by every Kotlin caller. id and type are var and feed
 * hashCode, so changing them after the object is stored as a hash key breaks later lookups.
 */
@Parcelize
data class CreditDetailsModelKt(
        @SerializedName("id")
        var id: Long = -1,
        @SerializedName("type")
        var type: Int = MORTGAGE_CREDIT,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("contractNumber")
        val contractNumber: String = "",
        @SerializedName("paymentAmount")
        val paymentAmount: Double = 0.0,
        @SerializedName("currency")
        val currency: String = "",
        @SerializedName("creditAmount")
        val creditAmount: Double = 0.0,
        @SerializedName("usedCreditLimit")
        val usedCreditLimit: Double,
        @SerializedName("untilRepayment")
        val untilRepayment: Double,
        @SerializedName("arrearsAmount")
        val arrearsAmount: Double,
        @SerializedName("detailsAmount")
        val detailsAmount: List<CreditDetailsItemKt>? = ArrayList(),
        @SerializedName("scheduledPaymentAmount")
        val scheduledPaymentAmount: Double,
        @SerializedName("scheduledPaymentDate")
        val scheduledPaymentDate: String? = null,
        @SerializedName("nearestInsuranceDate")
        val nearestInsuranceDate: String? = null,
        @SerializedName("endGracePeriodDate")
        val endGracePeriodDate: String? = null,
        @SerializedName("terms")
        val terms : CreditTermsKt? = null,
        @SerializedName("requisitesTransfer")
        val requisitesTransfer : CreditRequisitesTransferKt? = null,
        @SerializedName("p2pTransfer")
        val p2pTransfer : CreditP2pTransferKt? = null
) : Serializable, Parcelable {
    // These are the codes stored in type; the class itself never checks that type holds one of
    // them.
    companion object {
        const val MORTGAGE_CREDIT = 1
        const val AUTO_CREDIT = 2
        const val CARD_CREDIT = 3
    }

    // No file descriptors are written into the parcel, so the Parcelable contents flag is 0.
    override fun describeContents() = 0

    // The identity shortcut comes first, then the type check. Each property is then compared in
    // declaration order, and the first mismatch returns false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CreditDetailsModelKt) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (contractNumber != other.contractNumber) return false
        // Double amounts are compared through compareTo and count as equal only when it returns 0.
        if (paymentAmount.compareTo(other.paymentAmount) != 0) return false
        if (currency != other.currency) return false
        if (creditAmount.compareTo(other.creditAmount) != 0) return false
        if (usedCreditLimit.compareTo(other.usedCreditLimit) != 0) return false
        if (untilRepayment.compareTo(other.untilRepayment) != 0) return false
        if (arrearsAmount.compareTo(other.arrearsAmount) != 0) return false
        // List equality is element by element in order, so [a, b] and [b, a] differ, and null
        // equals only null.
        if (detailsAmount != other.detailsAmount) return false
        if (scheduledPaymentAmount.compareTo(other.scheduledPaymentAmount) != 0) return false
        if (scheduledPaymentDate != other.scheduledPaymentDate) return false
        if (nearestInsuranceDate != other.nearestInsuranceDate) return false
        if (endGracePeriodDate != other.endGracePeriodDate) return false
        if (terms != other.terms) return false
        if (requisitesTransfer != other.requisitesTransfer) return false
        if (p2pTransfer != other.p2pTransfer) return false

        return true
    }

    // Folds each property into the result with a multiply-by-31 step. It covers the same
    // properties that equals checks, so equal objects hash alike, and Int overflow simply wraps.
    // For id = 5 and type = 1, the first two steps give 5 and 31 * 5 + 1 = 156.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (contractNumber?.hashCode() ?: 0)
        result = 31 * result + paymentAmount.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + creditAmount.hashCode()
        result = 31 * result + usedCreditLimit.hashCode()
        result = 31 * result + untilRepayment.hashCode()
        result = 31 * result + arrearsAmount.hashCode()
        // A null detailsAmount adds 0, the same as every other null property.
        result = 31 * result + (detailsAmount?.hashCode() ?: 0)
        result = 31 * result + scheduledPaymentAmount.hashCode()
        result = 31 * result + (scheduledPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (nearestInsuranceDate?.hashCode() ?: 0)
        result = 31 * result + (endGracePeriodDate?.hashCode() ?: 0)
        result = 31 * result + (terms?.hashCode() ?: 0)
        result = 31 * result + (requisitesTransfer?.hashCode() ?: 0)
        result = 31 * result + (p2pTransfer?.hashCode() ?: 0)
        return result
    }

    // Lists every property as name=value in declaration order, with nested objects and the list
    // rendered through their own toString.
    override fun toString(): String {
        return "CreditDetailsModelKt(id=$id, type=$type, title=$title, contractNumber=$contractNumber, paymentAmount=$paymentAmount, currency=$currency, creditAmount=$creditAmount, usedCreditLimit=$usedCreditLimit, untilRepayment=$untilRepayment, arrearsAmount=$arrearsAmount, detailsAmount=$detailsAmount, scheduledPaymentAmount=$scheduledPaymentAmount, scheduledPaymentDate=$scheduledPaymentDate, nearestInsuranceDate=$nearestInsuranceDate, endGracePeriodDate=$endGracePeriodDate, terms=$terms, requisitesTransfer=$requisitesTransfer, p2pTransfer=$p2pTransfer)"
    }
}
