/*
 * Exposes the views of the fragment_order_card_result layout, namely five TextViews, an
 * ImageButton and an appcompat Toolbar, as typed fields. ViewDataBinding.bind wraps an existing
 * view tree and ViewDataBinding.inflate creates one. Each factory passes this layout's id and
 * casts the result to this type. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract with a protected constructor, so callers obtain it through bind or
 * inflate.
 */
public abstract class FragmentOrderCardResultBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final TextView secondTextView;

  @androidx.annotation.NonNull
  public final ImageButton imageButton;

  @androidx.annotation.NonNull
  public final TextView thirdTextView;

  @androidx.annotation.NonNull
  public final TextView fourthTextView;

  @androidx.annotation.NonNull
  public final TextView fifthTextView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  /**
   * Five of the seven parameters are TextViews, so their order is the only thing tying textView
   * through fifthTextView to the right widgets. A swap compiles silently.
   */
  protected FragmentOrderCardResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, TextView secondTextView, ImageButton imageButton,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, Toolbar toolbar) {
    // The superclass must be initialised first in Java. It also records the root view and the
    // component that the factories passed in.
    super( _bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.imageButton = imageButton;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.toolbar = toolbar;
  }

  /**
   * This wraps an existing view with the default component by delegating to the deprecated
   * two-argument overload.
   */
  public static FragmentOrderCardResultBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCardResultBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentOrderCardResultBinding)bind(component, view, com.ixrerex.app.R.layout.fragment_order_card_result);
  }

  @androidx.annotation.NonNull
  public static FragmentOrderCardResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent gives the root its layout params. Passing attachToParent as true also adds
   * the root to parent during inflation.
   */
  @androidx.annotation.NonNull
  public static FragmentOrderCardResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOrderCardResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (FragmentOrderCardResultBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_order_card_result, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOrderCardResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root free to be placed by the
    // caller.
    return (FragmentOrderCardResultBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_order_card_result, null, false, component);
  }
}
