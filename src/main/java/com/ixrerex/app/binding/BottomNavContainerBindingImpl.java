/*
 * Binds a ConstraintLayout screen that includes a bottom navigation layout, and tracks both its
 * own state and the included binding's state in one dirty-flag word. Construction maps the view
 * tree into four slots, hands them to the LimitsBinding superclass, registers the included binding
 * as a child and schedules a first pass. Later passes go from requestRebind into executeBindings,
 * which clears the flags and then runs the child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the child as well.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrerex.app.R;

public class BottomNavContainerBindingImpl extends LimitsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Four slots: slot 0 is the root container, slot 1 the included bottom_navigation binding,
        // and slots 2 and 3 the views with the ids below. setIncludes(0, ...) records that the
        // include sits inside slot 0 and that its binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"bottom_navigation"}, new int[] {1}, new int[] {com.ixrerex.app.R.layout.bottom_navigation});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.corner_layout, 2);
        viewsWithIds.put(R.id.space, 3);
    }

    public BottomNavContainerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private BottomNavContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and its only entry, id 0, is the included
        // binding, which is why onFieldChange handles localFieldId 0. Slot 1 of the array holds a
        // binding object rather than a view, hence the cast to BottomNavigationBinding.
        super(bindingComponent, root, 1
            , (com.ixrerex.app.binding.BottomNavigationBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Space) bindings[3]
            );
        // Makes this object the child's container, so the child's rebind requests go through this
        // binding.
        this.setContainedBinding(bottomNavigation);
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x2 before the first
        // scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, this binding's own state; flag 0 is left for change reports
                // from the child, which is invalidated directly below instead.
                dirtyFlags = 0x2L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, but pending work can still sit in the included binding.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the child's lifecycle-aware observers tied to the same owner as this
        // binding.
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.ixrerex.app.binding.BottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.ixrerex.app.binding.BottomNavigationBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A field id 0 report from the child sets flag 0, and returning true tells
                        // the library the change counts, so a rebind gets scheduled.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during that run leaves
            // a fresh flag for another pass instead of being wiped.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bottomNavigation);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavigation
        flag 1 (0x2L): null
    flag mapping end*/
}
