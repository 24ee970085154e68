/*
 * Binds the completion sheet: mapBindings gathers seven views from the inflated FrameLayout, and
 * all of them, the root included, go to InfoCustomDialogBinding, so this class keeps no view
 * fields of its own. The dirty flag set in the constructor by invalidateAll keeps
 * hasPendingBindings true until the scheduled executeBindings pass clears it; no expression is
 * ever evaluated.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class DoneSheetBinding extends InfoCustomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 follow the layout from the scroll view down to the bottom space; slot 0
        // stays free for the root.
        sViewsWithIds.put(R.id.scroll_info, 1);
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.done_bt, 5);
        sViewsWithIds.put(R.id.bottom_space, 6);
    }
    private long mDirtyFlags = -1L;

    public DoneSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DoneSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout in slot 0 becomes the superclass field used as frameContainer
        // below; the casts follow the superclass parameter order, so bottom_space (slot 6) comes
        // first and top_space (slot 2) comes last.
        super(bindingComponent, root, 0
                , (Space) bindings[6]
                , (FrameLayout) bindings[0]
                , (Button) bindings[5]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (Space) bindings[2]
        );
        // The root is reached through the inherited field rather than a private one, and its
        // binding tag is cleared after mapping.
        this.frameContainer.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that will call executeBindings; until it runs, hasPendingBindings
        // stays true.
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because the layout binds nothing.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
