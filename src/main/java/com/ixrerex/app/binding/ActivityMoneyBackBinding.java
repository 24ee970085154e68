/*
 * Holds direct references to the title, subtitle and container views of
 * R.layout.activity_money_back and offers static bind and inflate entry points that produce a
 * concrete binding through ViewDataBinding. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that takes one. The layout id
 * is therefore named only where the ViewDataBinding helpers are called.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ActivityMoneyBackBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView subtitle;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  /**
   * Subclasses pass the views they found in the inflated tree. The fields are final, so one
   * instance stays tied to that single view tree for its lifetime.
   */
  protected ActivityMoneyBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  public static ActivityMoneyBackBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyBackBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes DataBindingUtil maps R.layout.activity_money_back to a subclass of this
    // type; if it maps to another binding class, the cast throws ClassCastException.
    return (ActivityMoneyBackBinding)ViewDataBinding.bind(component, view, R.layout.activity_money_back);
  }

  @androidx.annotation.NonNull
  public static ActivityMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityMoneyBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_back, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached and
    // LayoutInflater builds no layout params for it, so the caller must add it to a parent itself.
    return (ActivityMoneyBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_back, null, false, component);
  }
}
