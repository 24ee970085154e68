/*
 * Gives typed access to the seventeen views of the item_regular layout, among them a MoneyTextView
 * amount, a SwitchButton, and a SwipeLayout wrapper. The abstract class only stores final
 * references that a subclass supplies through the protected constructor. The static bind and
 * inflate overloads resolve the layout through the base class using R.layout.item_regular and cast
 * the result back to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ItemRegularBinding extends ViewDataBinding {
  /**
   * Uses the MoneyTextView widget type, so code using this field can call that widget's methods
   * without a cast.
   */
  @NonNull
  public final MoneyTextView amountText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as a SwipeLayout, so swipe behaviour is reached through this field, not by looking the
   * view up again.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Each argument is stored unchanged; a subclass is responsible for passing views from the
   * matching layout in this exact order. _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  protected ItemRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView amountText, CardView cardView, ImageView iconImage, RelativeLayout rootLayout,
      TextView titleText, RelativeLayout moneyLayout, ImageView arrowImage, ImageView checkImage,
      ImageView statusImage, TextView subtitleText, RelativeLayout detailLayout, ImageView leftIcon,
      ImageView rightIcon, SwitchButton switchButton, TextView descriptionText,
      SwipeLayout swipeLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.moneyLayout = moneyLayout;
    this.arrowImage = arrowImage;
    this.checkImage = checkImage;
    this.statusImage = statusImage;
    this.subtitleText = subtitleText;
    this.detailLayout = detailLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.switchButton = switchButton;
    this.descriptionText = descriptionText;
    this.swipeLayout = swipeLayout;
    this.actionText = actionText;
  }

  /**
   * Binds an item view inflated elsewhere, for example in a list adapter. The cast below succeeds
   * only for a view built from item_regular.
   */
  public static ItemRegularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and is passed through to the binding unchanged.
   */
  @Deprecated
  public static ItemRegularBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRegularBinding)bind(component, view, R.layout.item_regular);
  }

  /**
   * Delegates to the overload that uses a null root and false for attach, so the new item has no
   * parent and no parent layout params.
   */
  @NonNull
  public static ItemRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In a list adapter, passing the parent with attachToRoot false keeps the parent's layout params
   * while leaving the attach step to the adapter.
   */
  @NonNull
  public static ItemRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads lead here or to the next overload; inflateInternal builds the view
   * and its binding from R.layout.item_regular.
   */
  @Deprecated
  @NonNull
  public static ItemRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRegularBinding)inflateInternal(inflater, R.layout.item_regular, root, attachToRoot, component);
  }

  /**
   * Same as the parent-less path above, but with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ItemRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRegularBinding)inflateInternal(inflater, R.layout.item_regular, null, false, component);
  }
}
