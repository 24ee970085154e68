/*
 * Bottom banner with an icon, a title and a cancel button, inflated from
 * finger_print_bottom_banner into this FrameLayout. Every constructor runs the same sequence:
 * inflate and look up the children, read title, button text and icon from XML when attributes
 * exist, apply them, set a ripple background and wire the cancel button. showSuccess, showError
 * and showNormal animate the fingerprint icon's tint from the last target color to a new one,
 * which is tracked in normalColor. Cancel clicks go through onCancelClick to whatever listener is
 * set at click time, and the slide animations are delegated to ViewAnimator.
 */
package com.ixrerex.app.ui.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;
import com.ixrerex.app.ViewIds;
import com.ixrerex.app.utils.ViewAnimator;

import timber.log.Timber;

public class FingerPrintBannerView extends FrameLayout {
    private static final int BANNER_LAYOUT = R.layout.finger_print_bottom_banner;
    private String titleText;
    private String btnText;
    @DrawableRes
    private int iconResId;
    private ImageView iconView;
    private TextView titleView;
    private TextView cancelButton;

    @Nullable
    private OnClickListener cancelClickListener;
    /**
     * Start color for the next tint animation: the finger_print_normal color after inflation, then
     * the end color of the most recently created animation.
     */
    @ColorInt
    private int normalColor;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// Constructors /////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public FingerPrintBannerView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public FingerPrintBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FingerPrintBannerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FingerPrintBannerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// Color Methods ////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Return a drawable object that is a custom tinted version
     * of the resource specified by 'resource'.
     *
     * @param context  the context
     * @param resource the drawable resource
     * @param color    the color to tint the icon
     * @return drawable the tinted icon
     */
    public static Drawable tintDrawable(Context context,
                                        @DrawableRes int resource, @ColorInt int color) {
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource. SRC_ATOP paints the color over the drawable's
        // opaque pixels and keeps its transparency.
        Drawable wrappedDrawable = ContextCompat.getDrawable(context, resource).mutate();
        wrappedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return wrappedDrawable;
    }

    private void applyTint(Context context, @DrawableRes int resIcon,
                           @ColorInt int colorIcon, ImageView imageView) {
        imageView.setImageDrawable(tintDrawable(context, resIcon, colorIcon));
    }

    /**
     * Builds a 500 ms decelerating animation whose ArgbEvaluator blends each color channel
     * separately, and re-tints the icon on each frame. normalColor moves to the end color as soon
     * as the animator is built, before it starts, so a later call starts from this target even if
     * this animation is still running.
     */
    private ValueAnimator animateColor(int start, int end) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(
                new ArgbEvaluator(), start, end);
        colorAnimation.setDuration(500);
        colorAnimation.setInterpolator(new DecelerateInterpolator());
        colorAnimation.addUpdateListener(animator -> {
            onColorAnimationUpdate(animator);
        });
        normalColor = end;
        return colorAnimation;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// Helper Methods /////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private void readAttributes(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs, which leaves titleText and btnText null
        // and iconResId 0. The setters then skip those values, so the inflated layout's own text
        // and icon remain.
        if (attrs != null) {
            TypedArray array = context
                    .obtainStyledAttributes(attrs, ViewIds.Styleables.BannerView, 0, 0);
            if (array != null) {
                try {
                    // Positions 2, 3 and 1 of the BannerView styleable array hold the icon, title
                    // and button text; the array is recycled on every path.
                    iconResId = array.getResourceId(2, 0);
                    titleText = array.getString(3);
                    btnText = array.getString(1);
                } catch (Exception e) {
                    Timber.e(e, "Error while creating the BannerView");
                } finally {
                    array.recycle();
                }
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {

        // Inflation comes first because the setters called by applyAttributes need the child
        // views.
        inflateAndFindViews();

        readAttributes(context, attrs);
        applyAttributes();
    }

    private void bindCancelClick() {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> {
                onCancelClick(view);
            });
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// Initialization ////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private void inflateAndFindViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );

        inflater.inflate(BANNER_LAYOUT, this, true);

        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        cancelButton = findViewById(R.id.cancel_bt);
        normalColor = ContextCompat.getColor(getContext(), R.color.finger_print_normal);
    }

    /**
     * Apply all relevant attributes
     */
    private void applyAttributes() {
        setTitle(titleText);
        setBtnText(btnText);
        setIcon(iconResId);
        // Set after the superclass constructor, so it replaces any background given in XML.
        setBackgroundResource(R.drawable.bg_transparent_ripple);
        bindCancelClick();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// Event Methods /////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Color animation update listener that tints {@code iconView} with the animated color
     *
     * @param animator contains the new tint color for {@code iconView}
     */
    private void onColorAnimationUpdate(ValueAnimator animator) {
        // Each frame loads ic_fingerprint_64 again with the new tint, so once an animation runs
        // the icon shown is that drawable, whatever setIcon set before.
        applyTint(getContext(), R.drawable.ic_fingerprint_64,
                (int) animator.getAnimatedValue(), iconView);
    }

    /**
     * On cancel click listener helper function. Call the listener if set
     */
    private void onCancelClick(View view) {
        if (cancelClickListener != null) {
            cancelClickListener.onClick(view);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// Public Methods ///////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public String getTittle() {
        // Reads the current text from titleView rather than the titleText field, so it reflects
        // later setTitle calls.
        return titleView.getText().toString();
    }

    /**
     * Show success icon animation
     */
    public void showSuccess() {
        // Example: called right after inflation, the tint goes from finger_print_normal to
        // green_text over 500 ms and normalColor becomes green_text, so a following showError
        // starts from green.
        int endColor = getResources().getColor(R.color.green_text);
        ValueAnimator blueColorAnimation = animateColor(normalColor, endColor);
        blueColorAnimation.start();
    }

    /**
     * Show error icon animation
     */
    public void showError() {
        int endColor = getResources().getColor(R.color.red);
        ValueAnimator blueColorAnimation = animateColor(normalColor, endColor);
        blueColorAnimation.start();
    }

    /**
     * Show normal icon animation
     */
    public void showNormal() {
        // Animates back toward finger_print_normal from whatever color the previous call targeted.
        int endColor = getResources().getColor(R.color.finger_print_normal);
        ValueAnimator colorAnimation = animateColor(normalColor, endColor);
        colorAnimation.start();
    }

    public void shake() {
        ViewAnimator.slideInUp(this);
    }

    /**
     * Set the cancel button text.
     *
     * @param title the title for the button
     */
    public void setBtnText(String title) {
        // Null text is ignored rather than clearing the label, and the null check on cancelButton
        // covers a layout without the cancel_bt id.
        if (cancelButton != null && title != null) {
            cancelButton.setText(title);
        }
    }

    /**
     * Set the cancel button click listener.
     *
     * @param clickListener the click listener for the cancel button
     */
    public void setCancelClickListener(@Nullable OnClickListener clickListener) {
        this.cancelClickListener = clickListener;
    }

    /**
     * Set the view icon image resource.
     *
     * @param resIcon Resource id for the icon image
     */
    public void setIcon(@DrawableRes int resIcon) {
        // Set icon
        if (iconView != null && resIcon != 0) {
            // Reached only for a nonzero id; 0 leaves the current image in place.
            iconView.setImageResource(resIcon);
        }
    }

    /**
     * Set the banner view invisible with slide out animation.
     *
     * @param endCallback the callback to set the view invisible
     */
    public void setInvisibleSlideOut(ViewAnimator.HideEndCallback endCallback) {
        // Hands this view and endCallback to ViewAnimator.slideOutDownWithCallback; this class
        // does not change visibility itself.
        ViewAnimator.slideOutDownWithCallback(this, endCallback);
    }

    /**
     * Set the banner view title.
     *
     * @param titleText the title text
     */
    public void setTitle(String titleText) {
        // As with setBtnText, null is ignored and keeps the current title.
        if (titleView != null && titleText != null) {
            // Set tittle text
            titleView.setText(titleText);
        }
    }
}
