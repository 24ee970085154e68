/*
 * Row or column of page indicator dots kept in step with a DiscreteScrollView.
 * setDiscreteScrollView builds one ImageView per adapter item and subscribes pageChangeListener.
 * On each item change, that listener moves the selected background from the previously selected
 * dot to the new one and animates both dots. currentPosition is the shared state: it holds the dot
 * that last got the selected look, or -1 when none has. The data set observer rebuilds the dots
 * when the item count changes, but only after the caller registers it through getDataSetObserver.
 */
package com.ixrerex.app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ViewIds;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class CircleIndicator extends LinearLayout {

    /**
     * Default dot size in dp, converted with dpToPx when no size is set.
     */
    private static final int DEFAULT_DOT_SIZE = 5;

    /**
     * -1 marks an unset size, which initDefaults replaces.
     */
    private int indicatorWidth = -1;

    private int indicatorHeight = -1;

    private int indicatorMargin = -1;

    private int animatorResId = R.animator.scale_with_alpha;

    /**
     * Zero means there is no dedicated out animator, so createAnimator reverses the default one
     * instead.
     */
    private int animatorOutResId = 0;

    private int indicatorBackgroundResId = R.drawable.active_item_bg;

    private int unselectedBackgroundResId = R.drawable.bg_line;

    private Animator select_anim;

    private Animator deselect_anim;

    private Animator selected_longer_anim;

    private Animator reverse_selected_longer_anim;

    private DiscreteScrollView discreteScrollView;

    private int currentPosition = -1;

    public CircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        initDefaults(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewIds.Styleables.CircleIndicator);
        // Styleable indices: 0 is the animator, 1 the out animator, 2 the selected background, 3
        // the unselected background, 7 the orientation and 4 the gravity.
        animatorResId = typedArray.getResourceId(0, R.animator.scale_with_alpha);
        animatorOutResId = typedArray.getResourceId(1, 0);
        indicatorBackgroundResId = typedArray.getResourceId(2, R.drawable.active_item_bg);
        unselectedBackgroundResId = typedArray.getResourceId(3, R.drawable.bg_line);
        int orientation = typedArray.getInt(7, -1);
        // Any value other than VERTICAL, including the -1 default, gives HORIZONTAL.
        setOrientation(orientation != VERTICAL ? HORIZONTAL : VERTICAL);
        int gravity = typedArray.getInt(4, -1);
        // A negative value means gravity wasn't set, so the dots are centred.
        gravity = gravity >= 0 ? gravity : Gravity.CENTER;
        setGravity(gravity);
        typedArray.recycle();
    }

    private void initDefaults(Context context) {
        indicatorHeight = indicatorHeight < 0 ? dpToPx(DEFAULT_DOT_SIZE) : indicatorHeight;
        indicatorMargin = indicatorMargin < 0 ? dpToPx(DEFAULT_DOT_SIZE) : indicatorMargin;
        indicatorWidth = indicatorWidth < 0 ? dpToPx(DEFAULT_DOT_SIZE) : indicatorWidth;
        // A resource id of 0 is treated as unset and replaced by the default animator.
        animatorResId = (animatorResId == 0) ? R.animator.scale_with_alpha : animatorResId;

        select_anim = createDefaultAnimator(context);

        // Zero-duration copies used while building dots, so a new dot jumps straight to the
        // animation's end state.
        selected_longer_anim = createDefaultAnimator(context);
        selected_longer_anim.setDuration(0);

        deselect_anim = createAnimator(context);

        reverse_selected_longer_anim = createAnimator(context);
        reverse_selected_longer_anim.setDuration(0);

        indicatorBackgroundResId = (indicatorBackgroundResId == 0) ? R.drawable.bg_line : indicatorBackgroundResId;
        // If the unselected background is 0, it falls back to the selected one, and then every dot
        // looks the same.
        unselectedBackgroundResId = (unselectedBackgroundResId == 0) ? indicatorBackgroundResId : unselectedBackgroundResId;
    }

    public void setDiscreteScrollView(DiscreteScrollView scrollView) {
        discreteScrollView = scrollView;
        // The field is stored even when the view or its adapter is null, but in that case no dots
        // or listener are set up.
        if (discreteScrollView == null || discreteScrollView.getAdapter() == null) {
            return;
        }
        currentPosition = -1;
        createIndicators();
        // Removing the listener first keeps it from being registered twice when this method is
        // called again.
        discreteScrollView.removeItemChangedListener(pageChangeListener);
        discreteScrollView.addOnItemChangedListener(pageChangeListener);
        // Called directly so the current item is highlighted right away, without waiting for a
        // scroll.
        pageChangeListener.onCurrentItemChanged(discreteScrollView.getViewHolder(discreteScrollView.getCurrentItem()), discreteScrollView.getCurrentItem());
    }

    public int dpToPx(float dps) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 5 dp at density 2.75 gives 13.75 + 0.5 =
        // 14.25, which truncates to 14.
        return (int) (dps * scale + 0.5f);
    }

    private Animator createDefaultAnimator(Context context) {
        Animator animator = AnimatorInflater.loadAnimator(context, animatorResId);
        return animator;
    }

    // Without a dedicated "out" animator, the default one is played in reverse
    private Animator createAnimator(Context context) {
        Animator animator;
        if (animatorOutResId == 0) {
            animator = AnimatorInflater.loadAnimator(context, animatorResId);
            animator.setInterpolator(new ReverseInterpolator());
        } else {
            animator = AnimatorInflater.loadAnimator(context, animatorOutResId);
        }
        return animator;
    }

    private final DiscreteScrollView.OnItemChangedListener pageChangeListener = new DiscreteScrollView.OnItemChangedListener() {
        @Override
        public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder holder, int position) {
            if (discreteScrollView.getAdapter() == null || discreteScrollView.getAdapter().getItemCount() <= 0) {
                return;
            }

            // These two animators are shared by all dots, so a running one is ended before it is
            // retargeted, which leaves its old dot in the end state.
            if (deselect_anim.isRunning())
            {
                deselect_anim.end();
                deselect_anim.cancel();
            }
            if (select_anim.isRunning())
            {
                select_anim.end();
                select_anim.cancel();
            }
            // At -1 there is no previous dot to deselect, for example right after the dots were
            // rebuilt.
            if (currentPosition >= 0) {
                View currentIndicator = getChildAt(currentPosition);
                if (currentIndicator != null) {
                    currentIndicator.setBackgroundResource(unselectedBackgroundResId);
                    deselect_anim.setTarget(currentIndicator);
                    deselect_anim.setDuration(100);
                    deselect_anim.start();
                }
            }
            View selectedIndicator = getChildAt(position);
            if (selectedIndicator != null) {
                selectedIndicator.setBackgroundResource(indicatorBackgroundResId);
                select_anim.setTarget(selectedIndicator);
                select_anim.setDuration(100);
                select_anim.start();
            }
            // Stored even if no dot exists at that position.
            currentPosition = position;
        }
    };

    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (discreteScrollView == null) {
                return;
            }
            int newCount = discreteScrollView.getAdapter().getItemCount();
            int currentCount = getChildCount();
            // If the count is unchanged, nothing is rebuilt and the selection stays as it is.
            if (newCount == currentCount) {
                return;
            } else if (currentPosition < newCount) {
                currentPosition = discreteScrollView.getCurrentItem();
            } else {
                currentPosition = -1;
            }
            createIndicators();
        }
    };

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private void createIndicators() {
        // All dots are removed first, so an empty adapter leaves the indicator empty.
        removeAllViews();
        int count = discreteScrollView.getAdapter().getItemCount();
        if (count <= 0) {
            return;
        }
        int currentItem = discreteScrollView.getCurrentItem();
        int orientation = getOrientation();

        for (int i = 0; i < count; i++) {
            // Only the current item gets the selected background and animator. For example, with 4
            // items and item 1 current, dots 0, 2 and 3 get the unselected look.
            if (currentItem == i) {
                addIndicatorView(orientation, indicatorBackgroundResId, selected_longer_anim);
            } else {
                addIndicatorView(orientation, unselectedBackgroundResId, reverse_selected_longer_anim);
            }
        }
    }

    private void addIndicatorView(int orientation, @DrawableRes int background, Animator animator) {
        // The same animator is reused for several dots, so it is ended before it is pointed at the
        // new one.
        if (animator.isRunning())
        {
            animator.end();
            animator.cancel();
        }
        ImageView indicator = new ImageView(getContext());
        indicator.setBackgroundResource(background);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, 1.0f);

        // Each dot gets fixed 15 dp side margins and a layout weight of 1.
        layoutParams.setMargins(dpToPx(15), 0, dpToPx(15), 0);

        indicator.setLayoutParams(layoutParams);
        addView(indicator);

        animator.setTarget(indicator);
        animator.start();
    }

    private class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            // Plays the animation backwards: for inputs from 0 to 1 this is 1 - value, so 0.25
            // becomes 0.75.
            return Math.abs(1.0f - value);
        }
    }

}
