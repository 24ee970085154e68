/*
 * Binds a layout whose root is a FrameLayout with five id-mapped views and passes them to the
 * NotificationBinding superclass, which holds the typed fields. mapBindings builds a six-slot
 * array; the root in slot 0 stays private to this class while slots 1 to 5 go to the superclass in
 * its own argument order. No variables or observable fields are bound, so rebinding only clears
 * dirtyFlags.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class NotificationsBinding extends NotificationBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 5 here; the superclass receives close_bt from slot 3 first, then liner
        // from slot 1, notifications_list from slot 5, swipe_refresh from slot 4 and title from
        // slot 2.
        sViewsWithIds.put(R.id.liner, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close_bt, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.notifications_list, 5);
    }
    /**
     * Root view from slot 0, kept here because the superclass constructor takes no root field.
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    // view dirty flag
    private long dirtyFlags = -1;

    public NotificationsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping read on the root, then records this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidate all at first to render based on current data
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Runs after dirtyFlags is set, so a rebind requested before the next frame still finds
        // pending work.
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
        // Accepts any variable id and ignores the value.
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
        // Returning false tells the base class no observed field change needs a rebind.
        return false;
    }
}
