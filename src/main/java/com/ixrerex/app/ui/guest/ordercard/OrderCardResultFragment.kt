/*
 * Shows the result screen for an ordered card inside the guest flow. newInstance stores the
 * OrderCardModel as a serializable argument under TAG_ORDER_CARD_RESULT, and onViewCreated reads
 * it back. It then fills the name, card, department and order-date views, hands the toolbar to the
 * hosting GuestActivity and opens notifications when the button is tapped. The argument must be
 * set before the view is created.
 */
package com.ixrerex.app.ui.guest.ordercard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.OrderCardModel
import com.ixrerex.app.ui.guest.GuestFragment
import com.ixrerex.app.ui.notifications.NotificationActivity
import com.ixrerex.app.utils.DateUtils
import kotlinx.android.synthetic.main.fragment_order_card_result.*
import java.util.Calendar

class OrderCardResultFragment : GuestFragment() {
    companion object {
        val TAG_ORDER_CARD_RESULT = "KOrderCardResultActivity"

        /**
         * The same key serves as the fragment tag and as the argument key that loadOrderCard
         * reads, so the two must stay in step.
         */
        fun newInstance(orderCard: OrderCardModel): OrderCardResultFragment =
            BaseFragment.instance(
                OrderCardResultFragment(),
                TAG_ORDER_CARD_RESULT,
                orderCard
            ) as OrderCardResultFragment
    }

    private lateinit var orderCard: OrderCardModel


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_card_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrderCard()
        // Views are bound only when the argument was loaded; otherwise the host activity is
        // finished.
        if(this::orderCard.isInitialized){
            bindViews()

        }else{
            activity?.finish()
        }
        setupToolbar()


        guest_result_notifications_bt.setOnClickListener {
            NotificationActivity.start(activity)
        }
    }

    private fun loadOrderCard() {
        orderCard = getSerializableArg(TAG_ORDER_CARD_RESULT) as OrderCardModel
    }

    private fun setupToolbar() {
        router.setToolbar(toolbar_fragment_order_card)
    }

    private fun bindViews() {
        name_tv_fragment_order_card.text =
            getString(R.string.name_order_card, orderCard.name)

        card_name_tv_fragment_order_card.text = orderCard.nameCard

        department_name_tv_fragment_order_card.text = orderCard.department


        val calendar = Calendar.getInstance()
        // timeStampOrder is read as epoch milliseconds, and the "d MMMM" pattern then gives the
        // day and full month name, such as "5 March".
        calendar.timeInMillis = orderCard.timeStampOrder

        time_order_name_tv_fragment_order_card.text = DateUtils.formatDate(
            calendar.time,
            "d MMMM"
        )

    }


}
