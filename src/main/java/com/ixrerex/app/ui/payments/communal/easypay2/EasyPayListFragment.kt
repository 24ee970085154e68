/*
 * Shows the easy-pay services of an address's region and filters them as the user types. The base
 * fragment creates the presenter, and onViewCreated asks it for the services by region id. The
 * answer arrives in showServices, which builds the adapter; until then a search has no list to
 * filter. Tapping a service routes to its details together with the address.
 */
package com.ixrerex.app.ui.payments.communal.easypay2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment

/**
 * The easy-pay services of an address's region, searched by name; a service opens its fields.
 */
class EasyPayListFragment : BaseCommunalFragment(), EasyPayContract.ContractView {

    /**
     * Set only in createPresenter, and used by onViewCreated and onDestroyView, so it must already
     * be set when those run.
     */
    private lateinit var presenter: EasyPayContract.ContractPresenter
    private lateinit var address: CommunalAddressKt
    /**
     * Null until the first list arrives, so typing before then only hides the empty text.
     */
    private var adapter: EasyPayAdapter? = null

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = EasyPayPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_easypay_services, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address is put there by AddressListFactory; if the argument is missing or of another
        // type, the cast throws.
        address = getSerializableArg(ADDRESS) as CommunalAddressKt
        view.findViewById<TextView>(R.id.title_text).text = address.address
        view.findViewById<View>(R.id.back_bt).setOnClickListener { router.onBackPressed() }
        view.findViewById<RecyclerView>(R.id.items_list).layoutManager = LinearLayoutManager(context)
        view.findViewById<EditText>(R.id.search_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The empty text is hidden before each search and shown again only when the
                // adapter calls the lambda, which is how a search with no match is signalled.
                val empty = view.findViewById<View>(R.id.empty_text)
                empty.visibility = View.GONE
                adapter?.search(s?.toString()) { empty.visibility = View.VISIBLE }
            }
        })
        // regionId is nullable, and an address without one throws here before any load starts.
        presenter.loadServices(address.regionId!!)
    }

    /**
     * The presenter is released before the base class tears the view down.
     */
    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Each list builds a fresh adapter, and the fragment does not reapply text already in the
     * search field to the new one.
     */
    override fun showServices(serviceList: List<EasyPayServiceKt>) {
        adapter = EasyPayAdapter(serviceList, object : EasyPayAdapter.ServiceClickListener {
            override fun onServiceClick(item: EasyPayServiceKt) {
                router.showServiceDetails(address, item)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.items_list).adapter = adapter
    }

    override fun showNotificationsCount(count: Int) {}

    companion object {
        const val ADDRESS = "address"
    }
}
