/*
 * Holds typed references to the five TextViews of the money_back_program_terms_list layout and
 * offers static factories to inflate that layout or bind a view already built from it. The
 * component-free overloads supply DataBindingUtil's default component and delegate to the
 * overloads that take one. Those call ViewDataBinding with R.layout.money_back_program_terms_list,
 * and the result is cast to this abstract type. The fields are final and set only in the
 * constructor.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class MoneyBackProgramTermsListBinding extends ViewDataBinding {
  /**
   * All five fields are plain TextViews; the text each shows is set by callers, not by this class.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView amountText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView termsText;

  /**
   * Called by a concrete subclass with the five located views, stored under matching names;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected MoneyBackProgramTermsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText, TextView amountText,
      TextView dateText, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.termsText = termsText;
  }

  @androidx.annotation.NonNull
  public static MoneyBackProgramTermsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, so no parent is used and
    // nothing is attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MoneyBackProgramTermsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When the view becomes a list row, pass the list as root and false for attachToRoot, so it
    // gets layout parameters without being added directly.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoneyBackProgramTermsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id decides which concrete binding the library creates; the cast narrows it.
    return (MoneyBackProgramTermsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.money_back_program_terms_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoneyBackProgramTermsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false attach give a detached root without parent layout parameters.
    return (MoneyBackProgramTermsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.money_back_program_terms_list, null, false, component);
  }

  public static MoneyBackProgramTermsListBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from this layout; supplies the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyBackProgramTermsListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding from the existing view for R.layout.money_back_program_terms_list; the
    // view must come from that layout.
    return (MoneyBackProgramTermsListBinding)ViewDataBinding.bind(component, view, R.layout.money_back_program_terms_list);
  }
}
