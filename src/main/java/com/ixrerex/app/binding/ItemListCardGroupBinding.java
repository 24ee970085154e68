/*
 * Holds typed references to the start image, end image and title text of item_list_card_group,
 * which a concrete subclass passes in once. The static inflate overloads create the layout, and
 * the bind overloads attach to an existing view. Those without a component take the default from
 * DataBindingUtil and delegate to deprecated forms that call ViewDataBinding with this layout's
 * id.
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
 * Binding for item_list_card_group with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by DividerTitleBinding.
 */
public abstract class ItemListCardGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageStart;

  @NonNull
  public final android.widget.ImageView imageEnd;

  @NonNull
  public final android.widget.TextView titleText;


  /**
   * imageStart and imageEnd are both ImageViews, so only their position in this argument list
   * tells them apart. Here the order is start, end, title rather than alphabetical.
   */
  protected ItemListCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageStart,
      android.widget.ImageView imageEnd,
      android.widget.TextView titleText) {
    // The parent runs first; each final view field is then written once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemListCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is also added to root, or whether root only lends
    // layout parameters.
    return ViewDataBinding.<ItemListCardGroupBinding>inflateInternal(inflater, R.layout.item_list_card_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root in a view tree.
    return ViewDataBinding.<ItemListCardGroupBinding>inflateInternal(inflater, R.layout.item_list_card_group, null, false, component);
  }

  public static ItemListCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_card_group.
    return (ItemListCardGroupBinding)bind(component, view, R.layout.item_list_card_group);
  }
}
