/*
 * Maps a LinearLayout root and one ProgressBar through ViewDataBinding.mapBindings, and passes
 * both to the superclass constructor. No root field is kept here; the inherited container field
 * has its tag cleared. dirtyFlags marks pending work and is cleared by executeBindings, which
 * binds nothing.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class ProgressBinding extends ProgressPaymentsHistoryBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One id at slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
    }

    /**
     * Starts with all bits set, so the binding is pending.
     */
    private long dirtyFlags = -1L;

    public ProgressBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 2 is the root plus R.id.progress.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // True for any id; the value is not stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and does nothing else.
            this.dirtyFlags = 0;
        }
    }

    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root bindings[0] comes first and bindings[1] second; each must match its cast
        // type.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[1]
        );
        // container is inherited, and its tag is cleared after mapping.
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first pass once the views are in place.
        invalidateAll();
    }
}
