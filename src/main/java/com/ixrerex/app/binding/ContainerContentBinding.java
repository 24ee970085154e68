/*
 * Binds a layout with a FrameLayout root and one RelativeLayout looked up by container_content.
 * mapBindings fills two slots, the root in 0 and the RelativeLayout in 1, and the private
 * constructor passes slot 1 to CommunalBinding. The dirty mask only goes from all ones to 0x1 in
 * the constructor and back to 0 in executeBindings, always under the instance lock.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class ContainerContentBinding extends CommunalBinding {

    /**
     * Set inline rather than in the static block; it stays null because nothing is included.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;

    public ContainerContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 slots: the root plus container_content.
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
        // Nothing observable is registered, so the result is always false.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ContainerContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The cast fails if the view with id container_content is not a RelativeLayout.
            super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
