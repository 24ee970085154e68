/*
 * Binds R.layout.fragment_money_back_cards, a layout with a RecyclerView and a RelativeLayout held
 * as final fields. Inflation and binding both route through ViewDataBinding with that one layout
 * id, and the results are cast to this type. Calls that omit the binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public abstract class MoneyBackCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final RelativeLayout layoutEmpty;

  /**
   * cardList and layoutEmpty are stored as given, after the base class receives the component,
   * root and local field count.
   */
  protected MoneyBackCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardList, RelativeLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static MoneyBackCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyBackCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only with a non-null root. The cast fails if the library does not map
    // this layout id to this binding type.
    return (MoneyBackCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_back_cards, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyBackCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyBackCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so getRoot() must still be attached by the caller.
    return (MoneyBackCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_back_cards, null, false, component);
  }

  public static MoneyBackCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyBackCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_money_back_cards layout.
    return (MoneyBackCardsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_money_back_cards);
  }
}
