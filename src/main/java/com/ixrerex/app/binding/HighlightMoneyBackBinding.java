/*
 * Holds typed references to the four views of the activity_highlight_money_back layout: the app's
 * RoundBtnWhite, a Button, an ImageView and a TextView. Static factories either inflate that
 * layout or attach to an existing tree built from it, each through ViewDataBinding with this
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtnWhite;

public abstract class HighlightMoneyBackBinding extends ViewDataBinding {
    /**
     * backButton is typed as the app widget RoundBtnWhite, so its own methods are reachable
     * without casting; each field is final and set once in the constructor.
     */
    @androidx.annotation.NonNull
    public final RoundBtnWhite backButton;

    @androidx.annotation.NonNull
    public final Button confirmButton;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final TextView messageText;

    /**
     * Views are matched by position; each of the four parameters has a distinct type, so a
     * reordering here fails to compile instead of miswiring.
     */
    protected HighlightMoneyBackBinding(Object bindingComponent, View root, int localFieldCount,
            RoundBtnWhite backButton, ImageView image, TextView messageText, Button confirmButton) {
        // localFieldCount passes through to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.image = image;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    /**
     * Binds a view already inflated from activity_highlight_money_back, with the current default
     * component, which may be null.
     */
    public static HighlightMoneyBackBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HighlightMoneyBackBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (HighlightMoneyBackBinding) ViewDataBinding.bind(obj, view, R.layout.activity_highlight_money_back);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root and its layout
     * attributes get no LayoutParams until then.
     */
    @androidx.annotation.NonNull
    public static HighlightMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent supplied, LayoutParams match that parent; attachToRoot decides whether the
     * tree is added to it now.
     */
    @androidx.annotation.NonNull
    public static HighlightMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HighlightMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object obj) {
        return (HighlightMoneyBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highlight_money_back, root,
                attachToRoot, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HighlightMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object obj) {
        // Shorthand for the four-argument form with a null parent and attachToRoot false.
        return (HighlightMoneyBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_highlight_money_back, null,
                false, obj);
    }
}
