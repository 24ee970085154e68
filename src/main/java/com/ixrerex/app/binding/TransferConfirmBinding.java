/*
 * Exposes the seventeen views of the fragment_transfer_confirm layout as public final fields: five
 * MoneyTextViews, eight TextViews, a FrameLayout, a Button and two RelativeLayouts. A subclass
 * constructor supplies them all once, after the base ViewDataBinding constructor has run. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view tree with ViewDataBinding.bind.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class TransferConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * One of five MoneyTextView fields; the others are feeText, totalText, balanceText and
   * secondaryAmountText.
   */
  @NonNull
  public final MoneyTextView amountText;

  @NonNull
  public final MoneyTextView feeText;

  @NonNull
  public final MoneyTextView totalText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final MoneyTextView balanceText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final MoneyTextView secondaryAmountText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView referenceText;

  /**
   * Seventeen views arrive in field order; since several share a type, a swapped argument would
   * compile yet leave a field pointing at the wrong view.
   */
  protected TransferConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MoneyTextView amountText, MoneyTextView feeText,
      MoneyTextView totalText, FrameLayout contentFrame, Button confirmButton, TextView labelText,
      TextView valueText, TextView noteText, MoneyTextView balanceText,
      RelativeLayout actionLayout, TextView detailText, MoneyTextView secondaryAmountText,
      RelativeLayout footerLayout, TextView statusText, TextView dateText, TextView referenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.contentFrame = contentFrame;
    this.confirmButton = confirmButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.balanceText = balanceText;
    this.actionLayout = actionLayout;
    this.detailText = detailText;
    this.secondaryAmountText = secondaryAmountText;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.dateText = dateText;
    this.referenceText = referenceText;
  }

  @NonNull
  public static TransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null parent and attachToRoot false, via the deprecated single-component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_confirm, null, false, component);
  }

  public static TransferConfirmBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_transfer_confirm.
    return (TransferConfirmBinding)ViewDataBinding.bind(component, view, R.layout.fragment_transfer_confirm);
  }
}
