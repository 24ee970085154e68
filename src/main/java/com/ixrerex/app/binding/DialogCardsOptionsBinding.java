/*
 * Maps the views of the dialog_cards_options layout to typed fields, so callers reach them without
 * looking them up by id. Each static factory ends in one of two ViewDataBinding helpers: bind
 * wraps a view tree that already exists, and inflate builds a new one. Both helpers are given this
 * layout's id and then cast to this type. The overloads without a component take it from
 * DataBindingUtil.getDefaultComponent(), so a default component set once applies to every call
 * here.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract and its constructor is protected, so app code gets instances from the bind
 * and inflate factories below rather than with new.
 */
public abstract class DialogCardsOptionsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final LinearLayout secondLinearLayout;

  @androidx.annotation.NonNull
  public final TextView secondTextView;

  @androidx.annotation.NonNull
  public final LinearLayout thirdLinearLayout;

  @androidx.annotation.NonNull
  public final TextView thirdTextView;

  @androidx.annotation.NonNull
  public final TextView fourthTextView;

  /**
   * The views arrive already found in the inflated tree, and the constructor only stores them.
   * Arguments are positional, so two of the same type in swapped order (textView and
   * secondTextView, say) would compile but point each field at the other view.
   */
  protected DialogCardsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView, LinearLayout secondLinearLayout,
      TextView secondTextView, LinearLayout thirdLinearLayout, TextView thirdTextView,
      TextView fourthTextView) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields for this binding.
    super( _bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.secondLinearLayout = secondLinearLayout;
    this.secondTextView = secondTextView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  /**
   * This binds a view tree that was inflated elsewhere and uses the default component. It
   * delegates to the two-argument overload rather than repeating the layout id.
   */
  public static DialogCardsOptionsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardsOptionsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DialogCardsOptionsBinding)bind(component, view, com.ixrerex.app.R.layout.dialog_cards_options);
  }

  @androidx.annotation.NonNull
  public static DialogCardsOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * If parent is non-null and attachToParent is false, the new root takes its layout params from
   * parent but is not added to it. If attachToParent is true, the root is also added, as with
   * LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static DialogCardsOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCardsOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (DialogCardsOptionsBinding)inflate(inflater, com.ixrerex.app.R.layout.dialog_cards_options, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCardsOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // This passes a null parent and false, so the root gets no layout params from a container
    // until some caller adds it to one.
    return (DialogCardsOptionsBinding)inflate(inflater, com.ixrerex.app.R.layout.dialog_cards_options, null, false, component);
  }
}
