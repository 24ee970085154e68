/*
 * Maps the views of the item_list_money_back layout to typed fields: seven TextViews, three
 * RelativeLayouts, two ImageViews and one LinearLayout. The static factories either bind an
 * existing view tree or inflate a new one through ViewDataBinding. Each factory passes this
 * layout's id and casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Callers get instances through the factories below, since the class is abstract and its
 * constructor protected.
 */
public abstract class ItemListMoneyBackBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final TextView secondTextView;

  @androidx.annotation.NonNull
  public final ImageView secondImageView;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout secondRelativeLayout;

  @androidx.annotation.NonNull
  public final TextView thirdTextView;

  @androidx.annotation.NonNull
  public final TextView fourthTextView;

  @androidx.annotation.NonNull
  public final TextView fifthTextView;

  @androidx.annotation.NonNull
  public final TextView sixthTextView;

  @androidx.annotation.NonNull
  public final RelativeLayout thirdRelativeLayout;

  @androidx.annotation.NonNull
  public final TextView seventhTextView;

  /**
   * Thirteen views are stored in parameter order. Many share a type, so a reordered call compiles
   * but misroutes fields. For example, passing sixthTextView where fifthTextView belongs would put
   * the sixth view into fifthTextView.
   */
  protected ItemListMoneyBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RelativeLayout relativeLayout, ImageView imageView,
      TextView secondTextView, ImageView secondImageView, LinearLayout linearLayout,
      RelativeLayout secondRelativeLayout, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, RelativeLayout thirdRelativeLayout,
      TextView seventhTextView) {
    // ViewDataBinding receives the component, the root and the count of observed local fields
    // before any view field is set.
    super( _bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.secondImageView = secondImageView;
    this.linearLayout = linearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.thirdRelativeLayout = thirdRelativeLayout;
    // This is the final assignment, and every field is final, so the view references stay the same
    // for the binding's lifetime.
    this.seventhTextView = seventhTextView;
  }

  /**
   * This binds an existing tree with the default component by delegating to the deprecated
   * overload.
   */
  public static ItemListMoneyBackBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMoneyBackBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemListMoneyBackBinding)bind(component, view, com.ixrerex.app.R.layout.item_list_money_back);
  }

  @androidx.annotation.NonNull
  public static ItemListMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lends its layout params to the root. Passing true for attachToParent also
   * adds the root to parent, following LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemListMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemListMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The layout id is fixed to item_list_money_back here, so callers of these overloads cannot
    // inflate a different layout into this binding type.
    return (ItemListMoneyBackBinding)inflate(inflater, com.ixrerex.app.R.layout.item_list_money_back, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemListMoneyBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and no attaching, the root has no container layout params until it is placed
    // by the caller.
    return (ItemListMoneyBackBinding)inflate(inflater, com.ixrerex.app.R.layout.item_list_money_back, null, false, component);
  }
}
