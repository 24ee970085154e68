/*
 * Holds final references to the five views of the item_update layout: a root RelativeLayout, an
 * icon and three TextView fields. The constructor sets each field once, so a binding always refers
 * to the same views. The inflate overloads build the tree from R.layout.item_update, and bind
 * wraps a tree already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the form that calls ViewDataBinding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ItemUpdateBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView messageText;

    /**
     * titleText, versionText and messageText are all TextView, so their positions must match. A
     * swap compiles but shows the wrong text in each view.
     */
    protected ItemUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , ImageView iconView
            , TextView titleText
            , TextView versionText
            , TextView messageText
    ) {
        // Passes the root and the observable-field count to ViewDataBinding before the
        // assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.versionText = versionText;
        this.messageText = messageText;
    }

    @NonNull
    public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root or attachToRoot false returns the tree unattached. True adds it under root
     * during inflation.
     */
    @NonNull
    public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_update, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_update, null, false, component);
    }

    /**
     * Uses the default component. The view must be an item_update root, because that layout id is
     * fixed below.
     */
    public static ItemUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpdateBinding) ViewDataBinding.bind(component, view, R.layout.item_update);
    }
}
