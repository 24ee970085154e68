/*
 * Binds the views of a currency exchange layout to the 30 fields of its parent binding, with no
 * variables or bound expressions. mapBindings fills a 30-slot array: slot 0 holds the root, and
 * slots 1 to 29 come from viewsWithIds. The private constructor casts every slot, the root
 * included, and passes them all to the parent, so this class keeps no root field of its own.
 * dirtyFlags is the only state and exists only to report and clear pending rebinds.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;

import org.seltetia.moneytextview.MoneyTextView;

public class CurrencyConverterBindingImpl extends ExchangeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * There are 29 ids mapped to slots 1 to 29, so the array size is 30. Adding an id means updating
   * the size and the parent's argument list together.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  // Index of each view with an id in the bindings array
  static {
    viewsWithIds.put(R.id.currency_group, 1);
    viewsWithIds.put(R.id.currency_card_view, 2);
    viewsWithIds.put(R.id.top, 3);
    viewsWithIds.put(R.id.currency_list, 4);
    viewsWithIds.put(R.id.scroll, 5);
    viewsWithIds.put(R.id.body, 6);
    viewsWithIds.put(R.id.output_card_spinner, 7);
    viewsWithIds.put(R.id.text_stab_card, 8);
    viewsWithIds.put(R.id.output_layout, 9);
    viewsWithIds.put(R.id.into_card_spinner, 10);
    viewsWithIds.put(R.id.text_inner_stab_card, 11);
    viewsWithIds.put(R.id.error_card, 12);
    viewsWithIds.put(R.id.amount_layout, 13);
    viewsWithIds.put(R.id.amount_input_layout, 14);
    viewsWithIds.put(R.id.amount_edit_text, 15);
    viewsWithIds.put(R.id.text_hint, 16);
    viewsWithIds.put(R.id.error_amount, 17);
    viewsWithIds.put(R.id.required_amount_label, 18);
    viewsWithIds.put(R.id.exchange_rates_layout, 19);
    viewsWithIds.put(R.id.exchange_rates_label, 20);
    viewsWithIds.put(R.id.currency_exchange_label, 21);
    viewsWithIds.put(R.id.next, 22);
    viewsWithIds.put(R.id.no_cards_layout, 23);
    viewsWithIds.put(R.id.image, 24);
    viewsWithIds.put(R.id.title, 25);
    viewsWithIds.put(R.id.subtitle, 26);
    viewsWithIds.put(R.id.bottom_layout, 27);
    viewsWithIds.put(R.id.card_order_bt, 28);
    viewsWithIds.put(R.id.banner, 29);
  }

  /**
   * Every bit is set at the start, so a pass is pending before invalidateAll runs.
   */
  private long dirtyFlags = -1;

  public CurrencyConverterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds));
  }

  /**
   * Reports whether executeBindings has run since the last invalidation; the lock keeps the read
   * consistent with writes from other threads.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Marks the binding dirty under the lock, then asks the library to schedule a pass; the request
   * is made after the lock is released.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Resets the flag and does nothing else, because no view in this layout takes a bound value.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private CurrencyConverterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order. bindings[15] (amount_edit_text) is first, and
    // bindings[0], the root, is eighth as the CoordinatorLayout. Spinners at 10 and 7, and
    // MoneyTextViews at 20 and 18, share types, so swapping them still compiles. So do the Buttons:
    // next (22) is confirmButton, which submits, and card_order_bt (28) is submitButton, which
    // opens card ordering.
    super(bindingComponent, root, 0
        , (EditText) bindings[15]
        , (RelativeLayout) bindings[14]
        , (LinearLayout) bindings[13]
        , (BannerView) bindings[29]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[27]
        , (Button) bindings[22]
        , (CoordinatorLayout) bindings[0]
        , (CardView) bindings[2]
        , (TextView) bindings[21]
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[17]
        , (TextView) bindings[12]
        , (MoneyTextView) bindings[20]
        , (RelativeLayout) bindings[19]
        , (ImageView) bindings[24]
        , (Spinner) bindings[10]
        , (Button) bindings[28]
        , (RelativeLayout) bindings[23]
        , (Spinner) bindings[7]
        , (LinearLayout) bindings[9]
        , (MoneyTextView) bindings[18]
        , (NestedScrollView) bindings[5]
        , (AppCompatTextView) bindings[26]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (AppCompatTextView) bindings[25]
        , (TextView) bindings[3]
        );
    // The parent constructor has already finished here, so the inherited coordinator field is set,
    // and the tag is cleared through it; setRootTag then attaches this binding to root.
    this.coordinator.setTag(null);
    setRootTag(root);
    // Called last, so the first scheduled pass runs on a binding whose fields are all set.
    invalidateAll();
  }

  /**
   * Reports success for any variable id without storing it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Nothing is observed (zero local fields), so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
