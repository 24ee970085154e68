/*
 * Holds the three views of activity_lock_card as final fields and offers static inflate and bind
 * entry points. A subclass that maps the views passes them to the protected constructor, after
 * which the fields never change. The shorter inflate and bind forms fill in the default binding
 * component and defer to the deprecated forms, which do the work through ViewDataBinding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for activity_lock_card with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by ToolbarLayoutBinding.
 */
public abstract class ActivityLockCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;


  protected ActivityLockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView subtitleText,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // caller must add the view itself.
    return ViewDataBinding.<ActivityLockCardBinding>inflateInternal(inflater, R.layout.activity_lock_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root view comes back detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityLockCardBinding>inflateInternal(inflater, R.layout.activity_lock_card, null, false, component);
  }

  public static ActivityLockCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_lock_card layout; the cast assumes the lookup
    // returns this layout's binding.
    return (ActivityLockCardBinding)bind(component, view, R.layout.activity_lock_card);
  }
}
