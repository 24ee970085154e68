/*
 * Implements both scroll callbacks of ViewPager.OnPageChangeListener as no-ops, so an implementer
 * writes only onPageSelected.
 */
package com.welravel.app.ui.base.crypto

import androidx.viewpager.widget.ViewPager

/** A ViewPager page listener for callers that only need onPageSelected. */
interface PageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
