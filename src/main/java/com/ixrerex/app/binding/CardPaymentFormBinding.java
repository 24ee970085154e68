/*
 * Binds the card payment form layout to the view fields declared in TransferRegularCreateBinding.
 * The public constructor sizes a 28-slot array: one slot for the root plus the 27 ids mapped
 * below, which mapBindings fills by walking the view tree. The private constructor casts slots 1
 * to 27 into the superclass and keeps slot 0, the NestedScrollView root, in this class. The bind
 * cycle carries no variables: invalidateAll sets a flag, and executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CardPaymentFormBinding extends TransferRegularCreateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Holds -1L until the constructor's invalidateAll sets 1L. Any nonzero value means a pass is
   * pending.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final NestedScrollView rootLayout;

  // View ids mapped to their index in the bindings array
  static {
    // Each index must be unique and below the array size passed to mapBindings. Adding an id means
    // raising 28 and passing the new slot to the superclass.
    viewsWithIds.put(R.id.content, 1);
    viewsWithIds.put(R.id.output_card_spinner, 2);
    viewsWithIds.put(R.id.text_stab_card, 3);
    viewsWithIds.put(R.id.error_from_card_label, 4);
    viewsWithIds.put(R.id.card_type_btn, 5);
    viewsWithIds.put(R.id.output_layout_group, 6);
    viewsWithIds.put(R.id.into_card_spinner, 7);
    viewsWithIds.put(R.id.text_inner_stab_card, 8);
    viewsWithIds.put(R.id.input_credit_card_group, 9);
    viewsWithIds.put(R.id.input_credit_card, 10);
    viewsWithIds.put(R.id.clean_credit_card_number_bt, 11);
    viewsWithIds.put(R.id.divider, 12);
    viewsWithIds.put(R.id.error_input_card_label, 13);
    viewsWithIds.put(R.id.amount_input_layout, 14);
    viewsWithIds.put(R.id.amount, 15);
    viewsWithIds.put(R.id.text_hint, 16);
    viewsWithIds.put(R.id.error_amount, 17);
    viewsWithIds.put(R.id.periodicity_group, 18);
    viewsWithIds.put(R.id.periodicity_iv, 19);
    viewsWithIds.put(R.id.periodicity_tv, 20);
    viewsWithIds.put(R.id.type_spinner, 21);
    viewsWithIds.put(R.id.date_group, 22);
    viewsWithIds.put(R.id.date_iv, 23);
    viewsWithIds.put(R.id.date_label, 24);
    viewsWithIds.put(R.id.date, 25);
    viewsWithIds.put(R.id.next, 26);
    viewsWithIds.put(R.id.delete, 27);
  }

  public CardPaymentFormBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots are slot 0 for the root plus the 27 ids registered above. An id missing from the
    // layout leaves its slot null, and that null passes through the cast unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds));
  }

  private CardPaymentFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not the slot numbers. For example,
    // R.id.amount sits in slot 15 yet is the first argument, cast to EditText. Slot 10,
    // R.id.input_credit_card, must hold the library's CreditCardEditText or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.EditText)bindings[15]
        , (android.widget.RelativeLayout)bindings[14]
        , (android.widget.TextView)bindings[5]
        , (android.widget.ImageView)bindings[11]
        , (android.widget.LinearLayout)bindings[1]
        , (android.widget.TextView)bindings[25]
        , (android.widget.RelativeLayout)bindings[22]
        , (android.widget.ImageView)bindings[23]
        , (android.widget.TextView)bindings[24]
        , (android.widget.Button)bindings[27]
        , (android.widget.ImageView)bindings[12]
        , (android.widget.TextView)bindings[17]
        , (android.widget.TextView)bindings[4]
        , (android.widget.TextView)bindings[13]
        , (com.alihafizji.library.CreditCardEditText)bindings[10]
        , (android.widget.RelativeLayout)bindings[9]
        , (android.widget.Spinner)bindings[7]
        , (android.widget.Button)bindings[26]
        , (android.widget.Spinner)bindings[2]
        , (android.widget.LinearLayout)bindings[6]
        , (android.widget.RelativeLayout)bindings[18]
        , (android.widget.ImageView)bindings[19]
        , (android.widget.TextView)bindings[20]
        , (android.widget.TextView)bindings[16]
        , (android.widget.TextView)bindings[8]
        , (android.widget.TextView)bindings[3]
        , (android.widget.Spinner)bindings[21]
        );
    // The cast fails if the layout's root is not a NestedScrollView.
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a pending pass scheduled, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Schedules the rebind after the lock is released, so executeBindings can take the same lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without keeping the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked: the local field count passed to super is 0, so there is
    // never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag reset happens here, since nothing in the layout is bound to data.
      this.dirtyFlags = 0;
    }
  }
}
