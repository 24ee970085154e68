/*
 * Holds typed references to the views of the partners moneyback container layout: a title, a
 * caption, an icon, a radio group with two buttons, a LinearLayout container, a frame for
 * fragments and a view pager. Callers use these fields instead of looking views up by id. The two
 * inflate methods and the bind method that take no component fill in DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which have ViewDataBinding inflate or
 * bind R.layout.activity_container_partners_moneyback and cast the result to this type. The final
 * fields are set once, in the protected constructor, by the concrete subclass that ViewDataBinding
 * creates.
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

/**
 * Abstract, so only a subclass made for this layout, created inside inflateInternal or
 * ViewDataBinding.bind, can supply the view references.
 */
public abstract class ActivityContainerPartnersMoneybackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RadioButton firstRadioButton;
    @NonNull
    public final android.widget.RadioButton secondRadioButton;
    @NonNull
    public final android.widget.TextView caption;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Passes the component, the root view and the number of observed fields unchanged to
     * ViewDataBinding, then stores each view. The fields are final, so this is the only place they
     * change.
     */
    protected ActivityContainerPartnersMoneybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView title, android.widget.RadioGroup radioGroup, android.widget.LinearLayout container, android.widget.ImageView icon,
        android.widget.RadioButton firstRadioButton, android.widget.RadioButton secondRadioButton, android.widget.TextView caption,
        android.widget.FrameLayout fragmentContainer, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.radioGroup = radioGroup;
        this.container = container;
        this.icon = icon;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.caption = caption;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityContainerPartnersMoneybackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false, so the returned root has no layout
        // parameters from a container and the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContainerPartnersMoneybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated views are added to root. With false, root only
        // supplies their layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContainerPartnersMoneybackBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContainerPartnersMoneybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityContainerPartnersMoneybackBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_container_partners_moneyback, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityContainerPartnersMoneybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityContainerPartnersMoneybackBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_container_partners_moneyback, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityContainerPartnersMoneybackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityContainerPartnersMoneybackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_container_partners_moneyback);
    }
}
