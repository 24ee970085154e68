/*
 * Binds a dialog layout with a title and an OK button to the fields of EmptyAddressBinding.
 * mapBindings fills three slots: the root LinearLayout, title at 1 and ok at 2. All three slots go
 * to the superclass constructor, and none is kept here. Rebinding only clears a flag, because
 * nothing is bound to data.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class DialogOkBinding extends EmptyAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Nonzero means a pass is pending. It starts at -1L and is reset to 1L by invalidateAll.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.ok, 2);
  }

  public DialogOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private DialogOkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes the container argument. The title, slot 1, must be an
    // AppCompatTextView, and the ok view, slot 2, must be a Button.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout)bindings[0]
        , (android.widget.Button)bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView)bindings[1]
        );
    // Relies on super having stored slot 0 in container before this line runs.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Called outside the synchronized block so that the scheduled executeBindings can acquire the
    // lock.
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
      // Ignores both arguments and always reports success.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags so hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
