/*
 * Tints an edit text's background with a color from XML or from setBackgroundTintColor, choosing
 * the color for the current drawable state and applying it through a SRC_IN color filter. The
 * one-argument constructor skips reading attributes, so such an instance has no tint until
 * setBackgroundTintColor is called. While a tint is set, drawableStateChanged applies it again on
 * every state change.
 */
package com.ixrerex.app.view.tint_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixrerex.app.ViewIds;

public class TintableEditText extends AppCompatEditText {

    private ColorStateList tint;

    public TintableEditText(Context context) {
        super(context);
    }

    public TintableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTint(context, attrs, 0);
    }

    public TintableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTint(context, attrs, defStyleAttr);
    }

    private void initTint(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, ViewIds.Styleables.TintableEditText, defStyleAttr, 0);

        tint = array.getColorStateList(0);
        if (tint == null) {
            // -1 is returned when no color is set, and only non-negative color ints are wrapped as
            // a tint.
            int color = array.getColor(0, -1);
            if (color >= 0) {
                tint = ColorStateList.valueOf(color);
            }
        }

        array.recycle();
        applyTint();
    }

    private void applyTint() {
        if (tint != null) {
            Drawable background = getBackground();
            background.setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        applyTint();
    }

    public void setBackgroundTintColor(@ColorInt int color) {
        // Replaces any state list with one color used for every state.
        tint = ColorStateList.valueOf(color);
        applyTint();
    }
}
