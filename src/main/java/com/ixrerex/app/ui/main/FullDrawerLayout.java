/*
 * Measures like a normal DrawerLayout, then measures every drawer child again at the full layout
 * width minus its own margins. The constructors only pass through to the base class.
 */
package com.ixrerex.app.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawers open across the whole width, with no margin left for the content
 * behind them. The main and guest screens use it as their root.
 */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * DrawerLayout keeps a drawer narrower than the screen; each drawer is measured again here at
     * the full width. Content children keep the size the parent gave them.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base pass runs first, so the layout's own width is known and content children are
        // already measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Resolving against the layout direction turns start and end into left and right; a
            // child with no horizontal gravity counts as content and is skipped.
            int gravity = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (gravity == Gravity.NO_GRAVITY) {
                continue;
            }
            // With a 1080 px layout and 16 px margins on each side, the drawer gets exactly 1048
            // px.
            int childWidth = MeasureSpec.makeMeasureSpec(
                    width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
            int childHeight = getChildMeasureSpec(heightMeasureSpec,
                    lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidth, childHeight);
        }
    }
}
