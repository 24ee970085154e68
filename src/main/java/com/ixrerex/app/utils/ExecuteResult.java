/*
 * An implementer attaches as a ViewPager page-change listener; scroll offsets, selected pages and
 * scroll state changes are ignored unless it overrides that callback.
 */
package com.ixrerex.app.utils;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager listener whose callbacks do nothing, so a screen overrides only the ones it needs.
 */
public interface ExecuteResult extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageSelected(int position) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
