/*
 * Connects a layout with an illustration, a text, a RecyclerView list and a done button to the
 * fields of TutorialListFragmentBinding. mapBindings fills a 7-slot array from the id table, and
 * the constructor passes every slot to the parent, including the root RelativeLayout in slot 0.
 * mDirtyFlags, which is guarded by the object's lock, marks a pending bind. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without binding any values.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class TutorialBinding2 extends TutorialListFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these six ids take slots 1 to 6 and the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.illustration, 2);
        sViewsWithIds.put(R.id.text_numb_layout, 3);
        sViewsWithIds.put(R.id.tutorial_list, 4);
        sViewsWithIds.put(R.id.bt_layout, 5);
        sViewsWithIds.put(R.id.done, 6);
    }
    /**
     * Every bit is set at the start. The constructor's call to invalidateAll sets it to 0x1 before
     * any bind pass.
     */
    private long mDirtyFlags = -1L;

    public TutorialBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TutorialBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[0] is the root RelativeLayout and is the third argument. bindings[4],
        // R.id.tutorial_list, is cast to RecyclerView and is the last argument.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // emptyContainer is a field of the parent. Its tag is cleared after mapping.
        this.emptyContainer.setTag(null);
        // Stores this binding on the root view so that it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a bind pass, which runs executeBindings.
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
            // Only the flag is reset, because no variable drives these views.
            mDirtyFlags = 0;
        }
    }
}
