/*
 * Hosts the communal payments flow in one container and implements CommunalHost, so fragments
 * navigate by calling its show and open methods, most of which build a screen, usually through a
 * factory, and slide it into R.id.container. initLayout picks the first screen from the launch
 * intent: a reglament screen for a stopped service, otherwise the payment screen, optionally
 * followed by the add form. Back navigation and clearBackStack share one rule: entries are popped
 * only while more than one remains, and with one left back finishes the activity. Activity results
 * reaching this activity are passed on to its attached fragments.
 */
package com.ixrerex.app.ui.payments.communal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.api.response.CheckServiceResponse
import com.ixrerex.app.api.response.ExecutePayBillResponse
import com.ixrerex.app.binding.CommunalBinding
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.notifications.NotificationActivity
import com.ixrerex.app.ui.payments.communal.address.AddCommunalFragment
import com.ixrerex.app.ui.payments.communal.result.ResultAddressAddFragment
import com.ixrerex.app.ui.payments.communal.checkout.AddressDetailsFactory
import com.ixrerex.app.ui.payments.communal.confirm.PaymentDetailsFactory
import com.ixrerex.app.ui.payments.communal.easypay.addresses.AddressListFactory
import com.ixrerex.app.ui.payments.communal.easypay.counters.AddressCountersFactory
import com.ixrerex.app.ui.payments.communal.easypay.receipt.CheckServiceFactory
import com.ixrerex.app.ui.payments.communal.easypay.service.ServiceDetailsFactory
import com.ixrerex.app.ui.payments.communal.payment.CommunalPaymentFragment
import com.ixrerex.app.ui.payments.communal.result2.MessageFragmentFactory
import com.ixrerex.app.ui.reglament.ReglamentCommunalFragment
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.view.dialog.Message2

class CommunalActivityKt : BaseActivity(), CommunalHost {
    private lateinit var binding: CommunalBinding

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CommunalActivityKt::class.java)
        }

        /**
         * Shared mutable key for the boolean extra that initLayout reads to open the add form
         * after the payment screen; reassigning it changes the key for every later launch.
         */
        var startFragmentTag = "start_by_add"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards the result to each fragment currently in the activity's fragment manager, so
        // fragments receive results delivered to the activity.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Mirrors clearBackStack, where the bottom entry is never popped: with 3 entries back pops
        // to 2, and with 1 entry it finishes the activity.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun useCustomTransition(): Boolean {
        return false
    }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_communal)
        // Lets the layout draw behind the status bar.
        StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)

        // A stopped service opens its reglament screen instead of the payment flow
        val reglamentItem = getSerializableExtraByKey("ReglamentActivity") as ReglamentItem?
        if (reglamentItem != null && !reglamentItem.working) {
            openReglament2(reglamentItem = reglamentItem)
        } else {
            replaceFragmentFromRight(CommunalPaymentFragment(), R.id.container, true)
            // Reads the extra under the current startFragmentTag key; an absent extra reads as
            // false, so only launches that set it open the add form after the payment screen.
            if (intent.getBooleanExtra(startFragmentTag, false)) {
                showAddForm()
            }
        }

    }

    override fun openReglament2(reglamentItem: ReglamentItem) {
        replaceFragmentFromRight(
            ReglamentCommunalFragment.newInstance(reglamentItem),
            R.id.container,
            false
        )
    }

    override fun showMessage(message: Message2) {
        // Wraps a Message2 in a message screen; showResponse below builds the same factory's
        // screen from a bill payment response instead.
        replaceFragmentFromRight(MessageFragmentFactory.createFromMessage(message), R.id.container, true)
    }

    override fun openNotifications() {
        // Opens notifications as a separate activity, leaving this back stack untouched.
        NotificationActivity.start(this)
    }

    override fun showResponse(message: ExecutePayBillResponse) {
        replaceFragmentFromRight(MessageFragmentFactory.createFromResponse(message), R.id.container, true)
    }

    override fun showAddressCounters(address: CommunalAddressKt) {
        replaceFragmentFromRight(AddressCountersFactory.create(address), R.id.container, true)
    }

    override fun showAddForm() {
        replaceFragmentFromRight(AddCommunalFragment(), R.id.container, true)
    }

    override fun showAddressDetails(address: CommunalAddressKt) {
        replaceFragmentFromRight(AddressDetailsFactory.create(address), R.id.container, true)
    }

    override fun showPaymentDetails(
            house: CommunalAddressKt,
            list: List<CommunalPayInterfaceItems>,
            userCard: UserCard
    ) {
        replaceFragmentFromRight(
                PaymentDetailsFactory.create(house, list, userCard),
                R.id.container,
                true
        )

    }

    override fun resetAndShowMessage(message: Message2) {
        // Drops every entry above the bottom one before adding the result, so 4 entries become 1,
        // and going back from the result skips the earlier steps of the flow.
        clearBackStack()
        replaceFragmentFromRight(
                ResultAddressAddFragment.newInstance(message),
                R.id.container,
                true
        )

    }

    override fun showAddressList(address: CommunalAddressKt) {
        replaceFragmentFromRight(AddressListFactory.create(address), R.id.container, true)
    }

    override fun showServiceDetails(address: CommunalAddressKt, item: EasyPayServiceKt) {
        replaceFragmentFromRight(ServiceDetailsFactory.create(address, item), R.id.container, true)
    }

    override fun showCheckService(address: CommunalAddressKt, checkService: CheckServiceResponse) {
        replaceFragmentFromRight(CheckServiceFactory.create(address, checkService), R.id.container, true)
    }

    /**
     * Pops one entry per call and recurses while more than one remains; the bottom entry is kept.
     * The pop is immediate, so the count the next call reads has gone down.
     */
    override fun clearBackStack() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
            clearBackStack()
        }
    }
}
