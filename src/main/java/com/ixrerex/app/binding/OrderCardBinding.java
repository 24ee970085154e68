/*
 * Exposes the item_order_card layout's RecyclerView, icon and title as typed final fields. The
 * inflate and bind methods without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding with R.layout.item_order_card and
 * cast the returned binding to this type.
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

public abstract class OrderCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Hands the component, root and field count to ViewDataBinding, then stores the three views,
     * which never change afterwards.
     */
    protected OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.ImageView icon, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the card root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the card to root; false uses root only for layout parameters, the
        // usual choice when a RecyclerView adapter adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal returning the binding for R.layout.item_order_card.
        return (OrderCardBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_order_card, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (OrderCardBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_order_card, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static OrderCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrderCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_order_card);
    }
}
