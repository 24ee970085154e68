/*
 * Binds the seventeen views of the fragment_address_easypay_bill layout to final typed fields,
 * from the card and item list to the amount, fee and total texts in the summary layout. The
 * constructor fills the references once, and they do not change afterwards. The inflate overloads
 * build the tree from R.layout.fragment_address_easypay_bill, optionally under a parent, and bind
 * wraps a tree already inflated from that layout. Each factory without a component argument
 * substitutes DataBindingUtil's default component and delegates to the form that calls
 * ViewDataBinding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

/**
 * Abstract; the factories below return a library-chosen subclass instance for this layout id.
 */
public abstract class FragmentAddressEasypayBillBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Spinner regionSpinner;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView logoView;

    /**
     * Typed as plain View, so any view is accepted in this slot without a compile error.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final RelativeLayout summaryLayout;

    /**
     * There are seventeen positional arguments with heavy type overlap: six TextView, three
     * ImageView, two LinearLayout, and a View slot that takes anything. Reordering here or at the
     * call site compiles but silently swaps views.
     */
    protected FragmentAddressEasypayBillBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
            , ImageView iconView
            , TextView descriptionText
            , RecyclerView itemsList
            , LinearLayout contentLayout
            , Button submitButton
            , Spinner regionSpinner
            , TextView labelText
            , LinearLayout footerLayout
            , ImageView logoView
            , View divider
            , ImageView arrowIcon
            , TextView amountText
            , TextView feeText
            , TextView totalText
            , RelativeLayout summaryLayout
    ) {
        // Hands the root and the observable-field count to ViewDataBinding; Java requires this
        // before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.descriptionText = descriptionText;
        this.itemsList = itemsList;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.regionSpinner = regionSpinner;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
        this.logoView = logoView;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.summaryLayout = summaryLayout;
    }

    @NonNull
    public static FragmentAddressEasypayBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: with a parent container and attachToRoot false, the parent only supplies layout
     * parameters and the caller adds the returned root later. With true, the inflater adds it at
     * once.
     */
    @NonNull
    public static FragmentAddressEasypayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddressEasypayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAddressEasypayBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_easypay_bill, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddressEasypayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAddressEasypayBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_easypay_bill, null, false, component);
    }

    /**
     * The view must be the root of a fragment_address_easypay_bill tree, because that layout id is
     * fixed in the delegate.
     */
    public static FragmentAddressEasypayBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressEasypayBillBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddressEasypayBillBinding) ViewDataBinding.bind(component, view, R.layout.fragment_address_easypay_bill);
    }
}
