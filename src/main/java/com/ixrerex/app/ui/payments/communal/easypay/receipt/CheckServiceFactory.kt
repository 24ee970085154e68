/*
 * Builds the fragment that shows a checked service, storing the address and the check response as
 * serializable arguments under that fragment's keys.
 */
package com.ixrerex.app.ui.payments.communal.easypay.receipt

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrerex.app.api.response.CheckServiceResponse
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.ui.payments.communal.receipt.CheckServiceFragment

/**
 * Opens a checked easy-pay service of an address.
 */
object CheckServiceFactory {

    fun create(address: CommunalAddressKt, checkService: CheckServiceResponse): Fragment =
        CheckServiceFragment().apply {
            // Arguments set before the fragment is attached are restored when Android recreates
            // it, which constructor values would not be.
            arguments = Bundle().apply {
                putSerializable(CheckServiceFragment.ADDRESS, address)
                putSerializable(CheckServiceFragment.CHECK_SERVICE, checkService)
            }
        }
}
