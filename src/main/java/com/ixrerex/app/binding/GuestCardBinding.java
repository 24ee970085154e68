/*
 * Wraps the single image view of the item_guest_card layout in a typed binding. bind attaches to
 * an existing view tree and inflate builds a new one from that layout; each overload that takes no
 * binding component supplies the default one and forwards.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class GuestCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView image;

    /**
     * Stores the one view reference after the base class has kept localFieldCount observer slots.
     */
    protected GuestCardBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView iImage) {
        super(bindingComponent, root, localFieldCount);
        this.image = iImage;
    }

    public static GuestCardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from item_guest_card.
        return (GuestCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_guest_card);
    }

    @androidx.annotation.NonNull
    public static GuestCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GuestCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root lends its layout params and, when attachToRoot is true, receives the inflated view
        // as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GuestCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (GuestCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guest_card, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GuestCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached and no parent layout
        // params are applied to it.
        return (GuestCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guest_card, null, false, bindingComponent);
    }
}
