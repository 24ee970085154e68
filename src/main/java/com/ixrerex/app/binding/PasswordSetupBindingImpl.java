/*
 * Connects a layout with a RelativeLayout root, two password fields with their input layouts, a
 * spacer and a button to the fields of FragmentNewPassBinding. mapBindings fills a 7-slot array
 * from the view tree, and the private constructor casts each slot to its superclass type. The
 * layout binds no variables, so one dirty bit is the only state: the constructor sets it, and
 * executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.tint_view.TintableEditText;

public class PasswordSetupBindingImpl extends FragmentNewPassBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and the six ids fill slots 1 through 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.space, 1);
    sViewsWithIds.put(R.id.password_input_layout, 2);
    sViewsWithIds.put(R.id.password, 3);
    sViewsWithIds.put(R.id.password_confirm_input_layout, 4);
    sViewsWithIds.put(R.id.password_confirm, 5);
    sViewsWithIds.put(R.id.next, 6);
  }
  // views
  @NonNull
  private final RelativeLayout root;

  public PasswordSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 covers the root slot plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PasswordSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's order, not slot order: next (slot 6) comes first, then
    // password (3), password_confirm (5), password_confirm_input_layout (4), password_input_layout
    // (2) and space (1). The two TintableEditText slots and the two TextInputLayout slots share
    // types, so swapping either pair still compiles.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (TintableEditText) bindings[3]
        , (TintableEditText) bindings[5]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[2]
        , (Space) bindings[1]
        );
    // Throws ClassCastException if the root view is not a RelativeLayout.
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // this layout declares no variables
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist, so this pass only clears the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
