/*
 * Provides typed references to the six views of the item_statement layout: a date, title, amount
 * and reference TextView plus two ImageViews. The binding is built only through static methods.
 * bind attaches to an already inflated root, and inflate creates the view hierarchy. The
 * component-less overloads take DataBindingUtil's default component and forward to the @Deprecated
 * overloads. Those pass R.layout.item_statement to ViewDataBinding and cast the result to
 * StatementItemBinding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class StatementItemBinding extends ViewDataBinding {
    
    /**
     * Calls ViewDataBinding's constructor before anything else, then assigns the six final view
     * fields in parameter order.
     */
    protected StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView dateText,   TextView titleText,   ImageView iconView,
            ImageView statusIcon,   TextView amountText,
            TextView referenceText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.amountText = amountText;
        this.referenceText = referenceText;
    
    
    
    
    
    
        
    }
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final ImageView statusIcon;
    @androidx.annotation.NonNull
    public final TextView amountText;
    @androidx.annotation.NonNull
    public final TextView referenceText;
    
    // methods
    public static StatementItemBinding bind(@androidx.annotation.NonNull View root) {
        // Forwards with the current default component; a null default component is passed on
        // unchanged.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StatementItemBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (StatementItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_statement);
    }
    /**
     * Goes through the two-argument overload, so the inflated view has no parent and is not
     * attached anywhere.
     */
    @androidx.annotation.NonNull
    public static StatementItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static StatementItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; root and attachToRoot pass straight through to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static StatementItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (StatementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_statement, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds the hierarchy with a null parent and attachToRoot false, returning the cast binding.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static StatementItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (StatementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_statement, null, false, bindingComponent);
    }

}
