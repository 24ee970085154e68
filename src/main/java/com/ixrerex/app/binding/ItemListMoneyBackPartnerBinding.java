/*
 * Declares typed handles for the item_list_money_back_partner layout, a CardView row with an icon,
 * a name, a divider and a money-back group of labelled texts. The ten final fields are set once by
 * a subclass through the protected constructor. Static factories inflate the layout or bind an
 * existing view; the shorter overloads fill in the default binding component and delegate, so all
 * creation goes through inflateInternal or the inherited bind with this layout id.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ItemListMoneyBackPartnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView categoryTitleText;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout moneyBackGroup;

  @NonNull
  public final TextView moneyTitleText;

  @NonNull
  public final TextView nameText;

  /**
   * Fields are assigned strictly from parameter position, and seven of the ten parameters are
   * TextView-compatible, so a subclass can mix up those views without any compile error; the
   * argument order matters.
   */
  protected ItemListMoneyBackPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, CardView cardView, TextView countText, TextView categoryText,
      TextView categoryTitleText, ImageView dividerView, ImageView iconView,
      LinearLayout moneyBackGroup, TextView moneyTitleText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.cardView = cardView;
    this.countText = countText;
    this.categoryText = categoryText;
    this.categoryTitleText = categoryTitleText;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.moneyBackGroup = moneyBackGroup;
    this.moneyTitleText = moneyTitleText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemListMoneyBackPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component kept by DataBindingUtil, which is null unless set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMoneyBackPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMoneyBackPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters, which suits list rows
    // that are attached later by their adapter.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_money_back_partner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMoneyBackPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_money_back_partner, null, false, component);
  }

  public static ItemListMoneyBackPartnerBinding bind(@NonNull View view) {
    // Wraps an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMoneyBackPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast; the layout id selects the
    // class that gets built.
    return (ItemListMoneyBackPartnerBinding)bind(component, view, R.layout.item_list_money_back_partner);
  }
}
