/*
 * Binds the item_reqisits_payments_history layout. It exposes a CardView together with the text
 * views, image views and LinearLayout inside it, ten views in all. Static bind wraps an existing
 * root and static inflate creates one, using DataBindingUtil's default component unless the
 * @Deprecated overloads are given one explicitly. Those @Deprecated overloads call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this class.
 * Each reference is final, so one binding instance stays tied to the views it was created with.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class PaymentsHistoryItemBinding extends ViewDataBinding {
    
    /**
     * Stores ten views after initialising ViewDataBinding; four ImageView and four TextView
     * parameters share types, so their positional order alone decides which field gets which view.
     */
    protected PaymentsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView titleText,   CardView card,
            ImageView logoImage,   TextView dateText,
            ImageView arrowIcon,   TextView amountText,
            ImageView statusIcon,   ImageView chevronIcon,
            TextView referenceText,   LinearLayout detailsLayout) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.card = card;
        this.logoImage = logoImage;
        this.dateText = dateText;
        this.arrowIcon = arrowIcon;
        this.amountText = amountText;
        this.statusIcon = statusIcon;
        this.chevronIcon = chevronIcon;
        this.referenceText = referenceText;
        this.detailsLayout = detailsLayout;
    
    
    
    
    
    
    
    
    
        
    }
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * The only CardView in this binding, typed as androidx CardView so its card-specific methods
     * are reachable directly.
     */
    @androidx.annotation.NonNull
    public final CardView card;
    @androidx.annotation.NonNull
    public final ImageView logoImage;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final ImageView arrowIcon;
    @androidx.annotation.NonNull
    public final TextView amountText;
    @androidx.annotation.NonNull
    public final ImageView statusIcon;
    @androidx.annotation.NonNull
    public final ImageView chevronIcon;
    @androidx.annotation.NonNull
    public final TextView referenceText;
    @androidx.annotation.NonNull
    public final LinearLayout detailsLayout;
    
    // methods
    public static PaymentsHistoryItemBinding bind(@androidx.annotation.NonNull View root) {
        // Reads the default component and delegates; root must come from
        // item_reqisits_payments_history, or the cast in the next overload throws
        // ClassCastException.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentsHistoryItemBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (PaymentsHistoryItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_reqisits_payments_history);
    }
    @androidx.annotation.NonNull
    public static PaymentsHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Supplies the default component to the four-argument overload. With attachToRoot false, root
     * is used only to produce the item's layout parameters, and the view is not added to it.
     */
    @androidx.annotation.NonNull
    public static PaymentsHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentsHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (PaymentsHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reqisits_payments_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent, so the view returned carries no parent-derived layout parameters.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentsHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (PaymentsHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reqisits_payments_history, null, false, bindingComponent);
    }

}
