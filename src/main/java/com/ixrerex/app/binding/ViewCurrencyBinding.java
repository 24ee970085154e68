/*
 * Binds R.layout.view_currency, holding three TextViews as final fields set in the constructor.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts to this type. The default component comes from
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ViewCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textAmount;

  /**
   * All three views are TextView, so only argument position ties textCode, textName and textAmount
   * to the right widgets.
   */
  protected ViewCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCode, TextView textName, TextView textAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCode = textCode;
    this.textName = textName;
    this.textAmount = textAmount;
  }

  @NonNull
  public static ViewCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach rules follow LayoutInflater: a null root means nothing is attached, whatever
    // attachToRoot says.
    return (ViewCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_currency, null, false, component);
  }

  public static ViewCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_currency layout.
    return (ViewCurrencyBinding)ViewDataBinding.bind(component, view, R.layout.view_currency);
  }
}
