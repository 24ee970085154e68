/*
 * Defines the typed view fields of the exchange confirmation layout and the static entry points
 * that bind an existing view or inflate R.layout.fragment_exchange_confirm. The class is abstract,
 * so a subclass supplies the views through the protected constructor. Each bind and inflate
 * variant without a component uses DataBindingUtil.getDefaultComponent() and then delegates to a
 * component-taking variant. That variant calls the library's bind or inflateInternal and casts the
 * result to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class FragmentExchangeConfirmBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. The NonNull annotations say that the
   * subclass must pass a real view for each one.
   */
  @androidx.annotation.NonNull
  public final Button confirmButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final MoneyTextView primaryAmount;

  @androidx.annotation.NonNull
  public final MoneyTextView secondaryAmount;

  @androidx.annotation.NonNull
  public final NestedScrollView contentScroll;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final FrameLayout buttonContainer;

  @androidx.annotation.NonNull
  public final RelativeLayout rateLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout detailsLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout balanceLayout;

  @androidx.annotation.NonNull
  public final MoneyTextView rateAmount;

  @androidx.annotation.NonNull
  public final MoneyTextView feeAmount;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final MoneyTextView balanceAmount;

  @androidx.annotation.NonNull
  public final MoneyTextView totalAmount;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView referenceText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  /**
   * The parameters are in a different order from the field declarations. The subclass must follow
   * this parameter list. Six MoneyTextView, seven TextView and three RelativeLayout parameters
   * share types, so if two of them were swapped the code would still compile but the views would
   * be bound to the wrong fields.
   */
  protected FragmentExchangeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView primaryAmount, MoneyTextView secondaryAmount, MoneyTextView feeAmount,
      FrameLayout buttonContainer, Button confirmButton, TextView titleText, MoneyTextView totalAmount,
      RelativeLayout detailsLayout, TextView subtitleText, MoneyTextView balanceAmount,
      RelativeLayout balanceLayout, NestedScrollView contentScroll, TextView descriptionText,
      MoneyTextView rateAmount, RelativeLayout rateLayout, TextView dateText, TextView timeText,
      TextView referenceText, TextView statusText) {
    // _localFieldCount tells the base class how many observed fields to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references. The views remain part of the inflated hierarchy.
    this.primaryAmount = primaryAmount;
    this.secondaryAmount = secondaryAmount;
    this.feeAmount = feeAmount;
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.totalAmount = totalAmount;
    this.detailsLayout = detailsLayout;
    this.subtitleText = subtitleText;
    this.balanceAmount = balanceAmount;
    this.balanceLayout = balanceLayout;
    this.contentScroll = contentScroll;
    this.descriptionText = descriptionText;
    this.rateAmount = rateAmount;
    this.rateLayout = rateLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.referenceText = referenceText;
    this.statusText = statusText;
  }

  public static FragmentExchangeConfirmBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default binding component.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view, taking the DataBindingComponent as an Object.
   */
  @Deprecated
  public static FragmentExchangeConfirmBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The library returns a ViewDataBinding for R.layout.fragment_exchange_confirm, and the cast
    // narrows it to this type. The cast throws ClassCastException if the object the library
    // returns is not this type.
    return (FragmentExchangeConfirmBinding)bind(bindingComponent, view, R.layout.fragment_exchange_confirm);
  }

  @androidx.annotation.NonNull
  public static FragmentExchangeConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentExchangeConfirmBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, the root is added to parent. A null parent gives no layout params
    // from a container.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentExchangeConfirmBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate variant ends in inflateInternal with this layout id. Only the parent, the
    // attach flag and the component vary.
    return (FragmentExchangeConfirmBinding)inflateInternal(inflater, R.layout.fragment_exchange_confirm, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentExchangeConfirmBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes null and false for parent and attach. The result is the same as
    // inflateWithParentAndComponent with no container.
    return (FragmentExchangeConfirmBinding)inflateInternal(inflater, R.layout.fragment_exchange_confirm, null, false, bindingComponent);
  }
}
