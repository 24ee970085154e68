/*
 * Holds typed references to the fifteen views of the fragment_adress_bill layout and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. The
 * class is abstract, so each factory hands the layout id to ViewDataBinding, which builds the
 * concrete binding and returns it cast to this type. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). As a result, every
 * path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public abstract class AdressBillFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, and the non-null annotation
     * lets callers read it without a null check.
     */
    @androidx.annotation.NonNull
    public final TextView address;

    @androidx.annotation.NonNull
    public final ImageView avatar;

    @androidx.annotation.NonNull
    public final Button saveButton;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final TextView detailText;

    @androidx.annotation.NonNull
    public final LinearLayout footer;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView hint;

    @androidx.annotation.NonNull
    public final ImageView removeIcon;

    @androidx.annotation.NonNull
    public final RecyclerView list;

    @androidx.annotation.NonNull
    public final TextView label;

    @androidx.annotation.NonNull
    public final ImageView addIcon;

    @androidx.annotation.NonNull
    public final TextView phoneText;

    @androidx.annotation.NonNull
    public final RelativeLayout row;

    @androidx.annotation.NonNull
    public final Spinner typeSpinner;

    /**
     * Arguments are matched by position, and their order differs from the field order. Six of them
     * are TextView and three are ImageView, so swapping two of the same type still compiles but
     * wires the wrong view to a field.
     */
    protected AdressBillFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView label,
            ImageView avatar, TextView address, RecyclerView list, LinearLayout container, Button saveButton,
            Spinner typeSpinner, TextView hint, LinearLayout footer, ImageView removeIcon, ImageView addIcon,
            TextView nameText, TextView phoneText, TextView detailText, RelativeLayout row) {
        // The superclass call must come first in Java; localFieldCount goes straight to
        // ViewDataBinding, which uses it to size its tracking of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.avatar = avatar;
        this.address = address;
        this.list = list;
        this.container = container;
        this.saveButton = saveButton;
        this.typeSpinner = typeSpinner;
        this.hint = hint;
        this.footer = footer;
        this.removeIcon = removeIcon;
        this.addIcon = addIcon;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.detailText = detailText;
        this.row = row;
    }

    /**
     * Attaches to a view already inflated from fragment_adress_bill, using whatever default
     * component DataBindingUtil holds at the time, which may be null.
     */
    public static AdressBillFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the one-argument bind above routes through it, so removing it breaks
     * that overload.
     */
    @Deprecated
    public static AdressBillFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The layout id tells ViewDataBinding which concrete binding to build; passing a view from
        // a different layout will not give back an instance of this type.
        return (AdressBillFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_adress_bill);
    }

    /**
     * Inflates with no parent, so the root element's layout attributes get no LayoutParams until
     * the caller adds the view to a container.
     */
    @androidx.annotation.NonNull
    public static AdressBillFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the intended parent lets the inflater build matching LayoutParams, and attachToRoot
     * decides whether the new tree is added to that parent right away.
     */
    @androidx.annotation.NonNull
    public static AdressBillFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AdressBillFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object obj) {
        return (AdressBillFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adress_bill, root,
                attachToRoot, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AdressBillFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object obj) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (AdressBillFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adress_bill, null, false,
                obj);
    }
}
