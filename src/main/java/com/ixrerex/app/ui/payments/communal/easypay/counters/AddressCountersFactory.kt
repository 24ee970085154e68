/*
 * Builds the house-bill fragment for an address, passing the address to BaseFragment.instance
 * under that fragment's own key.
 */
package com.ixrerex.app.ui.payments.communal.easypay.counters

import androidx.fragment.app.Fragment
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.ui.payments.communal.pay.AddressCountersFragment

/**
 * Opens the house bills of a saved address.
 */
object AddressCountersFactory {

    /**
     * AddressCountersFragment reads this key in onViewCreated and casts the result, so the key and
     * the type must match.
     */
    fun create(address: CommunalAddressKt): Fragment =
        BaseFragment.instance(AddressCountersFragment(), AddressCountersFragment.ADDRESS, address)
}
