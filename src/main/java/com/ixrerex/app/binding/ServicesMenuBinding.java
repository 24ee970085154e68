/*
 * Binds a layout whose root LinearLayout holds three RoundBtn views for ATMs, bank offices and
 * contacts. It declares no binding variables or observable fields, so its only state is a
 * dirty-flag word. The private constructor maps the views, tags the root and marks everything
 * dirty, and executeBindings then just clears the flags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Service buttons: ATMs, bank offices and contacts
 */
public class ServicesMenuBinding extends LoginOptionsBinding   {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button's view id to its slot in the bindings array: ATM to 1, offices to 2,
     * contacts to 3. Slot 0 is the root layout, which is why mapBindings is asked for 4 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atm_btn, 1);
        sViewsWithIds.put(R.id.offices_btn, 2);
        sViewsWithIds.put(R.id.contacts_btn, 3);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ServicesMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Only bit 1 is used. requestRebind schedules executeBindings, which sets the flags
            // back to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }

    private ServicesMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
               , (com.ixrerex.app.ui.widget.RoundBtn) bindings[1]
               , (com.ixrerex.app.ui.widget.RoundBtn) bindings[3]
               , (android.widget.LinearLayout) bindings[0]
               , (com.ixrerex.app.ui.widget.RoundBtn) bindings[2]
        );
        // Clears the layout's tag before setRootTag links this binding to the root view.
        this.buttonsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
