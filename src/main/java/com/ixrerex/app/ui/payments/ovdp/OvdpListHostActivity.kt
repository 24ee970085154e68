/*
 * Activity hosting the bonds screens. initLayout puts OvdpListFragment in the container.
 * OvdpScreen is made in createPresenter, started in onCreate, and delivers the user, which this
 * activity keeps. Back hides the keyboard, then either pops a fragment or finishes.
 */
package com.ixrerex.app.ui.payments.ovdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.payments.ovdp.list.OvdpListFragment
import com.ixrerex.app.utils.KeyboardUtils

/**
 * Government bonds (menu "Цінні папери"): hosts the bonds menu, from which the user's briefcase
 * opens in OvdpWebViewActivityKt. The OVDP fragments reach it through OvdpBaseFragment.getRouter().
 */
class OvdpListHostActivity : BaseActivity(), OvdpContract.OvdpView {

    companion object {

        /**
         * The activity_deposits layout, whose R.id.container receives the fragments.
         */
        private const val LAYOUT = R.layout.activity_deposits

        fun newIntent(context: Context): Intent {
            return Intent(context, OvdpListHostActivity::class.java)
        }
    }

    private lateinit var presenterLocal: OvdpScreen

    private var user: User? = null

    override fun createPresenter(): UpdateView<*> {
        presenterLocal = OvdpScreen()
        return presenterLocal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenterLocal is set only in createPresenter, so that must have run before this line,
        // or the lateinit read throws.
        presenterLocal.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenterLocal.destroy()
    }

    override fun initLayout() {
        setContentView(LAYOUT)
        replaceFragment(OvdpListFragment(), R.id.container, true)
    }

    override fun onUserLoaded(user: User?) {
        this.user = user
    }

    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        when {
            // A fragment is popped only when more than one entry is on the back stack. With one
            // entry or none the activity finishes, so back on the first screen closes it.
            supportFragmentManager.backStackEntryCount > 1 -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }
}
