/*
 * Tints the compound drawables of a text view with a color read from XML, choosing the color that
 * matches the view's current drawable state. The constructor reads index 0 of the
 * TintableDrawableTextView styleable, accepting either a color state list or a plain color, and
 * applies it at once. Later state changes and calls that replace the drawables apply it again with
 * a SRC_IN color filter, which keeps each drawable's shape but replaces its color.
 */
package com.ixrerex.app.view.tint_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixrerex.app.ViewIds;

public class TintDrawableTextView extends AppCompatTextView {

    private ColorStateList tint;

    public TintDrawableTextView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the tint attribute is
        // always read.
        this(context, null);
    }

    public TintDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, ViewIds.Styleables.TintableDrawableTextView, defStyleAttr, 0);
        tint = array.getColorStateList(0);
        // Falls back to a single color only when the attribute exists but did not yield a state
        // list.
        if (tint == null && array.hasValue(0)) {
            tint = ColorStateList.valueOf(array.getColor(0, 0));
        }
        array.recycle();

        // Any drawables the superclass constructor sets arrive while tint is still null, so this
        // call is what tints them.
        applyTint();
    }

    private void applyTint() {
        if (tint != null) {
            Drawable[] drawables = getCompoundDrawablesRelative();
            for (Drawable drawable : drawables) {
                setDrawableColor(drawable);
            }
        }
    }

    private void setDrawableColor(Drawable drawable) {
        if (tint != null && drawable != null) {
            // Picks the color for the current drawable state, falling back to the list's default
            // color.
            drawable.setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        applyTint();
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left,
                                     @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // Tints the incoming drawables before passing them on, so this setter needs no read-back
        // afterwards, unlike the relative one below.
        setDrawableColor(left);
        setDrawableColor(top);
        setDrawableColor(right);
        setDrawableColor(bottom);
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start,
                                             @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        applyTint();
    }
}
