/*
 * Compound view that shows a service's name, description and image in a RelativeLayout inflated
 * from view_bank_service. At runtime the constructors inflate the layout and keep references to
 * the three child views. The attribute constructor then reads the name, description and image from
 * XML and applies them through the public setters. In the layout editor only the layout is
 * inflated, so the child view fields stay unset there.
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

public class BankServiceView extends RelativeLayout {

    TextView nameView;

    TextView descriptionView;

    ImageView imageView;

    private String nameText;

    private String descriptionText;

    @DrawableRes
    private int imageResId;

    public BankServiceView(Context context) {
        // This constructor skips attribute reading, so the views keep the layout's own contents
        // until a setter is called.
        super(context);
        if (!isInEditMode()) {
            initViews();
        } else {
            inflateEditorLayout();
        }
    }

    public BankServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initViews();
            readAttributes(context, attrs);
        } else {
            inflateEditorLayout();
        }
    }

    private void inflateEditorLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_bank_service, this, true);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, ViewIds.Styleables.BankServiceView, 0, 0);
        if (array != null) {
            try {
                // Styleable indices: 2 is the name, 0 is the description and 1 is the image, which
                // defaults to 0 when it is absent.
                nameText = array.getString(2);
                descriptionText = array.getString(0);
                imageResId = array.getResourceId(1, 0);
            } catch (Exception e) {
                Timber.e(e, "Error while creating the view BankServiceView");
            } finally {
                array.recycle();
            }
        }
        // This runs even after a failed read, so the views get whatever was read before the
        // failure, or null and 0 for the rest.
        applyAttributes();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_bank_service, this, true);
        nameView = (TextView) findViewById(R.id.name);
        descriptionView = (TextView) findViewById(R.id.description);
        imageView = (ImageView) findViewById(R.id.image);
    }

    private void applyAttributes() {
        setName(nameText);
        setDescription(descriptionText);
        setImage(imageResId);
    }

    public void setDescription(String value) {
        descriptionView.setText(value);
    }

    public void setImage(@DrawableRes int value) {
        imageView.setImageResource(value);
    }

    public void setName(String value) {
        nameView.setText(value);
    }

    /**
     * Overloads that take a string resource id; the String versions take literal text.
     */
    public void setDescription(@StringRes int value) {
        descriptionView.setText(value);
    }

    public void setName(@StringRes int value) {
        nameView.setText(value);
    }
}
