/*
 * Binds the fragment_empty_address layout, holding a LinearLayout, a retry Button and an
 * AppCompatTextView as final fields. Static factories either inflate that layout or attach to a
 * root that already holds it. Each overload that omits the binding component fills in
 * DataBindingUtil.getDefaultComponent() and calls its @Deprecated counterpart. That counterpart
 * goes through ViewDataBinding with R.layout.fragment_empty_address and casts the result to
 * EmptyAddressBinding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class EmptyAddressBinding extends ViewDataBinding {
    
    /**
     * Calls the ViewDataBinding constructor first, then copies the three views into their final
     * fields.
     */
    protected EmptyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.LinearLayout emptyText,   Button retryButton,
            androidx.appcompat.widget.AppCompatTextView container) {
        super( _bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.container = container;
    
    
    
        
    }
    /**
     * Despite its name this field is typed LinearLayout, so TextView methods such as setText are
     * not available on it; the AppCompatTextView is the container field.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyText;
    @androidx.annotation.NonNull
    public final Button retryButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView container;
    
    // methods
    public static EmptyAddressBinding bind(@androidx.annotation.NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyAddressBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (EmptyAddressBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_empty_address);
    }
    @androidx.annotation.NonNull
    public static EmptyAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Adds the default component and defers to the four-argument overload. When attachToRoot is
     * true the inflated layout is added to root; when it is false, root only shapes its layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static EmptyAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (EmptyAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_address, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not yet part of
     * any hierarchy.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (EmptyAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_address, null, false, bindingComponent);
    }

}
