/*
 * Binds the five id-carrying views of a row layout into its parent binding and keeps the root
 * LinearLayout in contentLayout. mapBindings fills 6 slots: the root in 0 and slots 1 to 5 from
 * viewsWithIds. Rebinding only clears dirtyFlags, since no view takes a bound value.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class TransactionItemBindingImpl extends HouseConfirmBillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The highest slot is 5, so the array size passed to mapBindings is 6.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  // Index of each view with an id in the bindings array
  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.subtitle, 2);
    viewsWithIds.put(R.id.description, 3);
    viewsWithIds.put(R.id.amount, 4);
    viewsWithIds.put(R.id.line, 5);
  }

  @NonNull
  private final LinearLayout contentLayout;

  /**
   * All bits set means a pass is pending from the start.
   */
  private long dirtyFlags = -1;

  public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes slots in the order 4, 3, 5, 2, 1. The four TextViews can be swapped without
    // a compile error, and slot 5, from R.id.line, must be an ImageView.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root; the cast requires a LinearLayout at the top of the layout.
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Placed last, so the pass it schedules finds every field set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and holds no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
