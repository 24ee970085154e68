/*
 * Collects the views of the fragment_mobile_result layout: a nested binding for an included button
 * group, a status icon, a retry button, and title and message texts. The inflate overloads build
 * that layout, and the bind overloads wrap an existing instance of it. The short forms fetch
 * DataBindingUtil's default component and delegate to the component-taking ones. Fields are final
 * and set only in the constructor, so a binding keeps the same view references for its whole life.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class FragmentMobileResultBinding extends ViewDataBinding {

    /**
     * This field is a binding, not a view; the views of the included group live on its own fields.
     */
    @NonNull
    public final ViewResultBtGroupBinding headerBinding;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * titleText and messageText share the AppCompatTextView type, so swapping their positions
     * compiles but mixes up the two views.
     */
    protected FragmentMobileResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewResultBtGroupBinding headerBinding
            , ImageView statusIcon
            , Button retryButton
            , AppCompatTextView titleText
            , AppCompatTextView messageText
    ) {
        // Passes the root view and the observable-field count to ViewDataBinding before the fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.statusIcon = statusIcon;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static FragmentMobileResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root returns a detached tree. A non-null root with attachToRoot false only provides
     * layout parameters.
     */
    @NonNull
    public static FragmentMobileResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMobileResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMobileResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMobileResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMobileResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_result, null, false, component);
    }

    /**
     * Uses the default component. The view passed in must be a fragment_mobile_result root, since
     * the layout id below is fixed.
     */
    public static FragmentMobileResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMobileResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMobileResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mobile_result);
    }
}
