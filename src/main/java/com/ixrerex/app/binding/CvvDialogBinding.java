/*
 * Exposes the help icon, content layout and two text views of dialog_cvv_layout as final fields,
 * and provides static factories that build the binding. A caller either inflates the layout
 * through an inflate overload or wraps an existing root with bind. The simple forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated forms. Those pass
 * R.layout.dialog_cvv_layout to ViewDataBinding and downcast the returned binding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class CvvDialogBinding extends ViewDataBinding {
    
    /**
     * Initialises ViewDataBinding with the root before storing the views; all four fields are
     * final, so this constructor is the only place they are assigned.
     */
    protected CvvDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView helpIcon,   RelativeLayout contentLayout,
            TextView titleText,
            TextView descriptionText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.helpIcon = helpIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    
    
    
        
    }
    @androidx.annotation.NonNull
    public final android.widget.ImageView helpIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    
    // methods
    public static CvvDialogBinding bind(@androidx.annotation.NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CvvDialogBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (CvvDialogBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_cvv_layout);
    }
    /**
     * Chains to the two-argument overload, which inflates with a null parent and attachToRoot
     * false, so the view comes back detached and LayoutInflater builds no parent LayoutParams from
     * the root's XML attributes.
     */
    @androidx.annotation.NonNull
    public static CvvDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static CvvDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CvvDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (CvvDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cvv_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Use the three-argument form instead when the dialog content has to be measured against a
     * container.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CvvDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (CvvDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cvv_layout, null, false, bindingComponent);
    }

}
