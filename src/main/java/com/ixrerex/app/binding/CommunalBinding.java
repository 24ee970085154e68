/*
 * Declares an abstract binding for R.layout.activity_communal that exposes the layout's root as
 * rootLayout and offers static ways to build one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. When the
 * caller gives no component, the default one from DataBindingUtil is passed.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class CommunalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  /**
   * The subclass passes in the root view it has already located; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected CommunalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @androidx.annotation.NonNull
  public static CommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return CommunalBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated tree is added to parent; with false, parent only
    // supplies layout params.
    return CommunalBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (CommunalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_communal, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CommunalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_communal, null, false, component);
  }

  public static CommunalBinding bind(@androidx.annotation.NonNull View view) {
    return CommunalBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunalBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id lets ViewDataBinding match the view against this layout before returning a
    // binding; the cast assumes the match succeeds.
    return (CommunalBinding)ViewDataBinding.bind(component, view, R.layout.activity_communal);
  }
}
