/*
 * Shows the result of a card order that arrives as a serialized fragment argument. onViewCreated
 * first reads the order into orderCard, then updateCardState picks the body text from the status
 * of the order's detail. The review and error states show fixed texts, and the approved state
 * fills a template with the detail number and date and colors both. If the detail is null, the
 * host activity is finished. The toolbar is then set up through router, and the notifications
 * button opens NotificationActivity.
 */
package com.ixrerex.app.ui.guest.ordercard

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ixrerex.app.R
import com.ixrerex.app.api.response.CardOrderGetResponseKt
import com.ixrerex.app.api.response.CardOrderGetResponseKt.CardOrderStatus
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.ui.guest.GuestFragment
import com.ixrerex.app.ui.notifications.NotificationActivity
import com.ixrerex.app.utils.DateUtils
import java.util.Calendar

class OrderCreditCardResultFragment: GuestFragment() {
    /**
     * Set by loadOrderCard in onViewCreated. Every show*State method reads it, so they can only
     * run after that call.
     */
    private lateinit var orderCard: CardOrderGetResponseKt

    //***************Carga tarjeta***********

    private fun loadOrderCard() {
        // Reads the argument under the same key that newInstance stores the order with.
        orderCard = getSerializableArg(TAG_ORDER_CARD_RESULT) as CardOrderGetResponseKt
    }

    /**
     * The title shows the order name. Only the body text differs from the error state.
     */
    private fun showReviewState() {
        requireView().findViewById<TextView>(R.id.tittle_tv_fragment_order_card).text =
            getString(R.string.name_order_card, orderCard.name)

        // Get messages for review state
        requireView().findViewById<TextView>(R.id.tv_body_fragment_order_credit_card).text =
            getText(R.string.mok_order_credit_text_review)
    }

    private fun showErrorState() {
        requireView().findViewById<TextView>(R.id.tittle_tv_fragment_order_card).text =
            getString(R.string.name_order_card, orderCard.name)

        // Get messages for error state
        requireView().findViewById<TextView>(R.id.tv_body_fragment_order_credit_card).text =
            getText(R.string.mok_order_credit_text_unsucces)
    }

    private fun showApprovedState() {
        requireView().findViewById<TextView>(R.id.tittle_tv_fragment_order_card).text =
            getString(R.string.name_order_card, orderCard.name)

        // Nothing is written to the body when detail is null, but updateCardState already filters
        // that case out.
        if (orderCard.detail != null) {
            val cal = Calendar.getInstance()
            // The timestamp is given in seconds
            val seconds = orderCard.detail?.date
            if (seconds != null) {
                // The detail date is in seconds and Calendar needs milliseconds, so 90 seconds
                // becomes 90000 ms. If the date is null, the calendar keeps the current time.
                cal.timeInMillis = seconds * 1000
            }

            // The pattern "d MMMM" gives the day number followed by the full month name.
            val date = DateUtils.formatDate(
                cal.time,
                "d MMMM"
            )

            val ocultar = orderCard.detail?.number.toString()

            // The template is filled with the number first and the date second, in that order.
            val htmlString = String.format(
                getString(R.string.mok_order_credit_text_succes),
                ocultar, date
            )

            val spannable = SpannableString(htmlString)

            // Aplica color al número
            val color = ContextCompat.getColor(context!!, R.color.btn_green)
            val colorSpanNumber = ForegroundColorSpan(color)

            // The span runs from the first occurrence of the number text to its end. For example,
            // number "1234" found at index 10 gives the range 10 to 14.
            spannable.setSpan(
                colorSpanNumber,
                spannable.indexOf(ocultar),
                spannable.indexOf(ocultar) + ocultar.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Aplica color a la fecha
            spannable.setSpan(
                colorSpanNumber,
                spannable.indexOf(date),
                spannable.indexOf(date) + date.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Get messages for approved state
            requireView().findViewById<TextView>(R.id.tv_body_fragment_order_credit_card).text =
                spannable
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View {
        // The view is inflated without attaching it to container, and the returned view becomes
        // the fragment's content.
        return inflater.inflate(R.layout.fragment_order_credit_card_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before updateCardState, because every state method reads orderCard.
        loadOrderCard()

        if (this::orderCard.isInitialized) {
            updateCardState()
        } else {
            activity?.finish()
        }

        // Runs on both branches, including after a finish request.
        setupToolbar()

        requireView().findViewById<ImageButton>(R.id.guest_result_credit_notifications_bt)
            .setOnClickListener { NotificationActivity.start(activity) }
    }


    /**
     * Actualiza el estado de la tarjeta
     */
    private fun updateCardState() {
        // Without a detail there is no status to show, so the host activity is closed.
        if (orderCard.detail == null) {
            activity?.finish()
        } else {
            // Any other status, null included, leaves the layout's own texts in place.
            when (orderCard.detail?.status) {
                CardOrderStatus.REVIEW -> showReviewState()
                CardOrderStatus.ERROR -> showErrorState()
                CardOrderStatus.APPROVED -> showApprovedState()
                else -> {

                }
            }
        }

    }

    //********************************************************************************************
    // UI
    //********************************************************************************************

    private fun setupToolbar() {
        router.configureToolbar(requireView().findViewById<Toolbar>(R.id.toolbar_fragment_order_card))
    }


    companion object {
        /**
         * Key shared by newInstance for writing the argument and loadOrderCard for reading it.
         */
        val TAG_ORDER_CARD_RESULT = "KOrderCardResultActivity"

        fun newInstance(orderCard: CardOrderGetResponseKt): OrderCreditCardResultFragment {
            // The order is handed to BaseFragment.instance under TAG_ORDER_CARD_RESULT, which is
            // the key loadOrderCard reads back.
            return BaseFragment.instance(OrderCreditCardResultFragment(), TAG_ORDER_CARD_RESULT, orderCard) as OrderCreditCardResultFragment
        }
    }
}
