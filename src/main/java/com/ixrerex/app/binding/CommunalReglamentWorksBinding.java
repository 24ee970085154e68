/*
 * Holds typed references to eleven views of the fragment_communal_reglament_works layout and
 * offers static ways to bind an existing view tree or inflate a new one. Each overload without a
 * component fetches the default from DataBindingUtil and forwards to the deprecated overload that
 * takes one. That overload casts the result of the base class's bind or inflateInternal to this
 * type. A concrete subclass supplies the views through the protected constructor.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class CommunalReglamentWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * The views arrive in a different order from the field declarations, for example titleView comes
   * first and arrowView fourth. Each field is assigned by name and is final, so a subclass must
   * pass every view in the position of the field it belongs to.
   */
  protected CommunalReglamentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageView iconView, ImageView arrowView, TextView descriptionView,
      Button actionButton, AppCompatTextView headerText, AppCompatTextView footerText,
      AppCompatTextView linkText, TextView counterText, FrameLayout contentFrame) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
    this.headerText = headerText;
    this.footerText = footerText;
    this.linkText = linkText;
    this.counterText = counterText;
    this.contentFrame = contentFrame;
  }

  public static CommunalReglamentWorksBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds and delegates to the two-argument
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunalReglamentWorksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from fragment_communal_reglament_works, the layout id
    // passed to the base bind.
    return (CommunalReglamentWorksBinding)bind(bindingComponent, view, R.layout.fragment_communal_reglament_works);
  }

  @NonNull
  public static CommunalReglamentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunalReglamentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunalReglamentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true, then
    // returns the binding for the new tree.
    return (CommunalReglamentWorksBinding)inflateInternal(inflater, R.layout.fragment_communal_reglament_works, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommunalReglamentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (CommunalReglamentWorksBinding)inflateInternal(inflater, R.layout.fragment_communal_reglament_works, null, false, bindingComponent);
  }
}
