/*
 * Wires the house list layout into its abstract parent binding. mapBindings walks the view tree
 * into an eight-slot array: slot 0 is the root, slots 3 to 7 are found by view id, and slot 2
 * holds the binding of the included empty-address layout placed inside the view at slot 1. The
 * toolbar binding is registered as contained, so lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to it. A dirty mask guarded by the instance lock records pending
 * work until executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrerex.app.R;

public class HouseListBindingImpl extends CommunListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument is the total slot count and matches the 8 passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"fragment_empty_address"}
            , new int[] {2}
            , new int[] { R.layout.fragment_empty_address});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.house_list, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.close_bt, 7);
    }

    public HouseListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; that single slot, id 0, is what
        // onFieldChange dispatches to onEmptyAddressChanged.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (EmptyAddressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the tag mapBindings used to find the frame; the root gets the same treatment
        // below, and setRootTag then links the root view back to this binding.
        this.contentFrame.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. It is distinct from bit 0, which field changes set,
                // so both can be pending together.
                pendingFlags = 2L;
        }
        // The contained toolbar binding is invalidated as well, because executeBindings only
        // forwards to it.
        toolbar.invalidateAll();
        requestRebind();
    }

    private boolean onEmptyAddressChanged(EmptyAddressBinding ViewEmpty, int fieldId) {
        // Only field id 0 marks bit 0 dirty and returns true. Any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyAddressChanged((EmptyAddressBinding) object, fieldId);
        }
        return false;
    }

    // Bit 0 is set when the included empty-address binding reports a change.
    private long pendingFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
        // Runs any pending work in the contained toolbar binding in the same pass, after the local
        // mask is cleared.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
}
