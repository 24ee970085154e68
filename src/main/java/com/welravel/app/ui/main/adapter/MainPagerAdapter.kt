/*
 * Creates the main screen's three pages on demand. FragmentPagerAdapter calls getItem only for a
 * position it holds no fragment for, and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * visible page reaches RESUMED.
 */
package com.welravel.app.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.welravel.app.ui.main.customer.HomeFragment
import com.welravel.app.ui.main.download.StatementFragment
import com.welravel.app.ui.main.payment.PaymentFragment

/** The main screen's pages, in the bottom navigation's order: 0 home, 1 statement, 2 payments. */
class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    /**
     * Any position other than 0 or 1 gives the payments page; getCount keeps the pager within
     * 0..2.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> StatementFragment()
        else -> PaymentFragment()
    }
}
