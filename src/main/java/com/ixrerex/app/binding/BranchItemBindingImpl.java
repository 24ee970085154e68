/*
 * Binds a ConstraintLayout row that has an address text, three images and no data variables, so
 * each binding pass only resets a single flag. The constructor maps five views into slots, passes
 * them to the CommunalHouseHeaderBinding superclass and schedules the first pass.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class BranchItemBindingImpl extends CommunalHouseHeaderBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // mapBindings finds the root by its tag and puts it in slot 0; slots 1 to 4 come from
        // these ids, so address_tv, for example, lands in slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.open_bt, 1);
        viewsWithIds.put(R.id.address_tv, 2);
        viewsWithIds.put(R.id.pin_icon_iv, 3);
        viewsWithIds.put(R.id.divider, 4);
    }

    public BranchItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private BranchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false. Arguments follow the superclass parameter order
        // rather than slot order, so slot 2 (address_tv) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // mapBindings has already used the root's tag to place it in slot 0, so the tag is
        // cleared, and setRootTag then records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and the pass scheduled by requestRebind clears it in
                // executeBindings.
                dirtyFlags = 0x1L;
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

    // The layout declares no variables, so every id counts as handled
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions to evaluate, a pass does nothing beyond clearing the
        // flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
