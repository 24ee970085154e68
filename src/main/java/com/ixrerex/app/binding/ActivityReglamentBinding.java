/*
 * Holds final references to the six views of the activity_reglament layout: an icon, a content
 * container, an agree button and three AppCompatTextView fields. The views are found once, when
 * the binding is created, and kept for its lifetime, so callers read fields instead of searching
 * the tree. Creation goes through inflate, which builds the tree from R.layout.activity_reglament,
 * or through bind, which wraps a tree already built from that layout. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ActivityReglamentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button agreeButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The three AppCompatTextView parameters are interchangeable to the compiler, so titleText,
     * bodyText and footerText must be passed in exactly this order.
     */
    protected ActivityReglamentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , LinearLayout contentLayout
            , Button agreeButton
            , AppCompatTextView titleText
            , AppCompatTextView bodyText
            , AppCompatTextView footerText
    ) {
        // Runs first, passing the root and the observable-field count to ViewDataBinding before
        // the six assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.agreeButton = agreeButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @NonNull
    public static ActivityReglamentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, the tree comes back detached whatever attachToRoot says. A non-null root
     * with false only lends its layout parameters.
     */
    @NonNull
    public static ActivityReglamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReglamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReglamentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reglament, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReglamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReglamentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reglament, null, false, component);
    }

    /**
     * Delegates with DataBindingUtil's default component. The view must be the root of an
     * activity_reglament tree.
     */
    public static ActivityReglamentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Annotated deprecated. The one-argument bind above reaches it by passing DataBindingUtil's
     * default component.
     */
    @Deprecated
    public static ActivityReglamentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReglamentBinding) ViewDataBinding.bind(component, view, R.layout.activity_reglament);
    }
}
