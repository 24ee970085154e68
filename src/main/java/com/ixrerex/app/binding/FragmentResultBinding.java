/*
 * Holds ten views of the fragment_result layout, including three layouts, an image, two buttons
 * and four text views, as public final fields, and provides static ways to get an instance. A
 * concrete subclass passes the views to the protected constructor. Callers use bind for a view
 * that is already inflated or inflate to build the layout. Each plain overload supplies the
 * default component and forwards to a deprecated overload that names R.layout.fragment_result and
 * casts the binding the library returns.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

abstract public class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatTextView amountText;

  /**
   * The order of the view parameters decides which field gets which view, and several share a
   * type: the two Buttons, the three AppCompatTextViews and the three LinearLayouts. Swapping any
   * pair compiles but binds the wrong view.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView imageView, LinearLayout buttonLayout,
      AppCompatTextView titleText, Button firstButton, Button secondButton,
      AppCompatTextView subtitleText, TextView descriptionText, LinearLayout footerLayout,
      AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.amountText = amountText;
  }

  /**
   * Uses the library's default component; the view must come from fragment_result.
   */
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against the layout id and builds the matching binding, which is
    // cast to this type.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; either way, root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentResultBinding)inflate(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached root that has no parent layout params.
    return (FragmentResultBinding)inflate(inflater, R.layout.fragment_result, null, false, component);
  }
}
