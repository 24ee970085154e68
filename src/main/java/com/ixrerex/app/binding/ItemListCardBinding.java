/*
 * Provides typed references to the nine views of R.layout.item_list_card, including a
 * MoneyTextView and an ImageButton, plus static inflate and bind factories. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind, both
 * keyed by the item_list_card layout id.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ItemListCardBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView moneyText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Protected, so subclasses supply all nine views in this parameter order; _localFieldCount sizes
   * the observed-field table kept by ViewDataBinding.
   */
  protected ItemListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView moneyText, RelativeLayout container, ImageView iconLeft, ImageView iconRight,
      TextView titleText, ImageView cardImage, TextView subtitleText, ImageButton deleteButton,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.container = container;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.cardImage = cardImage;
    this.subtitleText = subtitleText;
    this.deleteButton = deleteButton;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, giving an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires item_list_card to map to a subclass of this type; attachToRoot true also
    // adds the row to root.
    return (ItemListCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the row stands alone until placed.
    return (ItemListCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_card, null, false, component);
  }

  public static ItemListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_list_card layout.
    return (ItemListCardBinding)bind(component, view, R.layout.item_list_card);
  }
}
