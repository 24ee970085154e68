/*
 * Binds the main drawer screen, whose layout includes a separate drawer layout: the root
 * FullDrawerLayout, the coordinator and corner layouts, and the included DrawerBinding all go to
 * GuestActivityBinding. The included binding is registered as a contained binding, so its changes
 * come back through onFieldChange and set bit 0x1, while invalidateAll sets 0x2 and invalidates
 * the child too. hasPendingBindings and executeBindings both reach into the child, so the parent
 * reports and runs the child's work along with its own.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.main.FullDrawerLayout;

public class MainDrawerBinding extends GuestActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four entries, one for each slot in the array returned by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the root at slot 0 includes R.layout.drawer under the tag "drawer", and
        // that the binding created for it goes into slot 1 rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"drawer"}, new int[] {1}, new int[] {R.layout.drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.corner_layout, 3);
    }
    // bit 0x1: the included drawer changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public MainDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 the included drawer binding, 2 coordinator_layout, 3
        // corner_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which is the included binding with local id 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (DrawerBinding) bindings[1]
                , (FullDrawerLayout) bindings[0]
        );
        // Registers the child so it follows this binding's lifecycle and its changes are reported
        // to onFieldChange; the field named toolbarBinding holds the DrawerBinding from slot 1.
        setContainedBinding(this.toolbarBinding);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending when either it or the included binding still has work, so a caller
        // that checks only the parent also sees the child's pending state.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit, since a full invalidation already covers a drawer
            // change.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child before requesting the parent rebind, so the child is dirty when
        // executeBindings reaches it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so its rebinds are held back and resumed
        // together with the parent's.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Local id 0 is the included drawer registered in the constructor; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((DrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(DrawerBinding drawerBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child object changed; marking bit 0x1 and returning true
            // makes the framework request a rebind. Any other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, the parent runs the child's pending bindings right away
        // rather than waiting for the child's own scheduled pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
