/*
 * Exposes seven views of the item_tutorial layout as public final fields and offers static bind
 * and inflate helpers for the layout. A subclass constructor supplies the views in parameter
 * order. The non-deprecated helpers insert the default component and delegate to deprecated ones,
 * which name R.layout.item_tutorial and cast the library's result to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

abstract public class ItemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * The three TextViews and the two RelativeLayouts share types, so their order in the call
   * decides which field gets which view, and a swap still compiles.
   */
  protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconImage, RelativeLayout bottomLayout,
      TextView titleText, TextView subtitleText, TextView descriptionText,
      LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.listLayout = listLayout;
  }

  /**
   * Binds a view that was already inflated from item_tutorial, using the default component.
   */
  public static ItemTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library matches the view to the layout id before it creates the binding.
    return (ItemTutorialBinding)bind(component, view, R.layout.item_tutorial);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTutorialBinding)inflate(inflater, R.layout.item_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned with no parent layout
    // params.
    return (ItemTutorialBinding)inflate(inflater, R.layout.item_tutorial, null, false, component);
  }
}
