/*
 * Gives typed access to the eleven views of the fragment_mobile_confirm layout, four of them
 * MoneyTextView values alongside a button, four text views and two containers, and offers static
 * factories that inflate that layout or bind a view already inflated from it. The convenience
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads hand the layout id to the ViewDataBinding helpers and cast the returned binding
 * down to this class.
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

public abstract class FragmentMobileConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView amount;

  @NonNull
  public final MoneyTextView balance;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout confirmContainer;

  @NonNull
  public final MoneyTextView fee;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MoneyTextView total;

  @NonNull
  public final TextView footer;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, and the eleven views follow in an
   * order unlike the field list; each assignment pairs a parameter with the field of the same
   * name.
   */
  protected FragmentMobileConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoneyTextView amount, MoneyTextView fee, MoneyTextView total,
      MoneyTextView balance, FrameLayout confirmContainer, Button confirmButton,
      TextView message, RelativeLayout header, TextView title, TextView subtitle, TextView footer) {
    // The superclass call must come first, so the base binding state exists before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.fee = fee;
    this.total = total;
    this.balance = balance;
    this.confirmContainer = confirmContainer;
    this.confirmButton = confirmButton;
    this.message = message;
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @NonNull
  public static FragmentMobileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the returned root view
    // stays detached; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMobileConfirmBinding)inflateInternal(inflater, R.layout.fragment_mobile_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment, so the caller must
    // add the returned root view to a parent itself.
    return (FragmentMobileConfirmBinding)inflateInternal(inflater, R.layout.fragment_mobile_confirm, null, false, component);
  }

  public static FragmentMobileConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match the layout the view came from, otherwise the lookup does
    // not yield a binding of this type.
    return (FragmentMobileConfirmBinding)bind(component, view, R.layout.fragment_mobile_confirm);
  }
}
