/*
 * Holds final references to the views of R.layout.item_comunal_house, including a MoneyTextView
 * for the amount and a SwipeLayout, and supplies bind and inflate factories for that layout.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward.
 * The component-taking ones call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ItemComunalHouseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final MoneyTextView amount;

  @androidx.annotation.NonNull
  public final RelativeLayout content;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final ImageView options;

  @androidx.annotation.NonNull
  public final ImageView dividerTop;

  @androidx.annotation.NonNull
  public final ImageView dividerBottom;

  @androidx.annotation.NonNull
  public final TextView expiredDate;

  @androidx.annotation.NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Four ImageView parameters sit side by side (icon, options, dividerTop, dividerBottom), so an
   * out-of-order super call still compiles and binds the wrong images; title and expiredDate
   * likewise share the TextView type.
   */
  protected ItemComunalHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, MoneyTextView amount, RelativeLayout content, ImageView icon,
      ImageView options, ImageView dividerTop, ImageView dividerBottom, TextView expiredDate,
      SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.amount = amount;
    this.content = content;
    this.icon = icon;
    this.options = options;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.expiredDate = expiredDate;
    this.swipeLayout = swipeLayout;
  }

  public static ItemComunalHouseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComunalHouseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the mapper resolves item_comunal_house to a binding that does
    // not extend this class.
    return (ItemComunalHouseBinding)ViewDataBinding.bind(component, view, R.layout.item_comunal_house);
  }

  @androidx.annotation.NonNull
  public static ItemComunalHouseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root gets no layout params until it is added to a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemComunalHouseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the new views are also added to root
    // and the binding wraps those added children.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemComunalHouseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemComunalHouseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comunal_house, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemComunalHouseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (ItemComunalHouseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comunal_house, null, false, component);
  }
}
