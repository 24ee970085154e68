/*
 * Declares the view references for the activity_auth layout and the static ways to get a binding
 * for it. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.activity_auth, and bind does the same for a view that is already inflated. A concrete
 * subclass passes the views in through the protected constructor, and since every field is final,
 * the references stay fixed for the binding's life.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.RoundBtn;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  /**
   * backButton, okButton and nextButton all use the app's RoundBtn type.
   */
  @NonNull
  public final RoundBtn backButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RoundBtn okButton;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Holds the binding of an included layout rather than a single view, and reaches that layout's
   * views through its own fields.
   */
  @NonNull
  public final ViewCurrencyBinding buttons;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundBtn nextButton;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView subtitle;

  /**
   * Arguments are assigned by position. Several parameters share a type (three RoundBtn, two
   * ImageView, two LinearLayout), so a subclass that passes them in the wrong order compiles
   * anyway and gives fields the wrong views.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, RoundBtn backButton, ConstraintLayout content, TextView title,
      ImageButton closeButton, RoundBtn okButton, FrameLayout image, LinearLayout bottomLayout,
      ViewCurrencyBinding buttons, ImageView imageView, RoundBtn nextButton,
      LinearLayout topPanel, TextView subtitle) {
    // _localFieldCount tells the base class how many observable fields to keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.backButton = backButton;
    this.content = content;
    this.title = title;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.image = image;
    this.bottomLayout = bottomLayout;
    this.buttons = buttons;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.topPanel = topPanel;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for activity_auth is this type or a subclass of it.
    // Otherwise it throws ClassCastException.
    return (ActivityAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with a null parent and attachToRoot false.
    return (ActivityAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_auth instead of inflating a new one.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
