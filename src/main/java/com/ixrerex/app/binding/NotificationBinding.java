/*
 * Holds typed references to the five views of the activity_notification layout: a
 * SwipeRefreshLayout, a RecyclerView, a LinearLayout and two TextViews. Static factories inflate
 * that layout or attach to an existing tree from it, always by passing its id to ViewDataBinding
 * and casting the result to this abstract type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerex.app.R;

public abstract class NotificationBinding extends ViewDataBinding {
    /**
     * Every field is final, assigned once in the constructor, and non-null for callers.
     */
    @androidx.annotation.NonNull
    public final TextView emptyText;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final TextView countText;

    /**
     * SwipeRefreshLayout comes from AndroidX's swiperefreshlayout package, which must stay a
     * dependency for this class to compile.
     */
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refresh;

    @androidx.annotation.NonNull
    public final RecyclerView list;

    /**
     * Parameters are positional; emptyText and countText are both TextView, so exchanging them
     * compiles but swaps the views the fields point at.
     */
    protected NotificationBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyText,
            LinearLayout container, RecyclerView list, SwipeRefreshLayout refresh, TextView countText) {
        // localFieldCount reaches ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.container = container;
        this.list = list;
        this.refresh = refresh;
        this.countText = countText;
    }

    /**
     * Binds a view already inflated from activity_notification, with the current default
     * component, which may be null.
     */
    public static NotificationBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (NotificationBinding) ViewDataBinding.bind(obj, view, R.layout.activity_notification);
    }

    /**
     * Parentless inflation; the caller must attach the returned root.
     */
    @androidx.annotation.NonNull
    public static NotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent lets the inflater build matching LayoutParams; attachToRoot true adds the tree to
     * it straight away.
     */
    @androidx.annotation.NonNull
    public static NotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object obj) {
        return (NotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot,
                obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object obj) {
        // Equivalent to the four-argument form with parent null and attachToRoot false.
        return (NotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, obj);
    }
}
