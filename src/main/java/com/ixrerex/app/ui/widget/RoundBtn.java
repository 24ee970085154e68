/*
 * Button-like LinearLayout with an icon and a text label, inflated from view_round_btn.
 * Constructors that receive attributes inflate, look up the two children and then copy the text,
 * icon and background resource from XML into them, skipping absent values so the layout's defaults
 * stay. The one-argument constructor stops after the lookup. In the layout editor only the layout
 * is inflated and the child fields stay null, which is why each setter checks for null. Subclasses
 * can override the two protected inflate methods to use another layout, which needs text and
 * thumbnail ids for the lookup to find the children.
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
import androidx.annotation.StringRes;

import com.ixrerex.app.R;
import com.ixrerex.app.ViewIds;

import javax.annotation.Nullable;

import timber.log.Timber;

public class RoundBtn extends LinearLayout {
    TextView textView;
    ImageView iconView;

    private String text;
    @DrawableRes
    private int iconResId;
    @DrawableRes
    private int backgroundResId;


    /**
     * Base views constructor
     */
    public RoundBtn(Context context) {
        super(context);

        // Inflate Views
        if (!isInEditMode()) {
            inflateLayout();
            initViews();
        } else
            inflateEditLayout();
    }

    /**
     * Positions 2, 1 and 0 of the RoundBtn styleable array give the text, icon and background
     * resource, each null or 0 when absent; the array is recycled on every path.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, ViewIds.Styleables.RoundBtn, 0, 0);
        if (typedArray != null) {
            try {
                this.text = typedArray.getString(2);
                this.iconResId = typedArray.getResourceId(1, 0);
                this.backgroundResId = typedArray.getResourceId(0, 0);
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
        textView = findViewById(R.id.text);
        iconView = findViewById(R.id.thumbnail);
    }

    /**
     * A null text or a 0 resource is skipped, so for example a button declared with only an icon
     * keeps the label and background from view_round_btn.
     */
    private void applyAttributes() {
        if (text != null)
            setText(text);

        if (iconResId != 0)
            setIcon(iconResId);

        if (backgroundResId != 0)
            setBackground(backgroundResId);
    }


    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialized and should rely only on getContext().
     */
    protected void inflateEditLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_round_btn, this, true);
    }

    protected void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_round_btn, this, true);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// Public Methods ///////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public void setBackground(@DrawableRes int resIcon) {
        // Overloads View.setBackground by resource id but applies it to iconView's background, not
        // to this layout.
        if (iconView != null)
            iconView.setBackgroundResource(resIcon);
    }

    /**
     * Passes the state to both children as well as to the layout; the null check covers the layout
     * editor, where the children are never looked up.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (iconView != null && textView != null) {
            iconView.setEnabled(enabled);
            textView.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    /**
     * Set the icon image resource.
     *
     * @param resIcon Resource id for the icon image
     */
    public void setIcon(@DrawableRes int resIcon) {
        if (iconView != null)
            iconView.setImageResource(resIcon);
    }

    public void setText(String msg) {
        if (textView != null)
            textView.setText(msg);
    }

    public void setText(@StringRes int stringResId) {
        if (textView != null)
            textView.setText(stringResId);
    }

    /**
     * Base views constructor
     */
    public RoundBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflate Views
        if (!isInEditMode()) {
            inflateLayout();
            initViews();
            // Reading comes after initViews because applying the attributes writes into the
            // children.
            readAttributes(context, attrs);
        } else
            inflateEditLayout();
    }

    public RoundBtn(Context context, AttributeSet attrs,
                    int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflate Views
        if (!isInEditMode()) {
            inflateLayout();
            initViews();
            readAttributes(context, attrs);
        } else
            inflateEditLayout();
    }

    public RoundBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflate Views
        if (!isInEditMode()) {
            inflateLayout();
            initViews();
            readAttributes(context, attrs);
        } else
            inflateEditLayout();
    }
}
