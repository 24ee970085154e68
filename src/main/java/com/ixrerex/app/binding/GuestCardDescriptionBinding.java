/*
 * Exposes the description text and card image of R.layout.item_guest_card_description. The inflate
 * overloads fill in the default binding component and call ViewDataBinding.inflateInternal with
 * that layout id, and bind attaches to a view already inflated from it.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class GuestCardDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView cardImage;

  /**
   * Protected, so only subclasses pass in the two views, which are stored unchanged in the public
   * final fields.
   */
  protected GuestCardDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, ImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.cardImage = cardImage;
  }

  @NonNull
  public static GuestCardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return (GuestCardDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guest_card_description, root, attachToRoot, component);
  }

  @NonNull
  public static GuestCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root stands alone.
    return (GuestCardDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guest_card_description, null, false, component);
  }

  public static GuestCardDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GuestCardDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_guest_card_description layout, whose id selects the
    // binding class.
    return (GuestCardDescriptionBinding)bind(component, view, R.layout.item_guest_card_description);
  }
}
