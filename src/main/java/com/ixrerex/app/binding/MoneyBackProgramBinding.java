/*
 * Binds the money_back_program layout, whose scroll view includes money_back_program_terms_list,
 * to FragmentActivateMoneyBackBinding. The constructor registers the include via INCLUDES so that
 * mapBindings builds its nested binding into slot 2, adopts that binding, and starts a pass.
 * Pending state, invalidation, lifecycle owner and binding passes are all passed on to the
 * included binding, and a change reported by it sets bit 0 of dirtyFlags. The parent itself has no
 * variables, so a pass clears its flags and runs the include's bindings.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrerex.app.R;

public class MoneyBackProgramBinding extends FragmentActivateMoneyBackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;

  // bit 0: included terms list changed, bit 1: full rebind pending
  private long dirtyFlags = -1;

  @NonNull
  private final NestedScrollView scrollView;

  static {
    // Sized to 9 slots to match mapBindings below. setIncludes says the view in slot 1 (the scroll
    // view) contains one include, stored at slot 2 and built from
    // R.layout.money_back_program_terms_list.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(1, new String[] {"money_back_program_terms_list"}, new int[] {2}, new int[] {R.layout.money_back_program_terms_list});
    // Slots 0 to 2 are taken by the root, the scroll view and the include, so the named ids start
    // at 3.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.subtitle, 3);
    VIEW_ID_MAP.put(R.id.buttons_group, 4);
    VIEW_ID_MAP.put(R.id.partner_group, 5);
    VIEW_ID_MAP.put(R.id.partner_icon, 6);
    VIEW_ID_MAP.put(R.id.privacy_policy, 7);
    VIEW_ID_MAP.put(R.id.next, 8);
  }

  public MoneyBackProgramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
  }

  private MoneyBackProgramBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the included binding is tracked as local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (MoneyBackProgramTermsListBinding) bindings[2]
        , (RelativeLayout) bindings[0]
        , (Button) bindings[8]
        , (RelativeLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    // Makes the included binding a child of this one, so it is handled as part of this binding
    // rather than on its own.
    setContainedBinding(includedBinding);
    this.relativeLayout.setTag(null);
    // The scroll view is kept privately, since the superclass has no field for slot 1.
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that anything the include observes follows the same lifecycle as the
    // parent.
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checks the parent's flags first, then the include's, so pending work in either counts.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 and drops any bit 0 left from before. The include is invalidated before
      // requestRebind, so the scheduled pass also finds it dirty.
      dirtyFlags = 2;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the terms include, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onTermsChanged((MoneyBackProgramTermsListBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the data binding "all properties" id. Example: after invalidateAll, dirtyFlags is
   * 2; a terms change ORs in 1, giving 3; executeBindings resets it to 0. Returning true asks for
   * a rebind; other field ids return false.
   */
  private boolean onTermsChanged(MoneyBackProgramTermsListBinding Terms, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass, after the parent's flags are cleared.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
