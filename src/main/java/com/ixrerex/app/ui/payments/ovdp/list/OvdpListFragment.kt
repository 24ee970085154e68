/*
 * Hosts the OVDP list screen as a fragment that builds its own OvdpListPresenter and forwards
 * button clicks to it. The lateinit presenter field is set only in createPresenter, so
 * onViewCreated and onDestroyView rely on that call having happened first. Once the view exists,
 * clicks are bound and presenter.create() runs, and tearing the view down calls
 * presenter.destroy(). When the presenter obtains an additional token, it calls back openWebView,
 * which launches the OVDP web view activity with that token.
 */
package com.ixrerex.app.ui.payments.ovdp.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.ui.payments.ovdp.OvdpBaseFragment
import com.ixrerex.app.ui.payments.ovdp.OvdpWebViewActivityKt
import kotlinx.android.synthetic.main.fragment_ovdp_list.*

class OvdpListFragment : OvdpBaseFragment(), OvdpListContract.View {
    private lateinit var presenter: OvdpListContract.Presenter

    companion object Factory {
        @LayoutRes
        private const val LAYOUT = R.layout.fragment_ovdp_list

        fun newInstance(swiftTransferModelKt: SwiftTransferModelKt): OvdpListFragment {
            // The cast holds only if BaseFragment.instance returns the same fragment object it was
            // passed.
            return BaseFragment.instance(OvdpListFragment(), swiftTransferModelKt) as OvdpListFragment
        }
    }

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = OvdpListPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        // attachToRoot is false, so the layout is not added to container here and the returned
        // view is attached by the caller.
        return LayoutInflater.from(context).inflate(LAYOUT, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupArguments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindClicks()
        // Clicks are bound before create() so the buttons already respond once the presenter
        // starts.
        presenter.create()
    }

    override fun openWebView(additionalToken: String) {
        OvdpWebViewActivityKt.launch(requireActivity(), additionalToken)
    }

    private fun setupArguments() {

    }

    private fun setupViews() {
    }

    // Back goes through the router, auctions only shows a placeholder, and the briefcase button
    // delegates to the presenter, which ends in openWebView on success.
    private fun bindClicks() {
        back_bt.setOnClickListener { getRouter().onBackPressed() }
        auctions_bt.setOnClickListener {
            onPlaceholder("in progress")
        }

        my_briefcase_bt.setOnClickListener {
            presenter.openBriefcase()
        }
    }
}
