/*
 * Binds five TextViews under a LinearLayout root into a MoneyBackProgramTermsListBinding. Ids
 * label_1 to label_5 map to slots 1 to 5, and mapBindings fills a 6-entry array. The labels go to
 * the superclass in slot order, and the root from slot 0 is kept in this class. invalidateAll sets
 * one dirty bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set. No variables or observables are bound.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class LabelsBindingImpl extends MoneyBackProgramTermsListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each label's slot equals its number, so label_3 lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_1, 1);
        sViewsWithIds.put(R.id.label_2, 2);
        sViewsWithIds.put(R.id.label_3, 3);
        sViewsWithIds.put(R.id.label_4, 4);
        sViewsWithIds.put(R.id.label_5, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public LabelsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the highest slot, 5, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Assigned only after the superclass call, because Java requires that call before any
        // field is set.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled rebind finds every field in place.
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under lock is the entire rebind; no view is touched.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
