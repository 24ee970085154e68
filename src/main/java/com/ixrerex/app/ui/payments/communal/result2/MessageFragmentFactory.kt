/*
 * Turns a message, or the answer to a bill payment, into the result fragment. Both entry points
 * end in createFromMessage, so they always produce the same screen type.
 */
package com.ixrerex.app.ui.payments.communal.result2

import androidx.fragment.app.Fragment
import com.ixrerex.app.R
import com.ixrerex.app.api.response.ExecutePayBillResponse
import com.ixrerex.app.api.response.StatusResponse
import com.ixrerex.app.view.dialog.Message2

/**
 * The result screen of utility payments, for a message or for the answer to a bill payment.
 */
object MessageFragmentFactory {

    /**
     * ResultAddAddressFragment.newInstance builds the screen for both the message path and the
     * response path.
     */
    fun createFromMessage(message: Message2): Fragment = ResultAddAddressFragment.newInstance(message)

    /**
     * A paid bill shows success, a payment still processed shows its own title, anything else
     * shows the error; only success offers the button that closes the payments.
     */
    fun createFromResponse(response: ExecutePayBillResponse): Fragment {
        // All three cases use the same button text resource; they differ only in title, subtitle
        // and the final flag.
        val message = when (response.status) {
            StatusResponse.Status.SUCCESS ->
                Message2(R.string.communal_pay_success_title, R.string.communal_pay_success_subtitle, R.string.p2p_result_home, true)
            StatusResponse.Status.IN_PROGRESS ->
                Message2(R.string.communal_pay_in_progress_title, R.string.communal_pay_in_progress_subtitle, R.string.p2p_result_home, false)
            else ->
                Message2(R.string.payment_error, R.string.communal_pay_error_subtitle, R.string.p2p_result_home, false)
        }
        return createFromMessage(message)
    }
}
