/*
 * A horizontal two-button switch kept in step with the first two pages of a ViewPager. selectTab
 * is the single path for both directions: a button click or a page change in the pager calls it.
 * It moves the pager only when the page differs, marks exactly one button selected and recolours
 * both button texts. setupWithViewPager registers the page listener, syncs to the current page and
 * copies page titles 0 and 1 onto the buttons. The pager must therefore have an adapter before
 * that call.
 */
package com.ixrerex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.app.R;
import com.ixrerex.app.utils.ViewUtils;

public class ViewPagerSwitchView extends LinearLayout {

    Button firstTab, secondTab;
    @ColorInt
    int selectedTextColor, unselectedTextColor;
    @DrawableRes
    private int leftBackgroundRes, rightBackgroundRes;

    private ViewPager viewPager;
    /**
     * Only onPageSelected acts, so the tabs change when a page settles as selected, not while it
     * is being dragged.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public ViewPagerSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPagerSwitchView(Context context) {
        this(context, null);
    }

    private void init() {
        // Attaching to this view makes tab1 and tab2 its children, so findViewById below can find
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_map_switch, this, true);

        firstTab = findViewById(R.id.tab1);
        secondTab = findViewById(R.id.tab2);

        setOrientation(HORIZONTAL);

        setPadding(ViewUtils.dpToPx(getContext(), 16),
                ViewUtils.dpToPx(getContext(), 12),
                ViewUtils.dpToPx(getContext(), 16),
                ViewUtils.dpToPx(getContext(), 16));

        firstTab.setOnClickListener(this::onFirstTabClick);
        secondTab.setOnClickListener(this::onSecondTabClick);

        // Defaults: white text when unselected and black when selected; setTabColors takes the
        // unselected colour first.
        setTabColors(ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.black));
        setTabBackgrounds(R.drawable.bg_map_switch_left, R.drawable.bg_map_switch_right);
    }

    private void onFirstTabClick(View v) {
        selectTab(0);
    }

    private void onSecondTabClick(View v) {
        selectTab(1);
    }

    private void selectTab(int position) {
        // Checking the current item keeps a pager-driven call from calling setCurrentItem again. A
        // position other than 0 or 1 leaves both buttons unselected.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }

        firstTab.setSelected(position == 0);
        secondTab.setSelected(position == 1);
        updateTabColors();
    }

    public void setTabBackgrounds(@DrawableRes int leftBg, @DrawableRes int rightBg) {
        leftBackgroundRes = leftBg;
        rightBackgroundRes = rightBg;

        firstTab.setBackgroundResource(leftBackgroundRes);
        secondTab.setBackgroundResource(rightBackgroundRes);
    }

    public void setTabColors(@ColorInt int normal, @ColorInt int selected) {
        unselectedTextColor = normal;
        selectedTextColor = selected;

        updateTabColors();
    }

    public void updateTabColors() {
        // Colours are chosen from isSelected, so this must run after setSelected has been updated,
        // as selectTab does.
        firstTab.setTextColor(firstTab.isSelected() ? selectedTextColor : unselectedTextColor);
        secondTab.setTextColor(secondTab.isSelected() ? selectedTextColor : unselectedTextColor);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Syncs the buttons to the pager's current page before the titles are set; getAdapter()
        // must be non-null here.
        selectTab(viewPager.getCurrentItem());
        firstTab.setText(this.viewPager.getAdapter().getPageTitle(0));
        secondTab.setText(this.viewPager.getAdapter().getPageTitle(1));
    }
}
