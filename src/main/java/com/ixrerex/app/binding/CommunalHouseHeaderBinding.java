/*
 * Gives typed access to the views of the header_comunal_house layout: a title, a ConstraintLayout
 * container, and house, info and arrow icons. The inflate and bind methods without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding to inflate or bind that layout and cast the returned binding to this type.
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

public abstract class CommunalHouseHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView houseIcon;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    public final android.widget.ImageView arrowIcon;

    /**
     * Hands the component, root view and observed-field count to ViewDataBinding, then keeps the
     * five views in final fields that never change after construction.
     */
    protected CommunalHouseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title,
        androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView houseIcon, android.widget.ImageView infoIcon,
        android.widget.ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.houseIcon = houseIcon;
        this.infoIcon = infoIcon;
        this.arrowIcon = arrowIcon;
    }

    @NonNull
    public static CommunalHouseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the returned root is detached and carries no
        // container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunalHouseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new views join root; when false, root only supplies layout
        // parameters for them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommunalHouseHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunalHouseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommunalHouseHeaderBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.header_comunal_house, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommunalHouseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (CommunalHouseHeaderBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.header_comunal_house, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CommunalHouseHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout the existing view must come from; the
        // cast assumes the returned binding is of this type.
        return (CommunalHouseHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.header_comunal_house);
    }
}
