/*
 * Creates AddressDetailsFragment with the address stored under AddressDetailsFragment.ADDRESS, the
 * key its onViewCreated reads back.
 */
package com.ixrerex.app.ui.payments.communal.checkout

import androidx.fragment.app.Fragment
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.CommunalAddressKt

/**
 * Opens the bills of a saved address.
 */
object AddressDetailsFactory {

    fun create(address: CommunalAddressKt): Fragment =
        BaseFragment.instance(AddressDetailsFragment(), AddressDetailsFragment.ADDRESS, address)
}
