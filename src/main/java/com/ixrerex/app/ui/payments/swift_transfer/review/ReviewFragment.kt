/*
 * Shows the assembled SWIFT transfer for checking. On confirm, ReviewPresenter requests the code,
 * and once it is sent the flow moves to the status screen with the same model.
 */
package com.ixrerex.app.ui.payments.swift_transfer.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.ui.payments.swift_transfer.BaseSwiftTransferFragment

/**
 * The SWIFT transfer as it will be sent (recipient, bank, amount, fee); confirming asks for the code.
 */
class ReviewFragment : BaseSwiftTransferFragment(), ReviewContract.ReviewView {

    private lateinit var presenter: ReviewContract.Presenter

    private val model: SwiftTransferModelKt
        get() = serializableData as SwiftTransferModelKt

    /**
     * Keeps the new presenter in a field so clicks and lifecycle calls reach it, and returns that
     * same instance to the caller.
     */
    override fun createPresenter(): MvpPresenter<*>? = ReviewPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_swift_review)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val m = model
        // The lines are the recipient name, the SWIFT code with the IBAN, the purpose, then the
        // amount and card currency, with the fee and its currency in parentheses. A null amount or
        // fee prints 0.00 with a US decimal point.
        view.findViewById<TextView>(R.id.swift_review_details).text = String.format(java.util.Locale.US,
            "%s\n%s, %s\n%s\n%.2f %s (комісія %.2f %s)", m.recipientName, m.recipientSwift, m.recipientIban, m.purpose,
            m.amount ?: 0.0, m.srcUserCard?.currency, m.feeResponse?.fee ?: 0.0, m.feeResponse?.currency)
        view.findViewById<Button>(R.id.swift_review_confirm).setOnClickListener { presenter.requestOtp() }
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Passes the model on unchanged, since the code itself is typed on the status screen.
     */
    override fun onOtpSent() = router.showStatusScreen(model)

    companion object {
        fun newInstance(swiftTransferModelKt: SwiftTransferModelKt): ReviewFragment =
            BaseFragment.withSerializable(ReviewFragment(), swiftTransferModelKt)
    }
}
