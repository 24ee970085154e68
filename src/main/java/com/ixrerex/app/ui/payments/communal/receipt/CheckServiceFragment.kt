/*
 * Shows what a service check returned for an address and lets the user keep that service. The
 * address and the check response come from the arguments that CheckServiceFactory sets, and one
 * row is inflated for each returned field. onViewCreated gives the presenter the service id, and
 * the submit button asks it to add the service. Errors come back as snackbars.
 */
package com.ixrerex.app.ui.payments.communal.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.CheckServiceResponse
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment
import com.ixrerex.app.view.dialog.Message2

/**
 * A checked easy-pay service as the service found it (its fields and the amount due), kept among
 * the address's services with the button.
 */
class CheckServiceFragment : BaseCommunalFragment(), ServiceContract.ServiceView {

    private lateinit var presenter: ServiceContract.ServicePresenter

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = AddServicePresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_easypay_check_service, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val address = getSerializableArg(ADDRESS) as CommunalAddressKt
        val checkService = getSerializableArg(CHECK_SERVICE) as CheckServiceResponse
        view.findViewById<TextView>(R.id.title_text).text = address.address
        val container = view.findViewById<LinearLayout>(R.id.content_layout)
        // Null fields add no rows. The rows go into the layout just inflated for this view, so
        // recreating the view does not duplicate them.
        checkService.fields?.forEach { field ->
            val row = layoutInflater.inflate(R.layout.view_filled_service_field, container, false)
            row.findViewById<TextView>(R.id.field_name).text = field.title
            row.findViewById<TextView>(R.id.field_value).text = field.value
            container.addView(row)
        }
        // A null amount leaves the text empty; 230.0 shows as "230.00 ₴", with the decimal
        // separator of the default locale.
        view.findViewById<TextView>(R.id.amount_text).text = checkService.amount?.let { String.format("%.2f ₴", it) }
        view.findViewById<View>(R.id.back_bt).setOnClickListener { router.onBackPressed() }
        view.findViewById<View>(R.id.submit_button).setOnClickListener { presenter.addService() }
        // serviceId is nullable, and a response without one throws here before the presenter is
        // set up.
        presenter.initWithServiceId(checkService.serviceId!!)
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun showError(message: Message2?) {
        // A null message shows nothing.
        message?.let { showErrorSnackbar(it) }
    }

    override fun showNotificationsCount(count: Int) {}

    companion object {
        const val ADDRESS = "address"
        const val CHECK_SERVICE = "check_service"
    }
}
