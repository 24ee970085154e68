/*
 * Keeps typed references to the views of the fragment_google_pay layout; the protected constructor
 * fills them once and they are never reassigned. bind wraps a view tree that already exists and
 * inflate creates a new one. Each overload without a binding component fetches the default one
 * from DataBindingUtil and forwards.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Abstract, so callers get an instance only from the static factories, which cast what the data
 * binding library returns.
 */
public abstract class GooglePayBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button payButton;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final Button cancelButton;
    @androidx.annotation.NonNull
    public final Button confirmButton;
    @androidx.annotation.NonNull
    public final Button closeButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelOne;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelTwo;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelThree;

    /**
     * Four parameters are Button and three are AppCompatTextView, so the compiler cannot catch
     * views passed in the wrong position; keep the order identical to the field assignments.
     */
    protected GooglePayBinding(Object bindingComponent, View root, int localFieldCount,
                               Button iPayButton, TextView iTitleText, Button iCancelButton,
                               Button iConfirmButton, Button iCloseButton, AppCompatTextView iLabelOne,
                               AppCompatTextView iLabelTwo, AppCompatTextView iLabelThree) {
        // Before any field is set, the base class stores the root and the component and reserves
        // localFieldCount observer slots.
        super(bindingComponent, root, localFieldCount);
        this.payButton = iPayButton;
        this.titleText = iTitleText;
        this.cancelButton = iCancelButton;
        this.confirmButton = iConfirmButton;
        this.closeButton = iCloseButton;
        this.labelOne = iLabelOne;
        this.labelTwo = iLabelTwo;
        this.labelThree = iLabelThree;
    }

    public static GooglePayBinding bind(@androidx.annotation.NonNull View view) {
        // Shorthand for the two-argument bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GooglePayBinding bind(@androidx.annotation.NonNull View view,
                                        @androidx.annotation.Nullable Object bindingComponent) {
        // Returns the binding the library associates with view for fragment_google_pay; the result
        // is cast, so the view must have been inflated from that layout.
        return (GooglePayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_google_pay);
    }

    @androidx.annotation.NonNull
    public static GooglePayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the deprecated two-argument overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GooglePayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the new tree its layout params; attachToRoot true also adds the tree to root,
        // matching LayoutInflater's own contract.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GooglePayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                           @androidx.annotation.Nullable Object bindingComponent) {
        // Both deprecated inflate overloads call inflateInternal directly with the
        // fragment_google_pay id.
        return (GooglePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_google_pay,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GooglePayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and a false attach leave the tree unattached until the caller adds it
        // somewhere.
        return (GooglePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_google_pay,
                null, false, bindingComponent);
    }
}
