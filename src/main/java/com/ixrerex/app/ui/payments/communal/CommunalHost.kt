/*
 * Lists the navigation calls the utility payment screens make on their host, from the address list
 * and its bills through confirmation and result to the add-address form.
 */
package com.ixrerex.app.ui.payments.communal

import com.ixrerex.app.api.response.CheckServiceResponse
import com.ixrerex.app.api.response.ExecutePayBillResponse
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.view.dialog.Message2

/**
 * Navigation of utility payments: saved addresses, their bills and counters, services, paying and
 * its result, adding an address.
 */
interface CommunalHost {
    fun openReglament2(reglamentItem: ReglamentItem)
    /**
     * By default forwards to openReglament2, so an implementation only has to provide
     * openReglament2 and both names behave alike.
     */
    fun openReglament(item: ReglamentItem) = openReglament2(item)
    fun showMessage(message: Message2)
    fun openNotifications()
    fun showResponse(message: ExecutePayBillResponse)
    fun showAddressCounters(address: CommunalAddressKt)
    fun showAddForm()
    fun showAddressDetails(address: CommunalAddressKt)
    /**
     * The list is typed by the interface, so the bills screen can pass its confirmation containers
     * here unchanged.
     */
    fun showPaymentDetails(house: CommunalAddressKt, list: List<CommunalPayInterfaceItems>, userCard: UserCard)
    fun resetAndShowMessage(message: Message2)
    fun showAddressList(address: CommunalAddressKt)
    fun showServiceDetails(address: CommunalAddressKt, item: EasyPayServiceKt)
    fun showCheckService(address: CommunalAddressKt, checkService: CheckServiceResponse)
    fun clearBackStack()
    fun onBackPressed()
}
