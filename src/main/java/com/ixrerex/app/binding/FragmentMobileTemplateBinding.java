/*
 * Exposes the views of the fragment_mobile_template layout through six final fields: emptyLayout,
 * an icon, listContainer with its RecyclerView, and title and hint texts. Instances come from
 * inflate, which builds the tree from R.layout.fragment_mobile_template, or from bind, which wraps
 * an existing tree of that layout. Overloads lacking a component argument supply DataBindingUtil's
 * default component and delegate to the component-taking form, which alone calls ViewDataBinding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public abstract class FragmentMobileTemplateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Only the reference is held here; neither an adapter nor a layout manager is set in this
     * class.
     */
    @NonNull
    public final RecyclerView templatesList;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * There are two LinearLayout and two AppCompatTextView parameters, so emptyLayout,
     * listContainer, titleText and hintText must keep these positions or the fields will point at
     * the wrong views.
     */
    protected FragmentMobileTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout emptyLayout
            , ImageView iconView
            , LinearLayout listContainer
            , AppCompatTextView titleText
            , RecyclerView templatesList
            , AppCompatTextView hintText
    ) {
        // Gives ViewDataBinding the root view and the observable-field count first, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.iconView = iconView;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.templatesList = templatesList;
        this.hintText = hintText;
    }

    @NonNull
    public static FragmentMobileTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the tree is added under root. With false or a null root, it is
     * returned unattached for the caller to place.
     */
    @NonNull
    public static FragmentMobileTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMobileTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMobileTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_template, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMobileTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMobileTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_template, null, false, component);
    }

    /**
     * The view must be a fragment_mobile_template root, because the delegate fixes that layout id.
     */
    public static FragmentMobileTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMobileTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMobileTemplateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mobile_template);
    }
}
