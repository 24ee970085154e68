package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for R.layout.n_activity_auth with no bound variables. It exposes a single view,
 * container.
 */
public abstract class AuthBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    /**
     * localFieldCount is forwarded to ViewDataBinding untouched.
     */
    protected AuthBinding(Object component, View view, int localFieldCount,
            FrameLayout container) {
        super(component, view, localFieldCount);
        this.container = container;
    }

    /**
     * This Binding has no variable.
     * @param view The view root
     * @return The new instance
     */

    public static AuthBinding bindView(@NonNull View view) {
        // The default component may be null, and it is passed through as is.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding has no variable.
     * @param rootView The view root
     * @return The new instance
     */

    @Deprecated
    public static AuthBinding bindViewWithComponent(@NonNull View rootView,
            @Nullable Object component) {
        // Valid only for a root view of n_activity_auth. Any other layout makes this cast throw
        // ClassCastException.
        return (AuthBinding)bind(component, rootView, R.layout.n_activity_auth);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @NonNull
    public static AuthBinding inflateLayout(@NonNull LayoutInflater inflater) {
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
    public static AuthBinding inflateLayoutWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null, since LayoutInflater ignores the flag for
        // a null root.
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
    public static AuthBinding inflateLayoutWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AuthBinding)inflateInternal(inflater, R.layout.n_activity_auth, root, attachToRoot, component);
    }

    /**
     * This Binding has no variable.
     * @param inflater to use for the binding.
     * @return The new instance
     */

    @Deprecated
    @NonNull
    public static AuthBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is unattached, so the caller adds it to a parent.
        return (AuthBinding)inflateInternal(inflater, R.layout.n_activity_auth, null, false, component);
    }
}
