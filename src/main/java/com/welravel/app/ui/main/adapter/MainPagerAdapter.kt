package com.welravel.app.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.welravel.app.ui.main.customer.HomeFragment
import com.welravel.app.ui.main.download.StatementFragment

/** The main screen's pages, in the bottom navigation's order: 0 home, 1 statement. */
class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) HomeFragment() else StatementFragment()
}
