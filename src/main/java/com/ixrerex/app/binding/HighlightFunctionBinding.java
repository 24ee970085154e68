package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtnWhite;

/**
 * Binding for R.layout.activity_highlight_function with no bound variables. The four views are
 * handed in once through the constructor.
 */
public abstract class HighlightFunctionBinding extends ViewDataBinding {

    /**
     * Typed as the app's RoundBtnWhite, so the matching view in the layout must be that class, not
     * a plain Button.
     */
    @NonNull
    public final RoundBtnWhite actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button confirmButton;


    /**
     * The order of arguments is the only link to the fields, so it must match the field order.
     */
    protected HighlightFunctionBinding(Object component, View view, int localFieldCount, RoundBtnWhite actionButton, ImageView iconImage, TextView titleText, Button confirmButton) {
        super(component, view, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }

    /**
     * This Binding has no variable.
     *
     * @param view The view root
     * @return The new instance
     */

    public static HighlightFunctionBinding bindView(@NonNull View view) {
        // Passes the default component, which can be null.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     *
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static HighlightFunctionBinding bindViewWithComponent(@NonNull View rootView,
                                           @Nullable Object component) {
        // The cast succeeds only for a root inflated from activity_highlight_function. Any other
        // layout throws ClassCastException here.
        return (HighlightFunctionBinding)bind(component, rootView, R.layout.activity_highlight_function);
    }

    /**
     * This Binding has no variable.
     *
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static HighlightFunctionBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     *
     * @param inflater to use for the binding.
     * @param root to attach the inflated layout to.
     * @param attachToRoot to attach the inflated layout to the root.
     * @return The new instance
     */

    @NonNull
    public static HighlightFunctionBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params, and the
        // returned view stays detached.
        return inflateLayoutWithAttachAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     *
     * @param inflater to use for the binding.
     * @param root to attach the inflated layout to.
     * @param attachToRoot to attach the inflated layout to the root.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static HighlightFunctionBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (HighlightFunctionBinding)inflateInternal(inflater, R.layout.activity_highlight_function, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     *
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static HighlightFunctionBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // A null parent and false attach, so the caller owns adding the view.
        return (HighlightFunctionBinding)inflateInternal(inflater, R.layout.activity_highlight_function, null, false, component);
    }
}
