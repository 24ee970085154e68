/*
 * Extends AppCompatButton with a checked state that drives its text, text color, end-side icon and
 * the state_checked drawable state, so selector backgrounds follow it. A click goes through
 * performClick to toggle and then setChecked, which applies the visuals and then notifies a single
 * OnCheckedChangeListener. In manual switch mode a click can check the button but never uncheck
 * it. Colors are held as color resource ids, and the setTextColor override expects a resource id
 * rather than a color value. The initial state comes from XML attributes read in readAttributes.
 */
package com.ixrerex.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;
import com.ixrerex.app.ViewIds;

import java.util.ArrayList;
import java.util.Collections;

// A button with a checked state and separate text, text color and icon for each state
public class CheckableButton extends AppCompatButton implements Checkable {

    private final static int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    /**
     * Defaults that XML can override; an icon id of -1 means no icon for that state.
     */
    private int checkedColorRes = R.color.white;
    private int uncheckedColorRes = R.color.green_text;
    private int checkedIconRes = -1;
    private int uncheckedIconRes = -1;
    private String checkedText;
    private String uncheckedText;
    /**
     * Built lazily and cached, so each icon keeps the tint of the color resource in effect when it
     * was first shown.
     */
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;
    private boolean checked;
    private boolean manualSwitchMode;
    private boolean iconEnabled;
    /**
     * Set while the listener runs, so a setChecked call made from inside the listener changes the
     * state and visuals without firing the listener again.
     */
    private boolean notifying;
    private OnCheckedChangeListener listener;

    public CheckableButton(Context context) {
        super(context);
    }

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies the state read from XML at once; the three-argument constructor only reads the
        // attributes, leaving text, color and icon to the next change.
        readAttributes(context, attrs);
        updateText(isChecked());
        updateTextColor(isChecked());
        updateIcon(isChecked());
    }

    public CheckableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public static Drawable createTintedDrawable(Context context, @DrawableRes int drawableRes,
                                                @ColorInt int tintColor) {
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        // mutate gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource.
        d = d.mutate();
        d.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        return d;
    }

    private void updateIcon(boolean isChecked) {
        // With icons disabled, the current compound drawables are left as they are.
        if (iconEnabled) {
            if (isChecked) {
                if (checkedIconRes != -1) {
                    if (checkedIcon == null) {
                        checkedIcon = createTintedDrawable(getContext(), checkedIconRes, ContextCompat.getColor(getContext(), checkedColorRes));
                    }
                    // The icon goes in the end (right) slot; a state without an icon clears all
                    // four slots.
                    setCompoundDrawablesWithIntrinsicBounds(null, null, checkedIcon, null);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                if (uncheckedIconRes != -1) {
                    if (uncheckedIcon == null) {
                        uncheckedIcon = createTintedDrawable(getContext(), uncheckedIconRes, ContextCompat.getColor(getContext(), uncheckedColorRes));
                    }
                    setCompoundDrawablesWithIntrinsicBounds(null, null, uncheckedIcon, null);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }
    }

    private void updateText(boolean isChecked) {
        if (isChecked) {
            // A null text leaves the current text in place.
            if (checkedText != null) {
                setText(checkedText);
            }
        } else {
            if (uncheckedText != null) {
                setText(uncheckedText);
            }
        }
    }

    @SuppressLint("ResourceType")
    private void updateTextColor(boolean isChecked) {
        if (isChecked) {
            setTextColor(checkedColorRes);
        } else setTextColor(uncheckedColorRes);
    }

    private void setUncheckSiblings() {
        // uncheck all siblings
        for (View view : getChildViews((View) getParent())) {
            // Each sibling's setChecked(false) fires that sibling's own listener if it was
            // checked.
            if (view instanceof CheckableButton && !view.equals(this)) {
                ((CheckableButton) view).setChecked(false);
            }
        }
    }

    private ArrayList<View> getChildViews(View v) {
        ArrayList<View> viewArrayList = new ArrayList<>();
        if (!(v instanceof ViewGroup)) {
            Collections.singletonList(v);
        }

        ViewGroup vv = (ViewGroup) v;
        for (int i = 0; i < vv.getChildCount(); i++) {
            viewArrayList.add(vv.getChildAt(i));
        }
        return viewArrayList;
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        // Indexes 0 to 8 follow the order of the attributes in ViewIds.Styleable.CheckableButton;
        // the resource-id reads fall back to the current field values, so the defaults above
        // survive when an attribute is missing.
        TypedArray ta = context.obtainStyledAttributes(attrs, ViewIds.Styleable.CheckableButton, 0, 0);
        try {
            checked = ta.getBoolean(0, false);
            manualSwitchMode = ta.getBoolean(4, false);
            checkedColorRes = ta.getResourceId(5, checkedColorRes);
            uncheckedColorRes = ta.getResourceId(6, uncheckedColorRes);
            iconEnabled = ta.getBoolean(2, false);
            checkedIconRes = ta.getResourceId(1, checkedIconRes);
            uncheckedIconRes = ta.getResourceId(7, uncheckedIconRes);

            checkedText = ta.getString(3);
            uncheckedText = ta.getString(8);

        } finally {
            // The finally block releases the TypedArray even when a read throws; it must not be
            // used after recycle.
            ta.recycle();
        }

    }

    public void setTextResources(@StringRes int checkedTextRes, @StringRes int uncheckedTextRes) {
        final String checkedText = getResources().getString(checkedTextRes);
        final String uncheckedText = getResources().getString(uncheckedTextRes);
        setTexts(checkedText, uncheckedText);
    }

    public void setTexts(String checkedText, String uncheckedText) {
        this.checkedText = checkedText;
        this.uncheckedText = uncheckedText;
        updateText(isChecked());
    }


    public void setColorResources(@ColorRes int checkedColorRes, @ColorRes int uncheckedColorRes) {
        this.checkedColorRes = checkedColorRes;
        this.uncheckedColorRes = uncheckedColorRes;
        updateTextColor(isChecked());
    }

    public void setIconEnabled(boolean iconEnabled) {
        this.iconEnabled = iconEnabled;
        updateIcon(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @SuppressLint("ResourceType")
    public void setCheckedWithColor(boolean checked, @ColorRes int colorRes) {
        setChecked(checked);
        // setChecked does nothing when the state is unchanged, so the text is refreshed here as
        // well; colorRes then overrides the state color just set, until the next state change.
        updateText(checked);
        setTextColor(colorRes);
    }

    public void applyStyle(@DrawableRes int backgroundRes, @ColorRes int textColorChecked, @ColorRes int textColorUnchecked) {
        // A zero argument skips that part; both colors must be non-zero to replace the pair.
        if (backgroundRes != 0) setBackgroundResource(backgroundRes);
        if (textColorChecked != 0 && textColorUnchecked != 0)
            setColorResources(textColorChecked, textColorUnchecked);
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so state_checked can be merged into the array the superclass
        // returns.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // Toggling first means the checked-change listener fires before super.performClick runs
        // any click listener, and that click listener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state does nothing, so repeated calls never notify twice.
        if (this.checked != checked) {
            this.checked = checked;
            updateText(checked);
            updateTextColor(this.checked);
            updateIcon(this.checked);
            refreshDrawableState();
            if (notifying) {
                return;
            }
            notifying = true;
            if (listener != null) {
                listener.onCheckedChanged(this, this.checked);
            }
            notifying = false;
        }
    }

    public void setManualSwitchMode(boolean manualSwitchMode) {
        this.manualSwitchMode = manualSwitchMode;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ResourceType")
    @Override
    public void setTextColor(@ColorRes int colorRes) {
        // Takes a color resource id and resolves it with ContextCompat.getColor; every call in
        // this class passes a resource id.
        super.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void toggle() {
        // In manual switch mode the button acts like a radio button: a click on a checked button
        // leaves it checked, and only setChecked(false) can clear it.
        if (manualSwitchMode) {
            if (!checked) {
                setChecked(!checked);
            }
        } else {
            setChecked(!checked);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableButton checkableButton, boolean isChecked);
    }

}
