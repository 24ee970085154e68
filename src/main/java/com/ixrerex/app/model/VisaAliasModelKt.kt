/*
 * Carries the mutable state of one flow: a recipient, a source card, an optional local contact, an
 * OTP flag and code, and two server responses. It can move between Android components as a
 * Serializable or through a Parcel. In the Parcel case the private constructor reads fields in
 * exactly the order writeToParcel writes them, so both must be changed together.
 */
package com.ixrerex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.app.api.response.CardHolderInfo
import com.ixrerex.app.api.response.PaymentResponse
import com.ixrerex.app.api.response.TransferHistoryResponse
import java.io.Serializable

data class VisaAliasModelKt(
    var active: Boolean = false,
    var recipientInfo: CardHolderInfo? = null,
    var srcUserCard: UserCard? = null,
    var localContact: LocalContactKt? = null,
    var otpRequired: Boolean = false,
    var otp: String? = null,
    var visaAliasCreateResponse: PaymentResponse? = null,
    var visaAliasConfirmResponse: TransferHistoryResponse? = null
) : Serializable, Parcelable {

    /**
     * Booleans come back as ints, where any nonzero value is true; the contact is read only when
     * the marker before it is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readSerializable() as CardHolderInfo?,
        parcel.readSerializable() as UserCard?,
        parcel.readInt().let { active ->
            if (active != 0) LocalContactKt.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as PaymentResponse?,
        parcel.readSerializable() as TransferHistoryResponse?
    )

    /** Currency is always UAH */
    fun getCurrency(): String = "UAH"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeSerializable(recipientInfo)
        parcel.writeSerializable(srcUserCard)
        // A 1 or 0 marker comes before the contact so the reader knows whether a payload follows;
        // for null only the 0 is written.
        localContact?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (otpRequired) 1 else 0)
        parcel.writeString(otp)
        parcel.writeSerializable(visaAliasCreateResponse)
        parcel.writeSerializable(visaAliasConfirmResponse)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VisaAliasModelKt> {
            override fun createFromParcel(parcel: Parcel): VisaAliasModelKt {
                return VisaAliasModelKt(parcel)
            }

            override fun newArray(size: Int): Array<VisaAliasModelKt?> {
                return arrayOfNulls(size)
            }
        }

    }

}
