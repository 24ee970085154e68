/*
 * Binds R.layout.activity_guest. It exposes a CoordinatorLayout, a FrameLayout, a FullDrawerLayout
 * and a nested DrawerBinding as final fields written once in the constructor. All inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id
 * and cast the result. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.main.FullDrawerLayout;

public abstract class GuestActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * This field holds a second binding object rather than a view, so its views are reached through
   * it, for example toolbarBinding.someField.
   */
  @NonNull
  public final DrawerBinding toolbarBinding;

  @NonNull
  public final FullDrawerLayout drawerLayout;

  /**
   * The argument order must match the field order. The nested binding is passed in already built,
   * not created here.
   */
  protected GuestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, FrameLayout frameContent,
      DrawerBinding toolbarBinding, FullDrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.frameContent = frameContent;
    this.toolbarBinding = toolbarBinding;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public static GuestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with a null parent, so the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuestActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest, root, attachToRoot, component);
  }

  @NonNull
  public static GuestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GuestActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest, null, false, component);
  }

  public static GuestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_guest layout, or the cast and lookup
    // cannot yield this type.
    return (GuestActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_guest);
  }
}
