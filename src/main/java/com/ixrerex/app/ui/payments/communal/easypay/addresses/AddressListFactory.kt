/*
 * Builds the fragment listing easy-pay services for an address, passing the address to
 * BaseFragment.instance under that fragment's own key.
 */
package com.ixrerex.app.ui.payments.communal.easypay.addresses

import androidx.fragment.app.Fragment
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.ui.payments.communal.easypay2.EasyPayListFragment

/**
 * Opens the easy-pay services that can be added to an address.
 */
object AddressListFactory {

    /**
     * EasyPayListFragment reads this key in onViewCreated and casts the result, so the key and the
     * type must match.
     */
    fun create(address: CommunalAddressKt): Fragment =
        BaseFragment.instance(EasyPayListFragment(), EasyPayListFragment.ADDRESS, address)
}
