/*
 * Holds direct references to every view of fragment_guest_cards and offers static ways to obtain
 * the binding. The inflate overloads create the layout from a LayoutInflater, and the bind
 * overloads attach to a view that already exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated forms, which do the
 * work through ViewDataBinding. The constructor takes the views in alphabetical field order and
 * stores each one once, so a concrete subclass must pass every view up at construction and nothing
 * can swap them later.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for fragment_guest_cards with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by GuestCardsBinding.
 */
public abstract class GuestCardsBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout bankIdGroup;

  @NonNull
  public final android.widget.TextView bankIdTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cardDescription;

  @NonNull
  public final android.widget.LinearLayout cardDescriptionGroup;

  @NonNull
  public final android.widget.LinearLayout cardGroupLayout;

  @NonNull
  public final android.widget.Button cardOrderBt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cards;

  @NonNull
  public final android.widget.ImageView dividerBottom;

  @NonNull
  public final android.widget.ImageView dividerTop;

  /**
   * giveCard, next and previous use the app's RoundBtnWhite widget rather than a platform button.
   */
  @NonNull
  public final com.ixrerex.app.ui.widget.RoundBtnWhite giveCard;

  @NonNull
  public final android.widget.ImageButton guestMainNotificationsBt;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout listLayout;

  @NonNull
  public final com.ixrerex.app.ui.widget.RoundBtnWhite next;

  @NonNull
  public final android.widget.LinearLayout options;

  @NonNull
  public final com.ixrerex.app.ui.widget.RoundBtnWhite previous;

  @NonNull
  public final android.widget.TextView subDescription;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;


  /**
   * _localFieldCount goes straight to ViewDataBinding. Several parameters share a type, such as
   * cardDescription and cards (both RecyclerView) or bankIdTv, subDescription and title (all
   * TextView), so reordering them still compiles but binds the wrong views.
   */
  protected GuestCardsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout bankIdGroup,
      android.widget.TextView bankIdTv,
      androidx.recyclerview.widget.RecyclerView cardDescription,
      android.widget.LinearLayout cardDescriptionGroup,
      android.widget.LinearLayout cardGroupLayout,
      android.widget.Button cardOrderBt,
      androidx.recyclerview.widget.RecyclerView cards,
      android.widget.ImageView dividerBottom,
      android.widget.ImageView dividerTop,
      com.ixrerex.app.ui.widget.RoundBtnWhite giveCard,
      android.widget.ImageButton guestMainNotificationsBt,
      androidx.coordinatorlayout.widget.CoordinatorLayout listLayout,
      com.ixrerex.app.ui.widget.RoundBtnWhite next,
      android.widget.LinearLayout options,
      com.ixrerex.app.ui.widget.RoundBtnWhite previous,
      android.widget.TextView subDescription,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    // Java requires the parent constructor to run first; only then is each final field assigned,
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIdGroup = bankIdGroup;
    this.bankIdTv = bankIdTv;
    this.cardDescription = cardDescription;
    this.cardDescriptionGroup = cardDescriptionGroup;
    this.cardGroupLayout = cardGroupLayout;
    this.cardOrderBt = cardOrderBt;
    this.cards = cards;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.giveCard = giveCard;
    this.guestMainNotificationsBt = guestMainNotificationsBt;
    this.listLayout = listLayout;
    this.next = next;
    this.options = options;
    this.previous = previous;
    this.subDescription = subDescription;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GuestCardsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so a component set globally through DataBindingUtil reaches
    // this binding without being passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestCardsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_guest_cards. With attachToRoot true the new view is added
    // to root; with false, root only lends layout parameters.
    return ViewDataBinding.<GuestCardsBindingBase>inflateInternal(inflater, R.layout.fragment_guest_cards, root, attachToRoot, component);
  }

  @NonNull
  public static GuestCardsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestCardsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<GuestCardsBindingBase>inflateInternal(inflater, R.layout.fragment_guest_cards, null, false, component);
  }

  public static GuestCardsBindingBase bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestCardsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, which assumes
    // the view came from fragment_guest_cards.
    return (GuestCardsBindingBase)bind(component, view, R.layout.fragment_guest_cards);
  }
}
