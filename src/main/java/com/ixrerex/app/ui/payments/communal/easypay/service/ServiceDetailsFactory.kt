/*
 * Builds the fragment with a service's fields, storing the address and the service as serializable
 * arguments under that fragment's keys.
 */
package com.ixrerex.app.ui.payments.communal.easypay.service

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.ui.payments.communal.easypay.ServiceDetailsFragment

/**
 * Opens the fields of an easy-pay service for an address.
 */
object ServiceDetailsFactory {

    fun create(address: CommunalAddressKt, item: EasyPayServiceKt): Fragment =
        ServiceDetailsFragment().apply {
            // Arguments survive fragment recreation; ServiceDetailsFragment reads them back by
            // these same ADDRESS and SERVICE keys.
            arguments = Bundle().apply {
                putSerializable(ServiceDetailsFragment.ADDRESS, address)
                putSerializable(ServiceDetailsFragment.SERVICE, item)
            }
        }
}
