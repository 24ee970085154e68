/*
 * Puts an OtpFragment into the container layout and can be started from any context, with no
 * extras.
 */
package com.welravel.app.ui.main.payment.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixrerex.app.R
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

/** Hosts the payment signing code step (OtpFragment), started from the payment forms. */
class PaymentOtpActivityMsb : BaseActivity() {

    override fun createPresenter(): Presenter<BaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and replacing it would swap in a fresh one.
        if (savedInstanceState == null) {
            replaceFragmentNamed(OtpFragment(), R.id.container, false)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, PaymentOtpActivityMsb::class.java))
        }
    }
}
