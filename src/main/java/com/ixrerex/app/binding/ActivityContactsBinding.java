/*
 * Gives typed access to the views of the activity_contacts layout through twelve final fields:
 * eleven views and one nested binding for an included layout, each set once in the constructor.
 * Callers get instances from the static factories. The inflate overloads build a new view tree
 * from R.layout.activity_contacts, and the bind overloads wrap a view tree that already exists.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * passes it to the variant that takes one, so every path ends in a ViewDataBinding call keyed by
 * the same layout id.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.ContactOptionView;

/**
 * Declared abstract, so each factory returns an instance of a subclass that the data binding
 * library chooses for this layout id.
 */
public abstract class ActivityContactsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * This field is the binding of an included layout rather than a view, so the views inside that
     * include are reached through its own fields.
     */
    @NonNull
    public final ViewCurrencyBinding toolbar;

    @NonNull
    public final ContactOptionView phoneOption;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ContactOptionView emailOption;

    @NonNull
    public final ContactOptionView chatOption;

    @NonNull
    public final ImageButton callButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final FrameLayout leftPanel;

    @NonNull
    public final FrameLayout rightPanel;

    @NonNull
    public final ImageButton moreButton;

    /**
     * Arguments are positional and copied into the same-named fields, so they must arrive in
     * exactly this order. There are three ContactOptionView slots and three ImageButton slots, so
     * swapping two of the same type still compiles but wires the wrong view.
     */
    protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , LinearLayout contentLayout
            , ViewCurrencyBinding toolbar
            , ContactOptionView phoneOption
            , ImageButton backButton
            , ContactOptionView emailOption
            , ContactOptionView chatOption
            , ImageButton callButton
            , TextView subtitleView
            , FrameLayout leftPanel
            , FrameLayout rightPanel
            , ImageButton moreButton
    ) {
        // Java requires this call before the field assignments. ViewDataBinding keeps the root
        // view and tracks _localFieldCount observable fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.phoneOption = phoneOption;
        this.backButton = backButton;
        this.emailOption = emailOption;
        this.chatOption = chatOption;
        this.callButton = callButton;
        this.subtitleView = subtitleView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.moreButton = moreButton;
    }

    /**
     * No parent is given, so the returned root is attached to nothing and the caller must place it
     * itself.
     */
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
    }

    /**
     * The view must be the root of an activity_contacts tree, because the layout id handed to
     * ViewDataBinding.bind is fixed to that layout.
     */
    public static ActivityContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactsBinding) ViewDataBinding.bind(component, view, R.layout.activity_contacts);
    }
}
