/*
 * Binds a layout whose root LinearLayout holds one button that gets its own slot. mapBindings
 * fills a 2-slot array: the root goes in slot 0 and block_card_btn in slot 1, which is cast to
 * Button for BlockCardBinding. With no variables, the dirty mask only moves from all ones to 0x1
 * in the constructor and to 0 in executeBindings, all under the instance lock.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class BlockCardBinding2 extends BlockCardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id slot, since slot 0 holds the root.
        sViewsWithIds.put(R.id.block_card_btn, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public BlockCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the root plus the single id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Nonzero means a rebind is pending; invalidateAll in the constructor sets it to 0x1 right
     * after this initializer runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private BlockCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 means no observed local fields; bindings[1] must really be a Button or the
            // cast fails.
            super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }
}
