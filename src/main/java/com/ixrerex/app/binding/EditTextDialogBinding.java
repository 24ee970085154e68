/*
 * Binds the nine-view edit_text_dialog layout to the fields declared in DialogRateMessageBinding.
 * The constructor has mapBindings collect views into slots, where slot 0 is the root FrameLayout
 * and slots 1 to 8 come from VIEW_ID_MAP. It passes those views to the superclass, registers
 * itself on the root, and schedules a first pass. The layout declares no variables or observed
 * fields, so dirtyFlags only records whether a pass is pending between invalidateAll and
 * executeBindings.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class EditTextDialogBinding extends DialogRateMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;

  /**
   * Starts at -1 so that every bit is set before the first pass. Any nonzero value makes
   * hasPendingBindings report pending work.
   */
  private long dirtyFlags = -1;

  static {
    INCLUDES = null;
    // Each id maps to the slot in the bindings array that mapBindings fills. Slot 0 is kept for
    // the root, so numbering starts at 1 and the array needs 8 + 1 = 9 entries.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.top_space, 1);
    VIEW_ID_MAP.put(R.id.title, 2);
    VIEW_ID_MAP.put(R.id.subtitle, 3);
    VIEW_ID_MAP.put(R.id.edit_text_group, 4);
    VIEW_ID_MAP.put(R.id.edit_text, 5);
    VIEW_ID_MAP.put(R.id.done_bt, 6);
    VIEW_ID_MAP.put(R.id.cancel_bt, 7);
    VIEW_ID_MAP.put(R.id.bottom_space, 8);
  }

  public EditTextDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
  }

  private EditTextDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, bindings[8]
    // (bottom_space) comes first. Zero local fields are observed.
    super(bindingComponent, root, 0
        , (Space) bindings[8]
        , (Button) bindings[7]
        , (FrameLayout) bindings[0]
        , (Button) bindings[6]
        , (EditText) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (Space) bindings[1]
        );
    // Clears the layout tag that mapBindings read from the root. setRootTag then records this
    // binding on the root view so a later bind on it can find this instance.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on the binding because invalidateAll and executeBindings write dirtyFlags under the
    // same lock.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions are bound, so a pass does nothing but clear the flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
