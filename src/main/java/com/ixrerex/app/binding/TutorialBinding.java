package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for R.layout.fragment_tutorial with no bound variables. Each view is supplied once and
 * never reassigned.
 */
public abstract class TutorialBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout pageContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final Button nextButton;
    /**
     * illustrationImage and indicatorImage are both ImageView. Mixing up their constructor
     * positions compiles but binds each to the other's view.
     */
    @NonNull
    public final ImageView illustrationImage;
    @NonNull
    public final ImageView indicatorImage;
    /**
     * titleText, descriptionText and skipText share the TextView type, so only argument order
     * separates them.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView skipText;
    /**
     * The parameter order must mirror the field order. Two RelativeLayouts, two ImageViews and
     * three TextViews make silent swaps possible.
     */
    protected TutorialBinding(Object component, View view, int localFieldCount,
            RelativeLayout pageContainer, FrameLayout contentContainer,
            RelativeLayout footerLayout, Button nextButton, ImageView illustrationImage,
            ImageView indicatorImage, TextView titleText, TextView descriptionText,
            TextView skipText) {
        super(component, view, localFieldCount);
        this.pageContainer = pageContainer;
        this.contentContainer = contentContainer;
        this.footerLayout = footerLayout;
        this.nextButton = nextButton;
        this.illustrationImage = illustrationImage;
        this.indicatorImage = indicatorImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.skipText = skipText;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static TutorialBinding bindView(@NonNull View view) {
        // Passes the default component, which is null unless one was set.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static TutorialBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // Works only for a root of fragment_tutorial. Any other layout makes the cast throw
        // ClassCastException.
        return (TutorialBinding)bind(component, rootView, R.layout.fragment_tutorial);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static TutorialBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @param root to attach the inflated layout to.
     * @param attachToRoot to attach the inflated layout to the root.
     * @return The new instance
     */

    @NonNull
    public static TutorialBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only with a non-null root. A null root returns the view
        // unattached.
        return inflateLayoutWithAttachAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @param root to attach the inflated layout to.
     * @param attachToRoot to attach the inflated layout to the root.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static TutorialBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (TutorialBinding)inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static TutorialBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller is responsible for adding the view.
        return (TutorialBinding)inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
    }
}
