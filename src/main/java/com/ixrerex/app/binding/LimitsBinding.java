/*
 * Binds the activity_limits layout: a ConstraintLayout container, a frame for fragments, a Space
 * spacer and an included bottom navigation layout. The bottom navigation is exposed as its own
 * binding object rather than as a view. The inflate and bind variants without a component supply
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which ask
 * ViewDataBinding to inflate or bind R.layout.activity_limits and cast the result.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class LimitsBinding extends ViewDataBinding {

    /**
     * A nested binding for the included bottom navigation layout; its views are reached through
     * this object, not directly on LimitsBinding.
     */
    @NonNull
    public final BottomNavigationBinding bottomNavigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.Space spacer;

    /**
     * Passes the component, root and observed-field count to the superclass, then stores the
     * nested binding and the three views in final fields.
     */
    protected LimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationBinding bottomNavigation, androidx.constraintlayout.widget.ConstraintLayout container,
        android.widget.FrameLayout fragmentContainer, android.widget.Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.spacer = spacer;
    }

    @NonNull
    public static LimitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout without a parent and detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LimitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned binding is cast to LimitsBinding, so it must come from
        // R.layout.activity_limits.
        return (LimitsBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_limits, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (LimitsBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_limits, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LimitsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LimitsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_limits);
    }
}
