/*
 * Holds typed references to seven parts of the mobile activity layout, including the binding of an
 * included bottom navigation layout rather than its raw view. Factories either bind an existing
 * view tree or inflate R.layout.activity_mobile, and each goes through ViewDataBinding.bind or
 * inflateInternal. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class MobileActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * This is a nested binding object, so the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final BottomNavigationBinding includedContent;

    @NonNull
    public final RelativeLayout mobileContainer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Three arguments share the TextView type. A subclass that passes them in the wrong order
     * still compiles and silently swaps title, subtitle and message, so the order here must match
     * the subclass call.
     */
    protected MobileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , BottomNavigationBinding includedContent
            , RelativeLayout mobileContainer
            , ImageView logoImage
            , TextView subtitleText
            , TextView messageText
            , FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.includedContent = includedContent;
        this.mobileContainer = mobileContainer;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.contentFrame = contentFrame;
    }

    /**
     * Use this when the activity_mobile tree already exists; the default component is filled in
     * before delegating.
     */
    public static MobileActivityBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param root The root view of the layout being bound
     * @param component The binding component to use.
     */
    @Deprecated
    public static MobileActivityBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object component) {
        return (MobileActivityBinding)ViewDataBinding.bind(component, root, R.layout.activity_mobile);
    }

    @NonNull
    public static MobileActivityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileActivityBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters for
        // the inflated top view, and nothing is added to it.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root view that the inflated hierarchy will be attached to if attachToRoot is true,
     * @param attachToRoot true if the inflation should attach the hierarchy to the root view
     * @param component The binding component to use.
     */
    @Deprecated
    @NonNull
    public static MobileActivityBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                                       @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding; the cast assumes the library maps
        // activity_mobile to a subclass of this type.
        return (MobileActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MobileActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Inflates detached with no parent, so the top view's XML layout parameters are not
        // applied until the caller adds it to a container.
        return (MobileActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile, null, false, component);
    }

}
