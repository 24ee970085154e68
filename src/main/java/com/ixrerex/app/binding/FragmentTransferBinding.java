/*
 * Exposes the views of the fragment_transfer layout as final typed fields and supplies static
 * inflate and bind factories for that layout. The fields cover amount and card inputs, two
 * spinners, a RecyclerView, several LinearLayout groups, text views for figures such as fee, rate,
 * limit and total, and a row of four generic buttons. A subclass hands every view to the
 * constructor, which stores them once. Each factory ends in ViewDataBinding with
 * R.layout.fragment_transfer. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alihafizji.library.CreditCardEditText;
import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;
import com.ixrerex.app.view.tint_view.TintableEditText;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  /**
   * Plain EditText for the amount; any parsing or validation of its text happens outside this
   * class.
   */
  @androidx.annotation.NonNull
  public final EditText amountInput;

  /**
   * Container around amountInput; toggling its visibility hides the input together with whatever
   * else it holds.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout amountContainer;

  /**
   * App-specific BannerView; its behaviour is defined in its own class, not here.
   */
  @androidx.annotation.NonNull
  public final BannerView bannerView;

  @androidx.annotation.NonNull
  public final Button continueButton;

  @androidx.annotation.NonNull
  public final TextView balanceText;

  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  /**
   * Unlike amountInput this is a TintableEditText, so tint-related calls available on that class
   * apply only to this field.
   */
  @androidx.annotation.NonNull
  public final TintableEditText noteInput;

  /**
   * This group, receiverGroup and feeGroup are LinearLayouts, letting a whole section be shown or
   * hidden with one visibility change.
   */
  @androidx.annotation.NonNull
  public final LinearLayout senderGroup;

  @androidx.annotation.NonNull
  public final LinearLayout receiverGroup;

  @androidx.annotation.NonNull
  public final LinearLayout feeGroup;

  @androidx.annotation.NonNull
  public final ImageView bankIcon;

  @androidx.annotation.NonNull
  public final TextView feeText;

  @androidx.annotation.NonNull
  public final TextView limitText;

  @androidx.annotation.NonNull
  public final TextView rateText;

  /**
   * As a RecyclerView it shows no items until a LayoutManager and an adapter have been set on it
   * by the caller.
   */
  @androidx.annotation.NonNull
  public final RecyclerView historyList;

  @androidx.annotation.NonNull
  public final LinearLayout detailsGroup;

  @androidx.annotation.NonNull
  public final TextView dateText;

  /**
   * CreditCardEditText from com.alihafizji.library, holding the card number input; it is separate
   * from the amount and note fields.
   */
  @androidx.annotation.NonNull
  public final CreditCardEditText cardInput;

  /**
   * Container for cardInput, so the card entry block can be shown or hidden as a unit.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout cardContainer;

  /**
   * Spinner with no entries until an adapter is set; selection listeners must also be attached by
   * the caller.
   */
  @androidx.annotation.NonNull
  public final Spinner currencySpinner;

  /**
   * CoordinatorLayout of this screen, usable as the anchor view for things such as snackbars.
   */
  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinator;

  @androidx.annotation.NonNull
  public final Button cancelButton;

  /**
   * Second Spinner, independent of currencySpinner; each needs its own adapter.
   */
  @androidx.annotation.NonNull
  public final Spinner accountSpinner;

  /**
   * Groups the total and contact text views that follow, allowing the summary section to be
   * toggled as one.
   */
  @androidx.annotation.NonNull
  public final LinearLayout summaryGroup;

  @androidx.annotation.NonNull
  public final TextView totalText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView phoneText;

  @androidx.annotation.NonNull
  public final TextView emailText;

  @androidx.annotation.NonNull
  public final TextView memoText;

  /**
   * Four buttons with positional names only; their roles come from the layout and the code that
   * sets their listeners.
   */
  @androidx.annotation.NonNull
  public final Button firstButton;

  @androidx.annotation.NonNull
  public final Button secondButton;

  @androidx.annotation.NonNull
  public final Button thirdButton;

  @androidx.annotation.NonNull
  public final Button fourthButton;

  /**
   * Receives every view, in parameter order, from a concrete subclass and stores each in the field
   * of the same name. A mismatch in this order would put a view into the wrong field, or fail only
   * if the types differ. _localFieldCount sizes the base class's observable-field listeners.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, RelativeLayout amountContainer, BannerView bannerView,
      Button continueButton, TextView balanceText, ImageView avatarImage,
      TintableEditText noteInput, LinearLayout senderGroup, LinearLayout receiverGroup,
      LinearLayout feeGroup, ImageView bankIcon, TextView feeText, TextView limitText,
      TextView rateText, RecyclerView historyList, LinearLayout detailsGroup, TextView dateText,
      CreditCardEditText cardInput, RelativeLayout cardContainer, Spinner currencySpinner,
      CoordinatorLayout coordinator, Button cancelButton, Spinner accountSpinner,
      LinearLayout summaryGroup, TextView totalText, TextView nameText, TextView phoneText,
      TextView emailText, TextView memoText, Button firstButton, Button secondButton,
      Button thirdButton, Button fourthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountContainer = amountContainer;
    this.bannerView = bannerView;
    this.continueButton = continueButton;
    this.balanceText = balanceText;
    this.avatarImage = avatarImage;
    this.noteInput = noteInput;
    this.senderGroup = senderGroup;
    this.receiverGroup = receiverGroup;
    this.feeGroup = feeGroup;
    this.bankIcon = bankIcon;
    this.feeText = feeText;
    this.limitText = limitText;
    this.rateText = rateText;
    this.historyList = historyList;
    this.detailsGroup = detailsGroup;
    this.dateText = dateText;
    this.cardInput = cardInput;
    this.cardContainer = cardContainer;
    this.currencySpinner = currencySpinner;
    this.coordinator = coordinator;
    this.cancelButton = cancelButton;
    this.accountSpinner = accountSpinner;
    this.summaryGroup = summaryGroup;
    this.totalText = totalText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.memoText = memoText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
  }

  @androidx.annotation.NonNull
  public static FragmentTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and, via the two-argument overload, no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters when non-null; with attachToRoot true the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_transfer; the cast narrows the library's binding
    // for that id to this type.
    return (FragmentTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and false attach the returned root is detached and must be added by the
    // caller.
    return (FragmentTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  public static FragmentTransferBinding bind(@androidx.annotation.NonNull View view) {
    // For an existing fragment_transfer view tree; supplies the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding over an existing view for R.layout.fragment_transfer, so the view must
    // come from that layout.
    return (FragmentTransferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_transfer);
  }
}
