/*
 * Builds PaymentDetailsFragment with the address, bills and card under the keys that its
 * onViewCreated reads back.
 */
package com.ixrerex.app.ui.payments.communal.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.UserCard

/**
 * Opens the payment confirmation of an address's bills, paid from the given card.
 */
object PaymentDetailsFactory {

    fun create(house: CommunalAddressKt, list: List<CommunalPayInterfaceItems>, userCard: UserCard): Fragment =
        PaymentDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PaymentDetailsFragment.HOUSE, house)
                // List is not Serializable as a type, so the bills are copied into an ArrayList,
                // the type the fragment casts them back to.
                putSerializable(PaymentDetailsFragment.BILLS, ArrayList(list))
                putSerializable(PaymentDetailsFragment.CARD, userCard)
            }
        }
}
