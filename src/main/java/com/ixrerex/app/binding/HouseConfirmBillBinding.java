/*
 * Holds typed references to the five views of the item_house_confirm_bill layout, four TextViews
 * and one ImageView. Instances come only from the static factories, which hand that layout id to
 * ViewDataBinding to inflate a fresh tree or bind an existing one and cast the result to this
 * type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * before delegating.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class HouseConfirmBillBinding extends ViewDataBinding {
    /**
     * Each field is final, assigned once in the constructor, and non-null for callers.
     */
    @androidx.annotation.NonNull
    public final TextView amount;

    @androidx.annotation.NonNull
    public final TextView date;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final TextView status;

    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * Arguments arrive by position. title, amount, date and status are all TextView, so swapping
     * any two compiles yet shows each value in the wrong view; only icon is protected by its
     * distinct type.
     */
    protected HouseConfirmBillBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
            TextView amount, ImageView icon, TextView date, TextView status) {
        // ViewDataBinding receives the root and localFieldCount before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.amount = amount;
        this.icon = icon;
        this.date = date;
        this.status = status;
    }

    /**
     * Binds a view tree already inflated from item_house_confirm_bill, using the current default
     * component, which may be null.
     */
    public static HouseConfirmBillBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseConfirmBillBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (HouseConfirmBillBinding) ViewDataBinding.bind(obj, view, R.layout.item_house_confirm_bill);
    }

    @androidx.annotation.NonNull
    public static HouseConfirmBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent gives the root matching LayoutParams; attachToRoot true adds the tree to
     * that parent immediately.
     */
    @androidx.annotation.NonNull
    public static HouseConfirmBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseConfirmBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object obj) {
        return (HouseConfirmBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_house_confirm_bill, root,
                attachToRoot, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseConfirmBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object obj) {
        // Same as the four-argument overload with no parent and no attachment.
        return (HouseConfirmBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_house_confirm_bill, null, false,
                obj);
    }
}
