/*
 * Gives typed access to the ten views of the fragment_empty_exchange layout, among them two image
 * views, five text views, a button and two RelativeLayout containers. A subclass constructor
 * supplies each view once and the final fields keep them for the binding's lifetime. The inflate
 * overloads all funnel into ViewDataBinding.inflateInternal with this layout id, while the bind
 * overloads turn an already inflated view into this binding type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class EmptyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * The ten view arguments arrive in the same order as the fields they fill; a subclass that
   * reorders its casts must keep this order.
   */
  protected EmptyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStart, ImageView iconEnd, RelativeLayout emptyLayout, TextView titleText,
      TextView messageText, TextView subtitleText, Button retryButton,
      RelativeLayout actionLayout, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.retryButton = retryButton;
    this.actionLayout = actionLayout;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @NonNull
  public static EmptyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, leaving attachment to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards all three caller arguments unchanged to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed straight through to inflateInternal without any
    // check here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_exchange, null, false, component);
  }

  public static EmptyExchangeBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_empty_exchange for the
    // cast to hold.
    return (EmptyExchangeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_empty_exchange);
  }
}
