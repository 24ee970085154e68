/*
 * Compound row showing an icon, a title and a body text, built by inflating view_contact_option
 * into this RelativeLayout and keeping references to its three children. The two-argument
 * constructor inflates first, then reads title, body and icon from the XML attributes and pushes
 * them into the children through the public setters. The one-argument constructor only inflates,
 * leaving the values to later setter calls. In the layout editor only the layout is inflated, the
 * child fields stay null and no attributes are applied.
 */
package com.ixrerex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixrerex.app.R;
import com.ixrerex.app.ViewIds;

import timber.log.Timber;

public class ContactOptionView extends RelativeLayout {
    private ImageView iconView;
    private TextView bodyView;
    private TextView titleView;

    private String titleText;
    private String bodyText;
    @DrawableRes
    private int iconResId;

    public ContactOptionView(Context context) {
        super(context);

        // Inflate Views
        if (!isInEditMode())
            initViews();
        else
            inflateEditLayout();
    }

    /**
     * Reads positions 2, 1 and 0 of the ContactOptionView styleable array as title, body and icon
     * resource (0 when absent), with no default style. The array is recycled in finally, so it is
     * released on every path. The values are applied afterwards even if reading threw and left
     * some fields unset.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, ViewIds.Styleables.ContactOptionView, 0, 0);
        if (typedArray != null) {
            try {
                this.titleText = typedArray.getString(2);
                this.bodyText = typedArray.getString(1);
                this.iconResId = typedArray.getResourceId(0, 0);
            } catch (Exception e) {
                Timber.e(e, "Error while creating the view BankServiceView");
            } finally {
                typedArray.recycle();
            }
        }
        applyAttributes();
    }

    private void inflateEditLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_contact_option, this, true);
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_contact_option, this, true);

        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        bodyView = (TextView) findViewById(R.id.text);
    }

    /**
     * Apply all the relevant attributes
     */
    private void applyAttributes() {
        // A missing title or body arrives here as null, which TextView shows as empty text.
        setTitle(titleText);
        setText(bodyText);
        setIcon(iconResId);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// Public Methods ///////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Set the icon image resource.
     *
     * @param resIcon Resource id for the icon image
     */
    public void setIcon(@DrawableRes int resIcon) {
        iconView.setImageResource(resIcon);
    }

    public void setText(String text) {
        bodyView.setText(text);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setText(@StringRes int stringResId) {
        bodyView.setText(stringResId);
    }

    public void setTitle(@StringRes int stringResId) {
        titleView.setText(stringResId);
    }

    public ContactOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflate Views
        if (!isInEditMode()){
            initViews();
            // Must follow initViews, because applyAttributes writes into the child views that
            // initViews looks up.
            readAttributes(context, attrs);
        }
        else
            inflateEditLayout();
    }
}
