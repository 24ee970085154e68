/*
 * Connects the views of an inflated layout to the typed fields of its parent binding class; the
 * layout has no variables or expressions to evaluate. The public constructor has the library walk
 * the view tree into a 16-slot array, which puts the root in slot 0 and each view listed in
 * viewsWithIds in its mapped slot. The private constructor then casts the slots and passes them
 * up. The only state is dirtyFlags, which is guarded by this object's lock, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public class BillsPayBindingImpl extends AdressBillFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots run from 1 to 15 with no gaps, and slot 0 holds the root, so the size given to
   * mapBindings is 16. A new view id needs a new slot, a larger size and a matching cast.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  // Index of each view with an id in the bindings array
  static {
    viewsWithIds.put(R.id.topPanel, 1);
    viewsWithIds.put(R.id.back_bt, 2);
    viewsWithIds.put(R.id.title, 3);
    viewsWithIds.put(R.id.delete_bt, 4);
    viewsWithIds.put(R.id.alert_bt, 5);
    viewsWithIds.put(R.id.notif_bt, 6);
    viewsWithIds.put(R.id.notification_count, 7);
    viewsWithIds.put(R.id.content, 8);
    viewsWithIds.put(R.id.body, 9);
    viewsWithIds.put(R.id.address_main, 10);
    viewsWithIds.put(R.id.card_spinner, 11);
    viewsWithIds.put(R.id.company_pay, 12);
    viewsWithIds.put(R.id.select_all_bt, 13);
    viewsWithIds.put(R.id.bills_list, 14);
    viewsWithIds.put(R.id.button_pay, 15);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A value of -1 sets every bit, so hasPendingBindings reports true from construction until the
   * first executeBindings.
   */
  private long dirtyFlags = -1;

  public BillsPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Clears the flag and touches no view, because nothing in this layout takes a bound value.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private BillsPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real type in the layout, or construction throws
    // ClassCastException. For example, slot 14, which comes from R.id.bills_list, must be a
    // RecyclerView. The arguments follow the parent's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[14]
        , (LinearLayout) bindings[9]
        , (Button) bindings[15]
        , (Spinner) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the inflated root carried, then setRootTag attaches this binding to the root
    // view so it can be found from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last, so the rebind it schedules sees every field already set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
