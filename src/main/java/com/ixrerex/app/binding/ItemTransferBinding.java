/*
 * Declares the view references for the item_template_transfer layout and the static ways to
 * inflate or bind it. Inflate calls without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.item_template_transfer. The bind overloads take a view that is already inflated. A
 * concrete subclass passes its nine views to the protected constructor, which stores them in final
 * fields.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ItemTransferBinding extends ViewDataBinding {
  /**
   * MoneyTextView comes from the org.seltetia.moneytextview library.
   */
  @NonNull
  public final MoneyTextView amount;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView name;

  /**
   * A SwipeLayout from the com.daimajia.swipe library.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView date;

  /**
   * Views are assigned by position. Four parameters are ImageView (deleteIcon, editIcon, icon,
   * statusIcon) and two are TextView, so passing them out of order compiles but binds the wrong
   * views.
   */
  protected ItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView amount, RelativeLayout container, ImageView deleteIcon, ImageView editIcon,
      ImageView icon, ImageView statusIcon, TextView name, SwipeLayout swipeLayout, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.icon = icon;
    this.statusIcon = statusIcon;
    this.name = name;
    this.swipeLayout = swipeLayout;
    this.date = date;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast needs item_template_transfer's binding to be this type or a subclass of it.
    // Otherwise a ClassCastException is thrown.
    return (ItemTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and attachToRoot false.
    return (ItemTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template_transfer, null, false, component);
  }

  public static ItemTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_template_transfer.
    return (ItemTransferBinding)bind(component, view, R.layout.item_template_transfer);
  }
}
