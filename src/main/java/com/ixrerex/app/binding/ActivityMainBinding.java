/*
 * Exposes the parts of the activity_main layout: a bottom navigation binding, a drawer binding,
 * the main content area, the fragment container and the drawer layout itself. Two of the five
 * fields are bindings of included layouts, so their inner views are reached one level down through
 * those objects. Callers build the whole tree with an inflate overload or wrap an existing one
 * with bind. Every path ends in ViewDataBinding with R.layout.activity_main, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.main.FullDrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout. The bottom navigation's views sit on this object's
     * fields, not on this class.
     */
    @NonNull
    public final BottomNavigationBinding appBar;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Works like appBar: a binding for the included drawer layout, whose views are read through
     * it.
     */
    @NonNull
    public final DrawerBinding navigation;

    @NonNull
    public final FullDrawerLayout drawerLayout;

    /**
     * The five arguments are assigned, by position, to the same-named fields, so their order must
     * match the field they belong to.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationBinding appBar
            , RelativeLayout mainContent
            , FrameLayout fragmentContainer
            , DrawerBinding navigation
            , FullDrawerLayout drawerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.mainContent = mainContent;
        this.fragmentContainer = fragmentContainer;
        this.navigation = navigation;
        this.drawerLayout = drawerLayout;
    }

    /**
     * The tree comes back unattached, because the delegate passes a null parent; the caller must
     * install the returned root itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view has to be the root of an activity_main tree, since the layout id in the call below
     * is fixed.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
