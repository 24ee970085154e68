/*
 * Holds typed references to the nine views of the item_template_phone layout, among them a
 * SwipeLayout, a MoneyTextView and four ImageViews. Static factories either inflate that layout or
 * bind a tree already inflated from it. They do so by passing its layout id to ViewDataBinding and
 * casting the result to this abstract type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones taking it explicitly.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class TemplatePhoneItemBinding extends ViewDataBinding {
    /**
     * amount is a MoneyTextView from an external library, kept at its exact type so that library's
     * methods need no cast; like every field here it is final and set once.
     */
    @androidx.annotation.NonNull
    public final MoneyTextView amount;

    @androidx.annotation.NonNull
    public final ImageView arrowIcon;

    @androidx.annotation.NonNull
    public final ImageView deleteIcon;

    @androidx.annotation.NonNull
    public final ImageView leftIcon;

    @androidx.annotation.NonNull
    public final RelativeLayout row;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    /**
     * SwipeLayout comes from the com.daimajia.swipe library, so that dependency is needed to
     * compile this binding.
     */
    @androidx.annotation.NonNull
    public final SwipeLayout swipeLayout;

    @androidx.annotation.NonNull
    public final TextView subtitle;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Views are passed by position. The four ImageView parameters leftIcon, rightIcon, arrowIcon
     * and deleteIcon are interchangeable to the compiler, as are titleText and subtitle, so
     * reordering them compiles but wires the wrong views.
     */
    protected TemplatePhoneItemBinding(Object bindingComponent, View root, int localFieldCount,
            MoneyTextView amount, RelativeLayout row, ImageView leftIcon, ImageView rightIcon, ImageView arrowIcon,
            ImageView deleteIcon, TextView titleText, SwipeLayout swipeLayout, TextView subtitle) {
        // The superclass call comes first, forwarding localFieldCount unchanged to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.row = row;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        this.swipeLayout = swipeLayout;
        this.subtitle = subtitle;
    }

    /**
     * Binds a view already inflated from item_template_phone, using the current default component,
     * which may be null.
     */
    public static TemplatePhoneItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the one-argument bind above delegates here.
     */
    @Deprecated
    public static TemplatePhoneItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (TemplatePhoneItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_template_phone);
    }

    /**
     * Inflates without a parent, so the root has no LayoutParams until the caller attaches it.
     */
    @androidx.annotation.NonNull
    public static TemplatePhoneItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent gives the root matching LayoutParams; attachToRoot chooses whether it is
     * added to that parent now.
     */
    @androidx.annotation.NonNull
    public static TemplatePhoneItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplatePhoneItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object obj) {
        return (TemplatePhoneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_template_phone, root,
                attachToRoot, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplatePhoneItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object obj) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (TemplatePhoneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_template_phone, null, false, obj);
    }
}
