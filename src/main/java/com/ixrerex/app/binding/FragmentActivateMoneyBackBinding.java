/*
 * Binds the fragment_activate_money_back layout to typed fields, and holds one nested binding of
 * type MoneyBackProgramTermsListBinding. The static bind and inflate methods all reach one of two
 * ViewDataBinding helpers, passing this layout's id and casting the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Code outside the class gets instances through the factories below, because the class is
 * abstract.
 */
public abstract class FragmentActivateMoneyBackBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  /**
   * This nested binding is stored as a binding object rather than a View, so the views of its
   * layout are reached through includedBinding and not through fields of this class.
   */
  @androidx.annotation.NonNull
  public final MoneyBackProgramTermsListBinding includedBinding;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final RelativeLayout secondRelativeLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final TextView secondTextView;

  /**
   * Fields are filled positionally from already-resolved views. relativeLayout and
   * secondRelativeLayout, or textView and secondTextView, share a type, so reordering them would
   * compile but swap which view each field points to.
   */
  protected FragmentActivateMoneyBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout,
      MoneyBackProgramTermsListBinding includedBinding, RelativeLayout relativeLayout, Button button,
      RelativeLayout secondRelativeLayout, ImageView imageView, TextView textView,
      TextView secondTextView) {
    // The component and root go to ViewDataBinding before the fields are set. The base class keeps
    // the root for getRoot() and sizes its observed-field tracking from _localFieldCount.
    super( _bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.includedBinding = includedBinding;
    this.relativeLayout = relativeLayout;
    this.button = button;
    this.secondRelativeLayout = secondRelativeLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.secondTextView = secondTextView;
  }

  /**
   * This binds an already-inflated tree with the default component through the two-argument
   * overload.
   */
  public static FragmentActivateMoneyBackBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivateMoneyBackBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentActivateMoneyBackBinding)bind(component, view, com.ixrerex.app.R.layout.fragment_activate_money_back);
  }

  @androidx.annotation.NonNull
  public static FragmentActivateMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the root. Whether the root is also added to
   * parent depends on attachToParent, as with LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static FragmentActivateMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentActivateMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (FragmentActivateMoneyBackBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_activate_money_back, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentActivateMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The root is inflated with no parent and is not attached, so it has no container layout
    // params until it is added somewhere.
    return (FragmentActivateMoneyBackBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_activate_money_back, null, false, component);
  }
}
