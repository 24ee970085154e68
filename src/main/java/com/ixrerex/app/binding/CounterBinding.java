/*
 * Gives typed access to the views of the item_counter layout: a subclass hands the views it has
 * found to the protected constructor, which stores them once in final fields. The static bind
 * methods attach to a view tree that already exists, and the inflate methods build a new one from
 * item_counter. Each overload that takes no binding component adds the default one and forwards.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class CounterBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Space spacer;
    @androidx.annotation.NonNull
    public final TextView label;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final EditText input;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView leftText;
    @androidx.annotation.NonNull
    public final TextView rightText;

    /**
     * Four parameters share the TextView type, so swapping two of them would still compile; the
     * order here must match the order the subclass supplies the views in.
     */
    protected CounterBinding(Object bindingComponent, View root, int localFieldCount,
                             Space iSpacer, TextView iLabel, LinearLayout iContainer, EditText iInput,
                             TextView iValueText, ImageView iIcon, TextView iLeftText, TextView iRightText) {
        // localFieldCount goes to the base class, which keeps that many slots for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.spacer = iSpacer;
        this.label = iLabel;
        this.container = iContainer;
        this.input = iInput;
        this.valueText = iValueText;
        this.icon = iIcon;
        this.leftText = iLeftText;
        this.rightText = iRightText;
    }

    public static CounterBinding bind(@androidx.annotation.NonNull View view) {
        // DataBindingUtil.getDefaultComponent() gives the app-wide component, or null when none
        // was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CounterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Resolves the binding for a view tree that was already inflated; the cast depends on that
        // tree having come from item_counter.
        return (CounterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_counter);
    }

    @androidx.annotation.NonNull
    public static CounterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CounterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the new tree, and attachToRoot decides whether the tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CounterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (CounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_counter, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CounterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root of item_counter.
        return (CounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_counter, null, false, bindingComponent);
    }
}
