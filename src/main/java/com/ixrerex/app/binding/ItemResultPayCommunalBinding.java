/*
 * Binds the item_result_pay_communal layout, which holds a CardView, an ImageView, a Space and
 * three TextViews, to typed fields. ViewDataBinding.bind wraps an existing view tree and
 * ViewDataBinding.inflate creates one, each with this layout's id. The result is then cast to this
 * type. Overloads without a component take DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so an instance is obtained from the static factories below.
 */
public abstract class ItemResultPayCommunalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final Space space;

  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final TextView secondTextView;

  @androidx.annotation.NonNull
  public final TextView thirdTextView;

  /**
   * The constructor only stores views that were already resolved. textView, secondTextView and
   * thirdTextView share a type, so their argument order is what ties each field to its widget.
   */
  protected ItemResultPayCommunalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, Space space, CardView cardView, ImageView imageView,
      TextView secondTextView, TextView thirdTextView) {
    // The superclass records the component and root first, and sizes its observed-field tracking
    // from _localFieldCount.
    super( _bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.space = space;
    this.cardView = cardView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * This binds an existing view with the default component through the two-argument overload.
   */
  public static ItemResultPayCommunalBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultPayCommunalBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemResultPayCommunalBinding)bind(component, view, com.ixrerex.app.R.layout.item_result_pay_communal);
  }

  @androidx.annotation.NonNull
  public static ItemResultPayCommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * If parent is non-null, it sets the root's layout params. attachToParent controls whether the
   * root is added to parent at once.
   */
  @androidx.annotation.NonNull
  public static ItemResultPayCommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemResultPayCommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (ItemResultPayCommunalBinding)inflate(inflater, com.ixrerex.app.R.layout.item_result_pay_communal, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemResultPayCommunalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false leave the new root detached, with no container layout params.
    return (ItemResultPayCommunalBinding)inflate(inflater, com.ixrerex.app.R.layout.item_result_pay_communal, null, false, component);
  }
}
