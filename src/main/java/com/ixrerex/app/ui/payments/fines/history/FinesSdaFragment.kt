/*
 * Shows fines on two pager pages, each hosted by a FinesHistoryFragment: fines to pay on page 0
 * and paid fines on page 1. onViewCreated wires the close button, radio selector, pager, item
 * listeners and pull-to-refresh, then calls presenter.create. The presenter answers through
 * showFinesToPay, showFinesPaid and setRefreshing. The radio buttons and the pager keep each other
 * in step, and choosing a fine on either page opens its detail through the router.
 */
package com.ixrerex.app.ui.payments.fines.history

import com.ixrerex.app.view.dialog.Message2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.ixrerex.app.AppResources.ViewIds
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.FineSadKt
import com.ixrerex.app.ui.payments.communal.payment.CommunalPagerAdapter
import com.ixrerex.app.ui.payments.fines.BaseFinesFragment
import com.ixrerex.app.ui.payments.fines.history.adapter.FinesHistoryAdapter
import com.ixrerex.app.ui.payments.fines.history.view.FinesHistoryFragment
import com.ixrerex.app.utils.ExecuteResult

class FinesSdaFragment : BaseFinesFragment(), FinesSdaContract.FinesSdaView, FinesHistoryAdapter.Listener {
    companion object {
        @LayoutRes
        private val layoutId = R.layout.fragment_fines_sda_main

        /**
         * Hands a new instance and the result message to BaseFragment.withSerializable, then casts
         * the returned fragment back to this type.
         */
        fun newInstance(resultMessage: Message2): FinesSdaFragment {
            return BaseFragment.withSerializable(FinesSdaFragment(), resultMessage) as FinesSdaFragment
        }
    }

    /**
     * Assigned only in createPresenter; because it is lateinit, calling create or refresh before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FinesSdaContract.Presenter

    /**
     * Built when this fragment is constructed and set to null in onDestroy; it becomes page 0 of
     * the pager.
     */
    private var payFragment: FinesHistoryFragment? = FinesHistoryFragment.create("Немає штрафів до сплати!\nТак тримати.")
    private var paidFragment: FinesHistoryFragment? = FinesHistoryFragment.create("Немає сплачених штрафів")

    /**
     * Stores the new presenter in the field so later calls go through the Presenter interface
     * rather than the generic MvpPresenter.
     */
    override fun createPresenter(): MvpPresenter<*>? = FinesHistoryPresenter().also { presenter = it }

    private fun setupRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_history_refresh).apply {
            this.setColorSchemeResources(R.color.btn_green)
            // A swipe-down asks the presenter to reload; the spinner keeps showing until the
            // presenter calls setRefreshing(false).
            setOnRefreshListener { presenter.refresh() }
        }
    }

    private fun setupCloseButton() {
        requireView().findViewById<ImageView>(ViewIds.close_bt).setOnClickListener { router.onBackPressed() }
    }

    private fun setupPaySelector() {
        requireView().findViewById<RadioButton>(ViewIds.to_pay_select).run {
            // Starts on the to-pay choice, which matches the pager's initial page 0.
            isChecked = true
        }
        // Only the to-pay button has a listener: whenever its checked state changes, checked
        // scrolls the pager to page 0 and unchecked scrolls it to page 1.
        requireView().findViewById<RadioButton>(ViewIds.to_pay_select).setOnCheckedChangeListener { _, _ ->
            if (requireView().findViewById<RadioButton>(ViewIds.to_pay_select).isChecked) {
                requireView().findViewById<ViewPager>(ViewIds.vp_list).setCurrentItem(0, true)
            } else {
                requireView().findViewById<ViewPager>(ViewIds.vp_list).setCurrentItem(1, true)
            }
        }
    }

    private fun attachPageListeners() {
        payFragment?.setAdapterListener(this)
        paidFragment?.setAdapterListener(this)
    }

    private fun setupViews() {
        setupCloseButton()
        setupPaySelector()
        setupPager()
        attachPageListeners()
        setupRefresh()
    }

    private fun setupPager() {
        requireView().findViewById<ViewPager>(ViewIds.vp_list).apply {
            // With only two pages, a limit of 1 keeps both page fragments alive whichever page is
            // shown.
            offscreenPageLimit = 1
            addOnPageChangeListener(
                object : ExecuteResult {
                    // Keeps the radio selector in step with swipes: page 0 checks to-pay and any
                    // other page checks paid.
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            requireView().findViewById<RadioButton>(ViewIds.to_pay_select).isChecked = true
                        } else {
                            requireView().findViewById<RadioButton>(ViewIds.paid_select).isChecked = true
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // Pull-to-refresh is only allowed while the pager is not mid-swipe
                        if (positionOffset <= 0.01f) {
                            setRefreshEnabled(true)
                        } else if (positionOffset >= .99f) {
                            setRefreshEnabled(true)
                        } else {
                            setRefreshEnabled(false)
                        }
                    }
                },
            )
        }

        fun FinesHistoryFragment?.equalsNull() = this == null

        // If either page fragment is missing, no adapter is set and the pager stays empty; in this
        // code they are null only after onDestroy.
        if (payFragment.equalsNull() || paidFragment.equalsNull()) {
            return
        }
        requireView().findViewById<ViewPager>(ViewIds.vp_list).apply {
            // The list order sets the page numbers the radio logic relies on: to-pay at 0 and paid
            // at 1.
            adapter = CommunalPagerAdapter(childFragmentManager, arrayListOf(payFragment!!, paidFragment!!))
        }
    }

    private fun setRefreshEnabled(enable: Boolean) {
        // Writes the enabled flag only when it changes, because onPageScrolled calls this on every
        // scroll step.
        if (requireView().findViewById<ViewGroup>(ViewIds.swipe_history_refresh).isEnabled != enable) {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_history_refresh).isEnabled = enable
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?,
    ): View {
        return inflateInContainer(container, layoutId)
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // Uses the nullable view, so a call that arrives without a view is ignored instead of
        // throwing as requireView would.
        view?.findViewById<SwipeRefreshLayout>(ViewIds.swipe_history_refresh)?.run {
            this.isRefreshing = isRefreshing
        }
    }

    override fun showFinesToPay(finesToPay: List<FineSadKt>) {
        payFragment?.updateHistory(finesToPay)
    }

    override fun showFinesPaid(finesPaid: List<FineSadKt>) {
        paidFragment?.updateHistory(finesPaid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, setupPager skips setting the adapter, and the show methods do nothing.
        payFragment = null
        paidFragment = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The views are wired before presenter.create, so the pages, listeners and refresh layout
        // exist when the presenter first reports data.
        setupViews()
        presenter.create()
    }

    override fun onFineSelected(item: FineSadKt) {
        router.showFineDetail(item)
    }
}
