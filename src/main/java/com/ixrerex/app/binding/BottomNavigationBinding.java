/*
 * Exposes the one bottom navigation view of the bottom_navigation layout and offers static entry
 * points that either bind a view that is already inflated or inflate the layout. Each
 * non-deprecated overload fills in the library's default component and forwards to a deprecated
 * overload. That overload passes the layout id so the library builds the matching binding, and the
 * result is cast to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrerex.app.R;

abstract public class BottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A subclass constructor supplies the navigation view it found in the layout; the observed-field
   * count goes straight to ViewDataBinding.
   */
  protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }

  public static BottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check that the view belongs to bottom_navigation before the
    // binding is built and cast.
    return (BottomNavigationBinding)bind(component, view, R.layout.bottom_navigation);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomNavigationBinding)inflate(inflater, R.layout.bottom_navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached, with
    // no layout params from a parent.
    return (BottomNavigationBinding)inflate(inflater, R.layout.bottom_navigation, null, false, component);
  }
}
