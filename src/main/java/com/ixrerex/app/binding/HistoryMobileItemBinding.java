/*
 * Holds the eleven views of the item_history_mobile layout: a MoneyTextView, four TextViews, two
 * ImageViews, two RelativeLayouts, a CardView and an ImageButton. A subclass constructor assigns
 * each final field once from views it has mapped. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * exists; the non-deprecated ones fill in DataBindingUtil.getDefaultComponent().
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

public abstract class HistoryMobileItemBinding extends ViewDataBinding {
  /**
   * MoneyTextView comes from the org.seltetia.moneytextview library; only the reference is held
   * here.
   */
  @NonNull
  public final MoneyTextView amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView detailText;

  /**
   * Each argument lands in the field of the same name; the base constructor runs first with the
   * component, root and local field count.
   */
  protected HistoryMobileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView amountText, TextView titleText, RelativeLayout iconLayout,
      RelativeLayout contentLayout, TextView dateText, ImageView iconImage, TextView subtitleText,
      ImageView statusImage, CardView cardView, ImageButton menuButton, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.titleText = titleText;
    this.iconLayout = iconLayout;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.statusImage = statusImage;
    this.cardView = cardView;
    this.menuButton = menuButton;
    this.detailText = detailText;
  }

  @NonNull
  public static HistoryMobileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows a parent is usually given with attachToRoot false so the row gets the
    // container's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload below, both keyed to
    // item_history_mobile.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false for attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_mobile, null, false, component);
  }

  public static HistoryMobileItemBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryMobileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from item_history_mobile.
    return (HistoryMobileItemBinding)ViewDataBinding.bind(component, view, R.layout.item_history_mobile);
  }
}
