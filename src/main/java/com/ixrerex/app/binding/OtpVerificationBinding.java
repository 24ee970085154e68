/*
 * Binds the OTP entry layout to the fields of OtpGuestBinding: a logo, a PinEntryEditText inside a
 * TextInputLayout, resend and change-phone texts and a next button. The public constructor maps
 * the tree into eight slots. The private constructor passes slots 1 to 7 to the superclass and
 * keeps the RelativeLayout root in this class. Then it tags the root and marks a pass pending.
 * Passes apply no data and only clear dirtyFlags.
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

public class OtpVerificationBinding extends OtpGuestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Begins at -1L so a pass counts as pending right away.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  // View ids mapped to their index in the bindings array
  static {
    // Ids take indexes 1 to 7, leaving 0 for the root; raise the 8 in the constructor if ids are
    // added.
    viewsWithIds.put(R.id.container, 1);
    viewsWithIds.put(R.id.app_logo, 2);
    viewsWithIds.put(R.id.input_layout, 3);
    viewsWithIds.put(R.id.otp, 4);
    viewsWithIds.put(R.id.resend, 5);
    viewsWithIds.put(R.id.changePhone, 6);
    viewsWithIds.put(R.id.next, 7);
  }

  public OtpVerificationBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings places each tagged or registered view at its index in an array of eight.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  private OtpVerificationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor. R.id.otp, slot 4, is sixth and must be a
    // PinEntryEditText. R.id.input_layout, slot 3, must be a material TextInputLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView)bindings[2]
        , (android.widget.TextView)bindings[6]
        , (android.widget.LinearLayout)bindings[1]
        , (com.google.android.material.textfield.TextInputLayout)bindings[3]
        , (android.widget.Button)bindings[7]
        , (com.alimuzaffar.lib.pin.PinEntryEditText)bindings[4]
        , (android.widget.TextView)bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches the binding itself.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded so that a write here and the check in hasPendingBindings stay consistent across
        // threads.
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
      // Accepts any variable id and discards the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field changes are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass has no views to update, so it only clears the flag.
      this.dirtyFlags = 0;
    }
  }
}
