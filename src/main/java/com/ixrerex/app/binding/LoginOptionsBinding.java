/*
 * Declares the typed view fields for the view_login_options layout, three RoundBtn buttons and
 * their LinearLayout, along with static factories that produce this binding from that layout. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those in turn call inflateInternal with the fixed layout id. The bind overloads wrap
 * an existing view instead of inflating one. Each factory casts the result to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtn;

public abstract class LoginOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RoundBtn firstButton;

  @NonNull
  public final RoundBtn secondButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RoundBtn thirdButton;

  /**
   * Stores the views in the order given. The _localFieldCount argument goes to ViewDataBinding to
   * size its observed-field tracking.
   */
  protected LoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBtn firstButton, RoundBtn secondButton, LinearLayout buttonsLayout,
      RoundBtn thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonsLayout = buttonsLayout;
    this.thirdButton = thirdButton;
  }

  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. root may be null, in which case
    // no parent is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.view_login_options, whichever component is passed.
    return (LoginOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_login_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the one-argument overload.
    return (LoginOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_login_options, null, false, component);
  }

  public static LoginOptionsBinding bind(@NonNull View view) {
    // Uses the default component, set or null, from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against R.layout.view_login_options before the cast to
    // this type.
    return (LoginOptionsBinding)ViewDataBinding.bind(component, view, R.layout.view_login_options);
  }
}
