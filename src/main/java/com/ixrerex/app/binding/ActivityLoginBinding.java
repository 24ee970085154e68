/*
 * Holds typed references to the views of the activity_login layout and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. Every factory ends
 * in a ViewDataBinding call that is given R.layout.activity_login, and the result is cast to this
 * abstract type. The sixteen view fields are set once in the constructor and, being final, never
 * change afterwards. One of them, viewCurrency, is a nested binding rather than a view. Use
 * inflate when creating the tree and bind when a view already exists.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtn;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final RoundBtn primaryButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final ImageButton backButton;

  @androidx.annotation.NonNull
  public final RoundBtn secondaryButton;

  @androidx.annotation.NonNull
  public final LinearLayout formLayout;

  /**
   * This is a ViewCurrencyBinding rather than a plain view, so the views inside it are reached
   * through this object's own fields, not directly from this class.
   */
  @androidx.annotation.NonNull
  public final ViewCurrencyBinding viewCurrency;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextInputLayout passwordInputLayout;

  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final RoundBtn cancelButton;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final AppCompatEditText inputField;

  /**
   * A concrete subclass calls this with every view it has located; the constructor only stores
   * them, and each parameter maps to the field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, RoundBtn primaryButton, ConstraintLayout rootLayout,
      TextView titleText, TextView subtitleText, ImageButton backButton, RoundBtn secondaryButton,
      LinearLayout formLayout, ViewCurrencyBinding viewCurrency, ImageView iconImage,
      TextInputLayout passwordInputLayout, Button submitButton, RoundBtn cancelButton,
      ImageView closeIcon, LinearLayout footerLayout, AppCompatEditText inputField) {
    // _localFieldCount tells the base class how many observable fields it must keep change
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.secondaryButton = secondaryButton;
    this.formLayout = formLayout;
    this.viewCurrency = viewCurrency;
    this.iconImage = iconImage;
    this.passwordInputLayout = passwordInputLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.inputField = inputField;
  }

  /**
   * Shortest form: uses the default binding component and, through the two-argument overload,
   * inflates with no parent and without attaching.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the inflated root view; attachToRoot
    // additionally adds that view to root as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns the binding the library creates
    // for that layout id.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null parent and false leaves the new view detached, so the caller must add it to a
    // hierarchy.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view tree that is already inflated, e.g. one set as content elsewhere; the default
   * component is filled in here.
   */
  public static ActivityLoginBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind builds the binding for R.layout.activity_login from the given view, so
    // the view must come from that layout for the cast to hold.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
