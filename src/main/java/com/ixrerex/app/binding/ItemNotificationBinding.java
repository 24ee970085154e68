/*
 * Exposes the sixteen views of the item_notification layout as final fields, among them three
 * MoneyTextView values, a CardView, four relative layouts and eight text views, and offers static
 * factories that inflate that layout or bind a view already inflated from it. Calls without a
 * component get DataBindingUtil's default component and continue into the deprecated overloads.
 * Those pass R.layout.item_notification to the ViewDataBinding helpers and cast the binding they
 * return.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRow;

  @NonNull
  public final MoneyTextView amount;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final MoneyTextView fee;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView reference;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView note;

  @NonNull
  public final MoneyTextView total;

  /**
   * The parameters start with the three MoneyTextView values and follow an order unlike the field
   * list; every field is matched by name and set exactly once after the superclass call.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView amount, MoneyTextView fee, MoneyTextView total, RelativeLayout header,
      TextView title, TextView message, CardView card, RelativeLayout itemRow, TextView time,
      TextView status, TextView reference, RelativeLayout leftPanel, RelativeLayout rightPanel,
      TextView label, TextView value, TextView note) {
    // The component, root view and local field count go to the base class before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.fee = fee;
    this.total = total;
    this.header = header;
    this.title = title;
    this.message = message;
    this.card = card;
    this.itemRow = itemRow;
    this.time = time;
    this.status = status;
    this.reference = reference;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.label = label;
    this.value = value;
    this.note = note;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNotificationBinding)inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so layout parameters from a container are not applied
    // until the caller places the root view.
    return (ItemNotificationBinding)inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_notification, since this layout id selects the
    // binding that is cast to this class.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
