/*
 * Gives typed access to the nine views of the item_history_transfer layout, including a
 * MoneyTextView amount, a CardView, an image button and two image views, and provides static
 * factories to inflate that layout or bind a view of it. The parameterless-component factories
 * fill in DataBindingUtil's default component and then follow the same path as the deprecated ones
 * into the ViewDataBinding helpers, whose result is cast to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ItemHistoryTransferBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView amount;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Each of the nine views is stored under the field of the same name even though the parameters
   * come in another order; all fields are final and set only here.
   */
  protected ItemHistoryTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView amount, RelativeLayout container, TextView title, ImageView icon,
      TextView subtitle, ImageView statusIcon, CardView card, ImageButton menuButton,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.statusIcon = statusIcon;
    this.card = card;
    this.menuButton = menuButton;
    this.footer = footer;
  }

  @NonNull
  public static ItemHistoryTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; false keeps the root view detached while
    // still sizing it by the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryTransferBinding)inflateInternal(inflater, R.layout.item_history_transfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller decides where the root view is
    // placed.
    return (ItemHistoryTransferBinding)inflateInternal(inflater, R.layout.item_history_transfer, null, false, component);
  }

  public static ItemHistoryTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_history_transfer, tying the lookup to this layout so the returned
    // binding can be cast to this class.
    return (ItemHistoryTransferBinding)bind(component, view, R.layout.item_history_transfer);
  }
}
