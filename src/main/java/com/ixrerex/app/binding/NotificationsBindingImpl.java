/*
 * Implements ActivityTransferBinding for a layout with a back button, a title, a notification
 * button with a count, and an included bottom_navigation layout. The constructor maps the view
 * tree into a seven-slot array using the static include and id tables, then hands the slots to the
 * superclass. It registers the included binding and schedules a first binding pass. A single
 * dirtyFlags word, guarded by synchronized(this), tracks pending work. invalidateAll and changes
 * reported by the included binding set bits, and executeBindings clears them before running the
 * included binding's own pass.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrerex.app.R;

public class NotificationsBindingImpl extends ActivityTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 the view that holds the include, 2 the
        // included bottom_navigation binding, and 3 to 6 the views listed in viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1
            , new String[] {"bottom_navigation"}
            , new int[] {2}
            , new int[] {R.layout.bottom_navigation});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_bt, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.notiific_bt, 5);
        viewsWithIds.put(R.id.notification_count, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public NotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by index, so the slot numbers in the
        // static tables must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private NotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (BottomNavigationBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as a child, so it is bound together with this one.
        this.setContainedBinding(this.header);
        // Clears the tags on the mapped views after mapBindings has read them.
        this.buttonsLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass; the field's all-ones
        // starting value is replaced here before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, separate from 0x1, which
                // onChangeBottomNavigation sets.
                dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well. With dirtyFlags at 0 and the header
        // still dirty, this still returns true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavigation((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavigation(BottomNavigationBinding HeaderBottomNavigation, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Example: flags at 0x2 after construction become
        // 0x3 here, and executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a bit again and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
