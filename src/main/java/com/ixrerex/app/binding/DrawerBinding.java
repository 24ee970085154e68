/*
 * Binds the views of the drawer layout so callers can reach them as typed fields. The layout has a
 * header with an avatar, a blur view, seven DrawerOptionView rows (profile, orders, payments,
 * limits, settings, support and logout) and a footer with a version text. Factory methods without
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.drawer and cast the result. All
 * view fields are final and are filled only by the protected constructor.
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

/**
 * Abstract, so only the subclass the data binding library builds for R.layout.drawer can supply
 * the views through the constructor.
 */
public abstract class DrawerBinding extends ViewDataBinding {

    /**
     * Each option row is a project widget, DrawerOptionView, not a plain Android view, so its API
     * comes from that class.
     */
    @NonNull
    public final com.ixrerex.app.ui.widget.DrawerOptionView profileOption;
    /**
     * The blur view comes from the external eightbitlab BlurView library rather than the Android
     * framework.
     */
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @NonNull
    public final com.ixrerex.app.ui.widget.DrawerOptionView settingsOption;
    @NonNull
    public final com.ixrerex.app.ui.widget.DrawerOptionView supportOption;
    @NonNull
    public final com.ixrerex.app.ui.widget.DrawerOptionView logoutOption;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final com.ixrerex.app.ui.widget.DrawerOptionView ordersOption;
    @NonNull
    public final com.ixrerex.app.ui.widget.DrawerOptionView paymentsOption;
    @NonNull
    public final com.ixrerex.app.ui.widget.DrawerOptionView limitsOption;
    @NonNull
    public final android.widget.RelativeLayout footer;
    @NonNull
    public final android.widget.TextView version;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then assigns all
     * twelve view references. Since they are final, swapping a view later requires a new binding.
     */
    protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ixrerex.app.ui.widget.DrawerOptionView profileOption, eightbitlab.com.blurview.BlurView blurView, com.ixrerex.app.ui.widget.DrawerOptionView settingsOption,
        com.ixrerex.app.ui.widget.DrawerOptionView supportOption, com.ixrerex.app.ui.widget.DrawerOptionView logoutOption, android.widget.ImageView avatar,
        android.widget.RelativeLayout header, com.ixrerex.app.ui.widget.DrawerOptionView ordersOption, com.ixrerex.app.ui.widget.DrawerOptionView paymentsOption,
        com.ixrerex.app.ui.widget.DrawerOptionView limitsOption, android.widget.RelativeLayout footer, android.widget.TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileOption = profileOption;
        this.blurView = blurView;
        this.settingsOption = settingsOption;
        this.supportOption = supportOption;
        this.logoutOption = logoutOption;
        this.avatar = avatar;
        this.header = header;
        this.ordersOption = ordersOption;
        this.paymentsOption = paymentsOption;
        this.limitsOption = limitsOption;
        this.footer = footer;
        this.version = version;
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached drawer, with no parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the drawer views are added to root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for R.layout.drawer.
        return (DrawerBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.drawer, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DrawerBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.drawer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DrawerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from R.layout.drawer rather than inflating a new one.
        return (DrawerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.drawer);
    }
}
