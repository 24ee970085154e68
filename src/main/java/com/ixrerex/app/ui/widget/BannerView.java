/*
 * Bottom banner with an icon, a title, a done button and a close button, inflated from
 * bottom_banner into a FrameLayout. Every constructor runs the same sequence: inflate the layout
 * and look up the children, read the optional XML attributes, then apply them and wire up click
 * handling. The done and close buttons first slide the banner out of view and only then call the
 * listeners stored by setClickListeners. Those fields are read at click time, so setClickListeners
 * can be called after construction. show and hide animate the banner in and out, while
 * showInstantly and hideInstantly change visibility without animation.
 */
package com.ixrerex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrerex.app.R;
import com.ixrerex.app.ViewIds;
import com.ixrerex.app.utils.ViewAnimator;
import com.ixrerex.app.utils.ViewUtils;

import timber.log.Timber;

public class BannerView extends FrameLayout {

    private final int layoutResId;

    ConstraintLayout bannerGroup;

    ImageView iconView;

    TextView titleView;

    TextView doneButton;

    ImageButton closeButton;

    /**
     * Read when the slide-out finishes; if it is null, the click only hides the banner.
     */
    @Nullable
    private View.OnClickListener doneClickListener;

    @Nullable
    private View.OnClickListener closeClickListener;

    @DrawableRes
    private int iconResId;

    @DrawableRes
    private int backgroundResId;

    private String titleText;

    private String buttonText;

    public BannerView(@NonNull Context context) {
        super(context);
        layoutResId = R.layout.bottom_banner;
        init(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutResId = R.layout.bottom_banner;
        init(context, attrs);
    }


    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutResId = R.layout.bottom_banner;
        init(context, attrs);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        layoutResId = R.layout.bottom_banner;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflateViews();
        // The order matters: the child views must exist and the attributes must be read before
        // applyDefaults writes values into the views.
        readAttributes(context, attrs);
        applyDefaults();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Styleable indices: 2 is the icon, 0 the banner background, 3 the title and 1 the
            // button text. A missing resource reads as 0 and a missing string as null.
            TypedArray array = context.obtainStyledAttributes(attrs, ViewIds.Styleables.BannerView, 0, 0);
            if (array != null) {
                try {
                    iconResId = array.getResourceId(2, 0);
                    backgroundResId = array.getResourceId(0, 0);
                    titleText = array.getString(3);
                    buttonText = array.getString(1);
                } catch (Exception e) {
                    Timber.e(e, "Error while creating the BannerView");
                } finally {
                    array.recycle();
                }
            }
        }
    }

    private void inflateViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bottom_banner, this, true);
        bannerGroup = (ConstraintLayout) findViewById(R.id.banner_group);
        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        doneButton = (TextView) findViewById(R.id.done_bt);
        closeButton = (ImageButton) findViewById(R.id.close_bt);
    }

    /**
     * The setters ignore null text and a zero resource id, so anything not given in XML keeps its
     * value from the layout file.
     */
    private void applyDefaults() {
        setTitle(titleText);
        setBtnText(buttonText);
        setIcon(iconResId);
        setBackgroundBanner(backgroundResId);
        // The ripple goes on the outer frame, while the banner background set above goes on the
        // inner group.
        setBackgroundResource(R.drawable.bg_transparent_ripple);
        setupDoneClick();
        setupCloseClick();
    }

    public void setClickListeners(@Nullable final View.OnClickListener done, @Nullable final View.OnClickListener close) {
        this.doneClickListener = done;
        this.closeClickListener = close;
    }

    private void setupDoneClick() {
        if (doneButton != null) {
            doneButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The listener runs in the callback of the slide-out animation, so the banner
                    // is already hidden when it fires.
                    ViewAnimator.slideOutDownWithCallback(BannerView.this, () -> dispatchClick(v));
                }

                private void dispatchClick(View v) {
                    if (doneClickListener != null) {
                        doneClickListener.onClick(v);
                    }
                }
            });
        }
    }

    private void setupCloseClick() {
        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    ViewAnimator.slideOutDownWithCallback(BannerView.this, () -> dispatchClick(v));
                }

                private void dispatchClick(View v) {
                    if (closeClickListener != null) {
                        closeClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public void hide() {
        ViewAnimator.slideOutDown(this);
    }

    public void hideInstantly() {
        ViewUtils.hideView(this);
    }

    public void showInstantly() {
        ViewUtils.showView(this);
    }

    public void show() {
        ViewAnimator.slideInUp(this);
    }

    public void setBackgroundBanner(@DrawableRes int value) {
        // Zero means no resource, so the current background is kept.
        if (null != bannerGroup && 0 != value) {
            bannerGroup.setBackgroundResource(value);
        }
    }

    public void setBtnText(String value) {
        if (null != doneButton && null != value) {
            doneButton.setText(value);
        }
    }

    public void setIcon(@DrawableRes int value) {
        if (null != iconView && 0 != value) {
            iconView.setImageResource(value);
        }
    }

    /**
     * Replaces the close button's handler outright, which drops both the slide-out animation and
     * the listener set through setClickListeners.
     */
    public void setOnCloseClickListener(@Nullable View.OnClickListener onClickListener) {
        if (null != closeButton) {
            closeButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Does the same as setOnCloseClickListener, but for the done button.
     */
    public void setOnDoneClickListener(@Nullable View.OnClickListener onClickListener) {
        if (null != doneButton) {
            doneButton.setOnClickListener(onClickListener);
        }
    }

    public void setTitle(String value) {
        if (null != titleView && null != value) {
            titleView.setText(value);
        }
    }

}
