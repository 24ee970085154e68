/*
 * Gives typed access to the five views of the card alias screen: an edit text, its input layout, a
 * save button, a hint text and a toolbar. Callers either bind a view tree that already exists or
 * inflate the layout. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_card_alias, which returns the concrete binding the data binding library maps
 * to that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.tint_view.TintableEditText;

public abstract class CardAliasBinding extends ViewDataBinding {

    @NonNull
    public final TintableEditText aliasInput;

    @NonNull
    public final TextInputLayout aliasLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only a subclass calls this, once it has located each view. The references are stored once in
     * final fields, and _localFieldCount tells the base class how many observable slots the
     * subclass watches.
     */
    protected CardAliasBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TintableEditText aliasInput
            , TextInputLayout aliasLayout
            , Button saveButton
            , TextView hintText
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliasInput = aliasInput;
        this.aliasLayout = aliasLayout;
        this.saveButton = saveButton;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }


    /**
     * Binds a view tree already inflated from activity_card_alias, using the default component;
     * the cast in bindViewWithComponent assumes that layout.
     */
    public static CardAliasBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * @param root The root view of the layout being bound
     * @param component The binding component to use.
     */
    @Deprecated
    public static CardAliasBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object component) {
        return (CardAliasBinding)ViewDataBinding.bind(component, root, R.layout.activity_card_alias);
    }

    @NonNull
    public static CardAliasBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardAliasBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static CardAliasBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With it false, root still
        // supplies layout parameters for the tree's top view, but nothing is attached.
        return (CardAliasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_alias, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CardAliasBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // A null parent means the top view's XML layout parameters are not resolved against any
        // container, so the caller must set them when adding the view.
        return (CardAliasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_alias, null, false, component);
    }

}
