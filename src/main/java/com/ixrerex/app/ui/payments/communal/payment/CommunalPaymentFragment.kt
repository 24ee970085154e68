/*
 * Shows a two-page communal payments screen, a summary page and a history list, which the user can
 * switch by swiping a ViewPager or by a two-button radio group, with each kept in step with the
 * other. createPresenter stores the presenter in a lateinit field that the lifecycle methods use,
 * so it must run before onViewCreated starts it. Each resume refreshes the presenter's data, and
 * destroying the view destroys the presenter. The presenter reports back through the view
 * callbacks, supplying the user, the error state and dialogs.
 */
package com.ixrerex.app.ui.payments.communal.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixrerex.app.R
import com.ixrerex.app.binding.CommunFragmentBinding
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.main.base.EmailDialogs
import com.ixrerex.app.ui.notifications.NotificationActivity
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment
import com.ixrerex.app.ui.payments.communal.history.HistoryListFragment
import com.ixrerex.app.ui.payments.communal.house.SummaryFragment
import com.ixrerex.app.ui.reglament.ReglamentDialogs

class CommunalPaymentFragment : BaseCommunalFragment(), CommunalView,
    ViewPager.OnPageChangeListener {
    private lateinit var presenter: CommunalPresenter
    private lateinit var binding: CommunFragmentBinding
    /**
     * Null until the presenter calls setUser; the support dialog receives whatever is stored at
     * that moment, possibly null.
     */
    private var mUser: User? = null
    private lateinit var historyListFragment: HistoryListFragment

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = CommunalPresenterImpl()
        return presenter
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume rebuilds the pager adapter with a new history fragment and resets the
        // toggle to the first page.
        presenter.refresh()
        setupListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.create()
        sendAnalyticsScreen("CommunalOpen", "GetCommunal", "OpenCommunal")
    }

    override fun showNotificationCount(notificationCount: Int) {}

    override fun onPageScrolled(i: Int, v: Float, n: Int) {}

    // Keep the radio buttons in sync with the visible page
    override fun onPageSelected(i: Int) {
        // Any index other than 0 maps to the second button, so page 1 (history) checks
        // secondRadio.
        if (i == 0) {
            binding.firstRadio.isChecked = true
        } else {
            binding.secondRadio.isChecked = true
        }
    }

    override fun onPageScrollStateChanged(i: Int) {}

    private fun setupListeners() {
        binding.rightIcon.setOnClickListener { NotificationActivity.start(hostActivity()) }
        // The !! throws if the fragment has no view when this runs.
        view!!.findViewById<TextView>(R.id.close_bt).setOnClickListener { router.onBackPressed() }
        setupViewPager()
        setupAddressToggle()
    }

    private fun setupViewPager() {
        historyListFragment = HistoryListFragment.create()
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(SummaryFragment())
        fragmentList.add(historyListFragment)
        // With only two pages, a limit of 1 keeps both pages alive while either is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.adapter = CommunalPagerAdapter(childFragmentManager, fragmentList)
    }

    private fun setupAddressToggle() {
        // Checked before the listener below is set, so this call does not go through the new
        // listener.
        binding.firstRadio.isChecked = true
        // Checking a button moves the pager, whose onPageSelected re-checks the already checked
        // button. Because that button's state does not change, the two sync paths settle rather
        // than loop.
        binding.radioGroup.setOnCheckedChangeListener { _: RadioGroup?, _: Int ->
            if (binding.firstRadio.isChecked) {
                binding.viewPager.setCurrentItem(0, true)
            } else {
                binding.viewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun showErrorState() {
        // Runs the banner update on the UI thread whatever thread calls it, and does nothing when
        // there is no host activity.
        hostActivity()?.runOnUiThread {
            binding.banner.show()
            // The first listener opens the support dialog; the second retries by calling
            // loadData(true).
            binding.banner.setClickListeners(
                { showSupportDialog() },
                { presenter.loadData(true) }
            )
        }
    }

    override fun showSupportDialog() {
        EmailDialogs.showChangeEmailDialog(hostActivity(), mUser) { name ->
            presenter.changeEmail(
                name
            )
        }
    }

    override fun setUser(user: User) {
        mUser = user
    }

    override fun showResultMessage(titleRes: Int, isSuccess: Boolean) {
        EmailDialogs.showMessage(context, titleRes, isSuccess)
    }

    override fun showReglamentDialog(item: ReglamentItem) {
        // The !! throws if the fragment is not attached to an activity.
        ReglamentDialogs.create(item, hostActivity()!!).show()
    }

    override fun openReglament(item: ReglamentItem) {
        router.openReglament(item)
    }

    companion object {
        @LayoutRes
        private const val LAYOUT = R.layout.fragment_commun
    }
}
