package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for R.layout.activity_exchange with no bound variables. A concrete subclass builds it
 * and passes in every view, and the final fields are never reassigned afterwards.
 */
public abstract class ExchangeBinding extends ViewDataBinding {

    /**
     * This holds the binding of an included bottom navigation layout, not a single view. Its own
     * views are reached through it.
     */
    @NonNull

    public final BottomNavigationBinding include;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    protected ExchangeBinding(Object component, View view, int localFieldCount,
            BottomNavigationBinding include, TextView rateText, RelativeLayout root,
            TextView balanceText, ImageView iconImage, TextView labelText) {
        super(component, view, localFieldCount);
        this.include = include;
        this.rateText = rateText;
        this.root = root;
        this.balanceText = balanceText;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static ExchangeBinding bindView(@NonNull View view) {
        // Whatever DataBindingUtil.getDefaultComponent() returns is passed on. That is null unless
        // a default component has been set.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static ExchangeBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // The cast holds only when rootView is the root of activity_exchange. A view from another
        // layout yields another binding class, and the cast throws ClassCastException.
        return (ExchangeBinding)bind(component, rootView, R.layout.activity_exchange);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static ExchangeBinding inflateLayout(@NonNull LayoutInflater inflater) {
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
    public static ExchangeBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ExchangeBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ExchangeBinding)inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static ExchangeBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // hierarchy itself.
        return (ExchangeBinding)inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
    }
}
