/*
 * Exposes the sixteen views of the item_credit_card layout: nine text views, three image views and
 * four layout containers, as final, non-null fields. Static factories inflate the layout with or
 * without a parent, or bind a view already inflated from it. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call the ViewDataBinding
 * helpers with R.layout.item_credit_card and cast the result to this class.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final ImageView chip;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final TextView cvv;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView maskedNumber;

  @NonNull
  public final ImageView network;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView status;

  /**
   * Sixteen views arrive in an order different from the field declarations; each assignment
   * matches parameter and field by name, so adding or removing a view means changing the parameter
   * list, a field and an assignment together.
   */
  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardNumber, TextView cardHolder, ImageView cardLogo, LinearLayout detailsRow,
      TextView expiry, TextView cvv, TextView bankName, ImageView chip, TextView balanceLabel,
      RelativeLayout footer, TextView limit, TextView maskedNumber, TextView expiryLabel,
      TextView status, ImageView network, FrameLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.cardHolder = cardHolder;
    this.cardLogo = cardLogo;
    this.detailsRow = detailsRow;
    this.expiry = expiry;
    this.cvv = cvv;
    this.bankName = bankName;
    this.chip = chip;
    this.balanceLabel = balanceLabel;
    this.footer = footer;
    this.limit = limit;
    this.maskedNumber = maskedNumber;
    this.expiryLabel = expiryLabel;
    this.status = status;
    this.network = network;
    this.overlay = overlay;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Suited to list adapters: pass the parent and false so the row picks up the parent's layout
    // parameters while the adapter attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCreditCardBinding)inflateInternal(inflater, R.layout.item_credit_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent to take layout parameters from, which matters when the root view is later
    // placed in a list.
    return (ItemCreditCardBinding)inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
  }

  public static ItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view with this class's layout id; the cast matches only
    // for a view of item_credit_card.
    return (ItemCreditCardBinding)bind(component, view, R.layout.item_credit_card);
  }
}
