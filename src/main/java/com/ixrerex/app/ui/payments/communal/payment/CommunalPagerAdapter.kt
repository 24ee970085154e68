/*
 * Serves a fixed list of fragments to a ViewPager by position. Only the current page is resumed;
 * the other pages are held at the started state.
 */
package com.ixrerex.app.ui.payments.communal.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a ViewPager, one fragment each, in the order given.
 */
class CommunalPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager asks for an item only when the fragment manager has no fragment for that position,
     * so after recreation the restored fragments are used instead.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
