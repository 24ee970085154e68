/*
 * Binds the card PIN layout, a PinEntryEditText inside a TextInputLayout with a button, to the
 * fields of CardNumBinding. mapBindings fills four slots, the root and three ids. The private
 * constructor passes slots 1 to 3 to the superclass and keeps the RelativeLayout root here, then
 * tags the root and schedules the first pass. Rebinding has no data to apply.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CardPinBinding extends CardNumBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Initial -1L makes hasPendingBindings true until the first executeBindings zeroes it.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  // View ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(R.id.input_layout, 1);
    viewsWithIds.put(R.id.cardNum, 2);
    viewsWithIds.put(R.id.next, 3);
  }

  public CardPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root at index 0 and the three ids above. A change to viewsWithIds must
    // keep 4 in step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private CardPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // R.id.cardNum, slot 2, is passed first and must be a PinEntryEditText. R.id.input_layout,
    // slot 1, must be a material TextInputLayout.
    super(bindingComponent, root, 0
        , (com.alimuzaffar.lib.pin.PinEntryEditText)bindings[2]
        , (com.google.android.material.textfield.TextInputLayout)bindings[1]
        , (android.widget.Button)bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's own tag so that only setRootTag's binding tag remains on the tree root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes under the lock because rebinds and flag checks may run on different threads.
        dirtyFlags = 1L;
    }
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
      // Every variable id is accepted and ignored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags is the whole pass, because no views are bound to expressions.
      this.dirtyFlags = 0;
    }
  }
}
