/*
 * Gives main-screen fragments their host activity as a MainNavigator; reading routerMsb throws
 * IllegalArgumentException when the host does not implement it, or before the fragment is
 * attached.
 */
package com.welravel.app.ui.main

import com.welravel.app.ui.base.BaseFragment
import com.welravel.app.ui.main.MainContract.MainNavigator

abstract class BaseMainFragment : BaseFragment() {

    protected val routerMsb: MainNavigator
        get() {

            if (activity !is MainNavigator)
                throw IllegalArgumentException("Activity must implements MainRouter")

            return activity as MainNavigator
        }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
