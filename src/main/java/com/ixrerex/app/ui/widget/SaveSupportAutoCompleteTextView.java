package com.ixrerex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.ixrerex.app.ViewIds;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Sets the drawable compat properly in kitkat.
 * Create a drawable compat function and used on constructors.
 */
public class SaveSupportAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    /**
     * No attributes, so no end drawable is applied.
     */
    public SaveSupportAutoCompleteTextView(Context context) {
        super(context);
    }

    void applyCompoundDrawable(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewIds.Styleables.SaveSupportAutoCompleteTextView);

            Drawable drawableEnd;
            // From Lollipop the drawable is read directly. On older versions the resource id is
            // passed to AppCompatResources.getDrawable, and -1 marks a missing attribute, which leaves no drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                drawableEnd = typedArray.getDrawable(0);
            else {
                int drawableEndId = typedArray.getResourceId(0, -1);
                if (drawableEndId != -1)
                    drawableEnd = AppCompatResources.getDrawable(context, drawableEndId);
                else
                    drawableEnd = null;
            }

            // Sets all four relative compound drawables, so any start, top or bottom drawable
            // given elsewhere is cleared. The end drawable keeps its intrinsic size.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, drawableEnd, null);

            typedArray.recycle();
        }
    }

    public SaveSupportAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyCompoundDrawable(context, attrs);
    }

    public SaveSupportAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyCompoundDrawable(context, attrs);
    }
}
