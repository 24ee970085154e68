/*
 * Wraps the activity_google_pay layout in eleven typed, final view references, so screen code can
 * reach the pay button, the text fields and the web container without lookups. The inflate family
 * creates the view tree from R.layout.activity_google_pay, and the bind family attaches to a tree
 * that is already inflated. Both hand the work to ViewDataBinding with that layout id. The shorter
 * overloads supply DataBindingUtil's default component and chain to the component-taking forms,
 * which alone call into ViewDataBinding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Abstract; instances come from the inflate and bind factories below, which return a subclass
 * picked by the library for this layout.
 */
public abstract class ActivityGooglePayBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button payButton;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView cardText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView referenceText;

    /**
     * Arguments bind by position, and seven of the eleven slots are TextView. Passing priceText
     * where cardText belongs therefore compiles and shows text in the wrong view.
     */
    protected ActivityGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , RelativeLayout rootLayout
            , FrameLayout webContainer
            , TextView messageText
            , Button payButton
            , ImageView logoView
            , TextView priceText
            , TextView cardText
            , TextView statusText
            , TextView dateText
            , TextView referenceText
    ) {
        // Hands the root view and the observable-field count to ViewDataBinding before any field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.webContainer = webContainer;
        this.messageText = messageText;
        this.payButton = payButton;
        this.logoView = logoView;
        this.priceText = priceText;
        this.cardText = cardText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.referenceText = referenceText;
    }

    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflater adds the new tree under root. With false, root only
     * supplies layout parameters, and a null root leaves the tree detached either way.
     */
    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGooglePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_google_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGooglePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_google_pay, null, false, component);
    }

    /**
     * Uses the default component. The given view must come from activity_google_pay, because that
     * layout id is fixed in the call below.
     */
    public static ActivityGooglePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGooglePayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGooglePayBinding) ViewDataBinding.bind(component, view, R.layout.activity_google_pay);
    }
}
