/*
 * Shows the user's communal-payment addresses in a swipe-to-refresh list and relays user actions
 * to a presenter and a router. setupHouseList builds the adapter with separate delete and select
 * listeners, and the presenter calls back through showHouses, showEmptyState, showDelay and
 * showProgress to switch between the list and the empty text. The presenter is created in
 * createPresenter and must exist before onViewCreated calls presenter.create(). Selecting an
 * address goes to openPayment, which routes by payment provider.
 */
package com.ixrerex.app.ui.payments.communal.house

import com.ixrerex.app.view.dialog.Message2
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.app.R
import com.ixrerex.app.binding.CommunListBinding
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.PaymentProvider
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CustomDialog
import java.util.ArrayList
import java.util.Date

class SummaryFragment : BaseCommunalFragment(), HouseContract.HouseView {

    /**
     * Lateinit and assigned in setupHouseList, so any presenter callback that reaches it before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var communalAdapter: CommunalHouseAdapter
    private lateinit var binding: CommunListBinding
    private lateinit var presenter: HouseContract.HousePresenter
    private val handlerDelete = Handler()
    private var runnableDelete: Runnable? = null

    /**
     * Confirmation prompt that shows the address; only the positive button asks the presenter to
     * delete, while the negative button has no action attached.
     */
    private fun showDeleteDialog(house: CommunalAddressKt) {
        CustomDialog.builder(context)
                .icon(R.drawable.ic_location_icn)
                .setBody("Ви впевнені, що хочете видалити дану адресу?")
                .input(house.address)
                .setPositive("Так", object : CustomDialog.ActionListener {
                    override fun onAction() {
                        presenter.deleteHouse(house)
                    }
                })
                .setNegative("Ні")
                .show()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The outer run is Kotlin's scope function with the Runnable as receiver, so nothing
        // happens when runnableDelete is null, and the inner this.run() executes the Runnable
        // itself.
        runnableDelete?.run {
            // runs the pending delete before the queued callbacks are dropped
            this.run()
            handlerDelete.removeCallbacksAndMessages(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and list must be set up first, because presenter.create() may lead to
        // callbacks that read communalAdapter and binding.
        setupHouseList()
        presenter.create()
        sendAnalyticsScreen("CommunalOpen", "GetCommunal", "OpenCommunal")
    }

    companion object {
        @LayoutRes
        private const val LAYOUT = R.layout.fragment_commun_list
    }

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = CommunalAddressPresenter()
        return presenter
    }

    override fun showErrorDialog(message: Message2) {
        CustomDialog.builder(context)
                .setFromOption(message)
                .show()
    }

    override fun showDelay(time: Long) {
        // With no items there is nothing to date-stamp, so the empty state is shown instead of the
        // snackbar.
        if (communalAdapter.items.size == 0) {
            showEmptyState()
        } else {
            ViewUtils.showThenHide(binding.swipeRefresh, binding.toolbar.emptyText)
            // The snackbar is skipped when the fragment's view is detached or no host activity is
            // available; it is attached to the activity's content root, not to this fragment's
            // view.
            if (binding.root.parent != null) {
                hostActivity()?.let {
                    // The time is epoch milliseconds, formatted in the device's time zone as
                    // zero-padded month/day/year.
                    val dateString = DateFormat.format("MM/dd/yyyy", Date(time)).toString()
                    val snackbar = Snackbar.make(it.findViewById(android.R.id.content),
                            "Дані актуальні станом на $dateString", Snackbar.LENGTH_LONG)
                    // The snackbar text colour is forced to white.
                    snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
                    snackbar.show()
                }
            }
        }
    }

    override fun showHouses(houses: MutableList<CommunalAddressKt>) {
        if (!houses.isEmpty()) {
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.toolbar.emptyText.visibility = View.GONE
            // The adapter receives the presenter's list as given, and it is reattached only if the
            // RecyclerView has lost its adapter.
            communalAdapter.items = houses
            if (binding.itemsList.adapter == null) {
                binding.itemsList.adapter = communalAdapter
            }
        } else {
            showEmptyState()
        }
    }

    override fun showEmptyState() {
        // Makes the empty text visible and hides the list, the reverse of the call in showDelay.
        ViewUtils.showThenHide(binding.toolbar.emptyText, binding.swipeRefresh)

    }

    fun showDeleteError() {
        CustomDialog.builder(context)
                .setContent("Не вдалося видалити адресу", "Будь ласка спробуйте пізніше…", false)
                .show()
    }

    override fun showProgress(isShowing: Boolean) {
        // Guards against presenter callbacks arriving after the view is destroyed or the fragment
        // is detached, when binding would refer to a dead view.
        if (view != null && isAdded) {
            communalAdapter.setRefreshing(isShowing)
            binding.swipeRefresh.isRefreshing = isShowing
        }
    }


    override fun showAddHouseForm() {
        showBanner()
    }

    override fun showHouseDetails(address: CommunalAddressKt) {
        openPayment(address)
    }

    fun showBanner() {
        // The banner appears only while the list is visible; each call replaces the close
        // listener, which just hides the banner again.
        if (binding.swipeRefresh.visibility == View.VISIBLE) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.closeButton.setOnClickListener {
                binding.rootLayout.visibility = View.GONE
            }
        }
    }


    fun openPayment(house: CommunalAddressKt) {
        // Each provider opens its own payment screen. Any other provider reaches the placeholder
        // below.
        when (house.paymentProvider) {
            PaymentProvider.NICEPAY -> {
                router.showAddressCounters(house)
                return
            }
            PaymentProvider.EASYPAY -> {
                router.showAddressDetails(house)
                return
            }
            else -> {
            }
        }
        onPlaceholder(("TODO: unknown Payment Provider!"))
    }

    /**
     * Starts the adapter with an empty list so the RecyclerView can be attached before the
     * presenter supplies data.
     */
    private fun setupHouseList() {
        val houseRaw = ArrayList<CommunalAddressKt>()
        val deleteListener: CommunalHouseAdapter.HouseClickListener = object : CommunalHouseAdapter.HouseClickListener {
            override fun onClick(house: CommunalAddressKt?) {
                house?.let{
                    showDeleteDialog(house)
                }
            }
        }
        val selectListener: CommunalHouseAdapter.HouseClickListener = object : CommunalHouseAdapter.HouseClickListener {
            override fun onClick(house: CommunalAddressKt?) {
                // When the adapter reports no house, the add-address form opens instead of a
                // selection.
                house?.let {
                    presenter.selectHouse(it)
                } ?: run {
                    router.showAddForm()
                }
            }
        }
        communalAdapter = CommunalHouseAdapter(houseRaw, deleteListener, selectListener)
        binding.itemsList.layoutManager = LinearLayoutManager(hostActivity())
        binding.itemsList.adapter = communalAdapter
        binding.swipeRefresh.setColorSchemeResources(R.color.result_success_color)
        // The adapter is marked refreshing immediately, before the presenter has answered, so the
        // list reflects the pull at once.
        binding.swipeRefresh.setOnRefreshListener {
            communalAdapter.setRefreshing(true)
            presenter.refresh()
        }

        // The empty-state button opens the add-address form rather than repeating a load.
        binding.toolbar.retryButton.setOnClickListener { router.showAddForm() }

    }
}
