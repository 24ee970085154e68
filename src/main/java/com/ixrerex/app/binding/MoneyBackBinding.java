/*
 * Holds references to sixteen views of the fragment_money_back layout: text views, image views,
 * and the linear and relative layouts that group them into rows. The binding is obtained through
 * static methods only. The bind overloads wrap an inflated root, while the inflate overloads
 * create one through LayoutInflater. The overloads without a component argument read
 * DataBindingUtil's default component and pass it to the @Deprecated overloads. Those overloads
 * call ViewDataBinding with R.layout.fragment_money_back and cast the result. Every view field is
 * final and assigned only in the constructor.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class MoneyBackBinding extends ViewDataBinding {
    
    /**
     * The sixteen view arguments arrive in a fixed positional order and are assigned one to one.
     * Several share a type, for example six RelativeLayouts and four TextViews, so swapping two
     * same-typed arguments would still compile but point the fields at the wrong views.
     */
    protected MoneyBackBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView titleText,
            LinearLayout contentLayout,
            TextView subtitleText,   RelativeLayout firstRow,
            RelativeLayout secondRow,   RelativeLayout thirdRow,   android.widget.TextView valueText,
            android.widget.LinearLayout detailsLayout,   android.widget.RelativeLayout footerRow,
            android.widget.ImageView arrowIcon,   android.widget.TextView footerText,
            RelativeLayout bottomRow, ImageView bottomIcon, LinearLayout actionLayout,
            ImageView actionIcon, LinearLayout buttonLayout) {
        // ViewDataBinding must be initialised before any field assignment, as Java requires the
        // super call to come first.
        super( _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        this.footerRow = footerRow;
        this.arrowIcon = arrowIcon;
        this.footerText = footerText;
        this.bottomRow = bottomRow;
        this.bottomIcon = bottomIcon;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.buttonLayout = buttonLayout;
    
    
    
    
    
    
    
    
    
    
    
    
    
    
        
    }
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final RelativeLayout firstRow;
    @androidx.annotation.NonNull
    public final RelativeLayout secondRow;
    @androidx.annotation.NonNull
    public final RelativeLayout thirdRow;
    /**
     * Declared with fully qualified android.widget names, these fields are the same types as the
     * imported TextView, LinearLayout, RelativeLayout and ImageView used elsewhere in the class.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailsLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout footerRow;
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    @androidx.annotation.NonNull
    public final RelativeLayout bottomRow;
    @androidx.annotation.NonNull
    public final ImageView bottomIcon;
    @androidx.annotation.NonNull
    public final LinearLayout actionLayout;
    @androidx.annotation.NonNull
    public final ImageView actionIcon;
    @androidx.annotation.NonNull
    public final LinearLayout buttonLayout;
    
    // methods
    public static MoneyBackBinding bind(@androidx.annotation.NonNull View root) {
        // Delegates with the current default component. The result is only a valid
        // MoneyBackBinding if root was inflated from fragment_money_back.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes an explicit component; a null component is accepted per its annotation and handed
     * straight to ViewDataBinding.bind.
     */
    @Deprecated
    public static MoneyBackBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (MoneyBackBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_money_back);
    }
    @androidx.annotation.NonNull
    public static MoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static MoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflation for this layout ends here or in the overload below; both name
     * R.layout.fragment_money_back and cast the binding that ViewDataBinding.inflateInternal
     * returns.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static MoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (MoneyBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_back, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the overload above with a null parent and attachToRoot false, so the view is
     * returned detached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static MoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (MoneyBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_back, null, false, bindingComponent);
    }

}
