/*
 * Gives typed access to the two views of the item_notification_footer layout: a retry button and a
 * progress bar. Callers create the binding with inflate or wrap an existing view with bind. Either
 * way, the call ends in ViewDataBinding with R.layout.item_notification_footer and
 * DataBindingUtil's default component, unless the caller passes one.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Abstract; the factories below return a subclass instance that the library picks for this layout.
 */
public abstract class ItemNotificationFooterBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The two parameters differ in type, so they are assigned by position to retryButton and
     * progressBar in this order.
     */
    protected ItemNotificationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button retryButton
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inside a RecyclerView adapter, the parent is passed with attachToRoot false, because the
     * list adds item views itself and only needs the parent's layout parameters here.
     */
    @NonNull
    public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificationFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_footer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificationFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_footer, null, false, component);
    }

    /**
     * The view must be the root of an item_notification_footer tree, since that layout id is fixed
     * in the delegate.
     */
    public static ItemNotificationFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificationFooterBinding) ViewDataBinding.bind(component, view, R.layout.item_notification_footer);
    }
}
