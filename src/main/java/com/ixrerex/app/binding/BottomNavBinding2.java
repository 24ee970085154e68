/*
 * Binds a layout whose root is a LinearLayout holding one id-mapped bottom navigation view,
 * exposing that view through the BottomNavigationBinding superclass. The constructor maps the view
 * tree into a two-slot array, gives slot 1 to the superclass and keeps slot 0 as its own root. No
 * variables or observable fields are bound, so the rebind cycle only moves dirtyFlags between set
 * and zero.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class BottomNavBinding2 extends BottomNavigationBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the binding array receives bottom_navigation; slot 0 is always the root view.
        sViewsWithIds.put(R.id.bottom_navigation, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // view dirty flag
    private long dirtyFlags = -1;

    public BottomNavBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots are needed: the root at index 0 plus the one id listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomNavBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so a later bind or getBinding on that view
        // returns this object.
        setRootTag(root);
        // invalidate all at first to render based on current data
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now; the flag is set first so a pending
        // check in between sees the work.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
