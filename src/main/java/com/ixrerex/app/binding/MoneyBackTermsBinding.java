/*
 * Declares the view references for the fragment_money_back_program_terms layout and the static
 * ways to get a binding for it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those inflate the
 * layout through ViewDataBinding.inflateInternal or attach to a view that already exists through
 * bind. The protected constructor keeps the four references it receives in final fields.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class MoneyBackTermsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * A binding for an included layout, not a view, whose own fields reach the views inside it.
   */
  @NonNull
  public final MoneyBackProgramTermsListBinding termsContent;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView title;

  /**
   * A subclass passes the root container, the included binding, the footer and the title, in that
   * order.
   */
  protected MoneyBackTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MoneyBackProgramTermsListBinding termsContent,
      RelativeLayout footer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.termsContent = termsContent;
    this.footer = footer;
    this.title = title;
  }

  @NonNull
  public static MoneyBackTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyBackTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyBackTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the layout's binding is not this type or a subclass of it.
    return (MoneyBackTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_back_program_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoneyBackTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return (MoneyBackTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_back_program_terms, null, false, component);
  }

  public static MoneyBackTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyBackTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_money_back_program_terms.
    return (MoneyBackTermsBinding)bind(component, view, R.layout.fragment_money_back_program_terms);
  }
}
