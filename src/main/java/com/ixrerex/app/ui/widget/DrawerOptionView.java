/*
 * Drawer entry made of an icon and a title, inflated from view_drawer_option into this
 * LinearLayout. The two-argument constructor inflates and looks up both children, then copies the
 * title and icon resource from the XML attributes into them through setTitle and setIcon. The
 * one-argument constructor only inflates and looks up the children. In the layout editor only the
 * layout is inflated, so both child fields stay null. getIconView and getTextView hand the
 * children to callers that need more than text or image changes.
 */
package com.ixrerex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixrerex.app.R;
import com.ixrerex.app.ViewIds;

import timber.log.Timber;

/**
 * A custom view to be used for drawer buttons.
 */
public class DrawerOptionView extends LinearLayout {
    /**
     * Package-visible, so other classes in this package can read them directly; assigned only in
     * initViews.
     */
    ImageView iconView;
    TextView titleView;

    private String titleText;
    @DrawableRes
    private int iconResId;


    /**
     * Base views constructor
     */
    public DrawerOptionView(Context context) {
        super(context);

        // Inflate Views
        if (!isInEditMode())
            initViews();
        else
            inflateEditLayout();
    }

    private void inflateEditLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_drawer_option, this, true);
    }

    /**
     * Position 1 of the DrawerOptionView styleable array gives the title and position 0 gives the
     * icon resource, 0 when absent. Recycling happens in finally, and the values are applied even
     * if reading failed part-way.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, ViewIds.Styleables.DrawerOptionView, 0, 0);
        if (typedArray != null) {
            try {
                this.titleText = typedArray.getString(1);
                this.iconResId = typedArray.getResourceId(0, 0);
            } catch (Exception e) {
                Timber.e(e, "Error while creating the view RoundBtn");
            } finally {
                typedArray.recycle();
            }
        }
        applyAttributes();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// Initialization ////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_drawer_option, this, true);

        titleView = findViewById(R.id.optionTitle);
        iconView = findViewById(R.id.optionIcon);
    }

    private void applyAttributes() {
        setTitle(titleText);
        // Without an icon attribute, iconResId stays 0 and is passed on to setImageResource
        // unchanged.
        setIcon(iconResId);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// Public Methods ///////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public ImageView getIconView() {
        return iconView;
    }

    /**
     * Returns titleView, the only TextView this view holds.
     */
    public TextView getTextView() {
        return titleView;
    }

    /**
     * Set the icon image resource.
     *
     * @param resIcon Resource id for the icon image
     */
    public void setIcon(@DrawableRes int resIcon) {
        iconView.setImageResource(resIcon);
    }

    /**
     * Set the title of the option
     */
    public void setTitle(String titleText) {
        this.titleView.setText(titleText);
    }

    /**
     * Set the title of the option
     */
    public void setTitle(@StringRes int stringResId) {
        titleView.setText(stringResId);
    }

    /**
     * Base views constructor
     */
    public DrawerOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflate Views
        if (!isInEditMode()) {
            initViews();
            // Runs after initViews because applying the attributes writes into titleView and
            // iconView.
            readAttributes(context, attrs);
        } else
            inflateEditLayout();

    }
}
