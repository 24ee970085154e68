/*
 * Gives typed access to the three views of the fragment_card_num layout: a PinEntryEditText, the
 * TextInputLayout around it and a Button. The static bind and inflate methods are the entry
 * points. The overloads without a binding component look up DataBindingUtil's default component
 * and forward to the @Deprecated overloads. Those overloads call ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_card_num and cast the result to this type. The view
 * references are set once by the constructor and never change afterwards.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class CardNumBinding extends ViewDataBinding {
    
    /**
     * Hands the binding component, root and local field count to ViewDataBinding first, because
     * Java requires the super call before anything else; the three view arguments are then stored
     * in declaration order, so callers must pass them in exactly that order.
     */
    protected CardNumBinding(Object _bindingComponent, View _root, int _localFieldCount
, com.alimuzaffar.lib.pin.PinEntryEditText pinEntry,
            com.google.android.material.textfield.TextInputLayout pinLayout, Button actionButton) {
        super( _bindingComponent, _root, _localFieldCount);
        this.pinEntry = pinEntry;
        this.pinLayout = pinLayout;
        this.actionButton = actionButton;
    
    
    
        
    }
    @androidx.annotation.NonNull
    public final com.alimuzaffar.lib.pin.PinEntryEditText pinEntry;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout pinLayout;
    @androidx.annotation.NonNull
    public final Button actionButton;
    
    // methods
    public static CardNumBinding bind(@androidx.annotation.NonNull View root) {
        // Wraps a view already inflated from fragment_card_num, using whatever component
        // DataBindingUtil currently has as its default; the cast in the overload below throws
        // ClassCastException if the binding it gets back is of another class.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardNumBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (CardNumBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_card_num);
    }
    @androidx.annotation.NonNull
    public static CardNumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static CardNumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CardNumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (CardNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_num, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CardNumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (CardNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_num, null, false, bindingComponent);
    }

}
