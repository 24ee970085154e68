/*
 * Exposes the views of the fragment_order_credit_card_result layout as final fields: a toolbar
 * with a back button, a subtitle, a message and a done text. Each factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads only add DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class CreditCardResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView doneText;

    /**
     * The superclass receives the component, root and field count first; the five view references
     * are then stored once and stay fixed for the binding's life.
     */
    protected CreditCardResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton backButton,
        android.widget.TextView subtitle, android.widget.TextView message, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView doneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.subtitle = subtitle;
        this.message = message;
        this.toolbar = toolbar;
        this.doneText = doneText;
    }

    @NonNull
    public static CreditCardResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The new root is created without a parent, so it must be attached to a view hierarchy
        // before it is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root; false uses root only to
        // build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditCardResultBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_order_credit_card_result instead of creating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Casts whatever inflateInternal returns for this layout id; the layout and this class
        // must match for the cast to succeed.
        return (CreditCardResultBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_order_credit_card_result, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CreditCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (CreditCardResultBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_order_credit_card_result, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CreditCardResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CreditCardResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_order_credit_card_result);
    }
}
