/*
 * Wraps R.layout.item_order_card_description with final references to its title TextView and icon
 * ImageView, and offers bind and inflate factories for that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate. Only the component-taking overloads reach
 * ViewDataBinding with the layout id.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ItemOrderCardDescriptionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final ImageView icon;

  /**
   * Subclasses pass the two views found in the inflated tree; because the fields are final, they
   * are set only here.
   */
  protected ItemOrderCardDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
  }

  public static ItemOrderCardDescriptionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCardDescriptionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The mapper gets this layout id and the view together. view is expected to be the root of an
    // inflated item_order_card_description, and the cast fails if the resolved binding is not this
    // type.
    return (ItemOrderCardDescriptionBinding)ViewDataBinding.bind(component, view, R.layout.item_order_card_description);
  }

  @androidx.annotation.NonNull
  public static ItemOrderCardDescriptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemOrderCardDescriptionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends its layout params; attachToRoot true also adds the views to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemOrderCardDescriptionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemOrderCardDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_card_description, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemOrderCardDescriptionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The result is detached from any parent.
    return (ItemOrderCardDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_card_description, null, false, component);
  }
}
