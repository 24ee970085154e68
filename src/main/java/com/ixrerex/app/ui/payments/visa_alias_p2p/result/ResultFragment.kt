/*
 * Shows the outcome of a Visa alias P2P transfer, using the VisaAliasModelKt passed in through the
 * fragment arguments. onCreate reads that model, and onViewCreated then fills the text views from
 * its confirm response and wires the two navigation buttons to the router. The model must be
 * loaded before setup runs, because the binding code reads the lateinit field. The presenter is
 * built in createPresenter, and a typed reference to it is kept in the fragment.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.BaseVisaAliasFragment
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.ViewUtils

class ResultFragment : BaseVisaAliasFragment(), ResultContract.ResultView {

    /**
     * Set in onCreate by initModel, and read by setup and bindModel after the view exists; reading
     * it earlier throws.
     */
    private lateinit var visaAliasModelKt: VisaAliasModelKt
    /**
     * Assigned only in createPresenter.
     */
    private lateinit var presenter: ResultContract.ResultPresenter

    companion object {

        @LayoutRes
        private const val LAYOUT: Int = R.layout.fragment_visa_alias_p2p_result

        fun newInstance(visaAliasModelKt: VisaAliasModelKt?): ResultFragment {
            // Wraps the model as an argument of the new fragment; the cast depends on instance
            // returning the fragment it was given.
            return BaseFragment.instance(ResultFragment(), visaAliasModelKt) as ResultFragment
        }
    }

    /**
     * The lint suppression covers the contact label, which is built from a string template rather
     * than a resource.
     */
    @SuppressLint("SetTextI18n")
    private fun bindModel(model: TransferHistoryResponse) {

        val dateTimeTv: TextView = requireView().findViewById(ViewIds.date_time_tv)
        dateTimeTv.text = model.dateTime

        // Inside run, bare names such as recipientName, issuerName and amount resolve against the
        // response first.
        model.run {

            val recipientNameTv: TextView = requireView().findViewById(ViewIds.recipient_name_tv)
            recipientNameTv.text = recipientName

            val recipientNameFromPhoneTv: TextView =
                    requireView().findViewById(ViewIds.recipient_name_from_phone_tv)
            // When localContact is null the label is hidden, so the null display name in the
            // template below never shows.
            ViewUtils.setVisible(recipientNameFromPhoneTv, visaAliasModelKt.localContact != null)
            val localContact = visaAliasModelKt.localContact
            recipientNameFromPhoneTv.text =
                    "(${localContact?.displayName} з вашої телефонної книги)"

            val recipientBankTv: TextView =
                    requireView().findViewById(ViewIds.recipient_bank_tv)
            recipientBankTv.text = issuerName

            val recipientPhoneTv: TextView =
                    requireView().findViewById(ViewIds.recipient_phone_tv)
            recipientPhoneTv.text = recipientPhone

            val transferAmountTv: TextView =
                    requireView().findViewById(ViewIds.transfer_amount_tv)
            // The currency comes from the alias model, not from the response.
            transferAmountTv.text = CurrencyFormatter.formatDoubleWithCurrency(
                    amount,
                    visaAliasModelKt.getCurrency())
        }
    }

    private fun initModel() {
        // Falls back to a fresh model when no argument was passed
        visaAliasModelKt = getSerializableData() as VisaAliasModelKt? ?: VisaAliasModelKt(false)
    }

    private fun bindButtons() {

        val backButton: ImageButton = requireView().findViewById(ViewIds.back_bt_alias)
        // Back pops one step through the router, while the main button below clears the whole
        // form.
        backButton.setOnClickListener { router.onBackPressed() }

        val returnButton: Button = requireView().findViewById(ViewIds.visa_alias_p2p_main_bt)
        returnButton.setOnClickListener { router.clearForm() }
    }

    private fun setup() {
        // Without a confirm response the detail views keep their layout defaults, but the buttons
        // are still wired.
        visaAliasModelKt.visaAliasConfirmResponse?.let { bindModel(it) }
        bindButtons()
    }

    override fun showResponse(response: TransferResponse) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs here so the model is ready before onViewCreated calls setup.
        initModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?,
                                   savedState: Bundle?): View {
        return inflateInContainer(container = container,
                layoutId = LAYOUT)
    }

    override fun createPresenter(): MvpPresenter<*>? {
        // Kept as the contract type for this fragment and also handed back to the base class.
        this.presenter = ResultPresenterImpl()
        return presenter
    }
}
