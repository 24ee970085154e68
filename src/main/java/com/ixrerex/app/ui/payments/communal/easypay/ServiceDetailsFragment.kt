/*
 * Shows the fields of the service and address passed in, and lets the presenter, a StatementModel,
 * see every field change and answer autocomplete queries. Submit stays disabled until the
 * presenter calls setSubmitEnabled. Submit asks the presenter to check the address; its
 * CheckServiceResponse comes back through showCheckResult and goes to the router together with the
 * stored address.
 */
package com.ixrerex.app.ui.payments.communal.easypay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.CheckServiceResponse
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment

/**
 * The fields of one easy-pay service for an address; once they are filled the service checks
 * them and its answer opens the next screen.
 */
class ServiceDetailsFragment : BaseCommunalFragment(), StatementContract.CommunalView {

    private lateinit var presenter: StatementContract.CommunalPresenter
    /**
     * Kept for showCheckResult, which receives only the response.
     */
    private lateinit var address: CommunalAddressKt

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = StatementModel()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_easypay_service, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        address = getSerializableArg(ADDRESS) as CommunalAddressKt
        val service = getSerializableArg(SERVICE) as EasyPayServiceKt
        view.findViewById<TextView>(R.id.title_text).text = service.name
        view.findViewById<TextView>(R.id.description_text).text = service.description
        view.findViewById<View>(R.id.back_bt).setOnClickListener { router.onBackPressed() }
        view.findViewById<RecyclerView>(R.id.items_list).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter writes typed values into the service's own field objects.
            adapter = EasyPayFieldsAdapter(
                service.fields.orEmpty().toMutableList(),
                { presenter.onServiceChanged(service) },
                { chars, item, callback -> presenter.onAutocompleteQuery(chars, item, callback) }
            )
        }
        view.findViewById<View>(R.id.submit_button).apply {
            // Disabled until the presenter calls setSubmitEnabled(true).
            isEnabled = false
            setOnClickListener { presenter.checkAddress() }
        }
        // The presenter gets the address and service first; the single onServiceChanged call after
        // it lets the presenter judge the form before any edit.
        presenter.initialize(address, service)
        presenter.onServiceChanged(service)
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun showLoading(isLoading: Boolean) {
        requireView().findViewById<View>(R.id.progressBar).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        requireView().findViewById<View>(R.id.submit_button).isEnabled = isEnabled
    }

    override fun showCheckResult(response: CheckServiceResponse) {
        router.showCheckService(address, response)
    }

    override fun showNotificationsCount(count: Int) {}

    companion object {
        /**
         * Argument keys read in onViewCreated.
         */
        const val ADDRESS = "address"
        const val SERVICE = "service"
    }
}
