/*
 * Runs the OTP entry screen. The layout is inflated from LAYOUT, and once the view exists a
 * subscription on the pin field's text changes hides the error label and updates the next button.
 * The presenter is built in the base fragment's createPresenter hook and kept in a field so
 * detachPresenter can detach this view later. The subscription is handed to addDisposable rather
 * than kept here.
 */
package com.welravel.app.ui.main.payment.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.config.core.R.LayoutIds
import app.config.core.R.ResourceIds
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.ext.ViewUtils
import com.welravel.app.ui.base.utills.rx.RxTextView
import com.welravel.app.ui.main.statement_period.StatementPeriodBaseFragment

class OtpFragment : StatementPeriodBaseFragment(), OtpContract.View2 {

    /**
     * Lateinit: it is set only inside createPresenter, so calling detachPresenter before that hook
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: OtpContract.Presenter

    override fun createPresenter(): Presenter<BaseView>? {
        presenter = OtpPresenter()
        // The cast is unchecked because generics are erased, so it succeeds at runtime whatever
        // the type argument.
        return presenter as Presenter<BaseView>
    }

    override fun detachPresenter() {
        presenter.detachView(this)
    }

    override fun setNextEnabled(enabled: Boolean) {
        // The button is looked up again on each call, and requireView throws if no view is
        // attached at that moment.
        requireView().findViewById<Button>(ResourceIds.next_otp).isEnabled = enabled
    }

    override fun navigateNext() {
        showDefaultError()
    }

    override fun showOtpFailure() {
        showGenericError()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflateLayout(container, LAYOUT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both setup calls run after super.onViewCreated, when requireView already returns the
        // inflated layout that they search by id.
        observeOtpInput()
        setupNextButton()
    }

    private fun setupNextButton() {
        requireView().findViewById<Button>(ResourceIds.next_otp)
            .setOnClickListener {
                showError("TODO", "in progress")
            }
    }

    private fun observeOtpInput() {
        addDisposable(
            RxTextView.textChanges(requireView().findViewById<PinEntryEditText>(ResourceIds.otp_ed_otp_login))
                .subscribe {
                    ViewUtils.hide(requireView().findViewById<TextView>(ResourceIds.error_otp_login))
                    // The next button is enabled only once all six OTP digits are entered
                    requireView().findViewById<EditText>(ResourceIds.otp_ed_otp_login)
                        .text?.let { text -> setNextEnabled(text.length == 6) }
                })
    }

    companion object {
        @LayoutRes
        @JvmStatic
        val LAYOUT = LayoutIds.msb_fragment_payment_otp
    }

}
