/*
 * Fills the fields of PickerDialogBinding from a picker layout that has day, week, hour and minute
 * NumberPickers and done and cancel buttons. The public constructor has mapBindings build a
 * 14-slot array from the id table. It passes every slot, including the root in slot 0, to the
 * parent in the parent's parameter order. mDirtyFlags marks a pending bind: the constructor's call
 * to invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class DateTimePickerBinding extends PickerDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id a slot from 1 to 13, with slot 0 left for the root. This is why
        // mapBindings is given a size of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.dayPickerGroup, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.dayPicker, 5);
        sViewsWithIds.put(R.id.weekPickerGroup, 6);
        sViewsWithIds.put(R.id.weekPicker, 7);
        sViewsWithIds.put(R.id.timePickerGroup, 8);
        sViewsWithIds.put(R.id.time_label, 9);
        sViewsWithIds.put(R.id.hourPicker, 10);
        sViewsWithIds.put(R.id.minPicker, 11);
        sViewsWithIds.put(R.id.done_bt, 12);
        sViewsWithIds.put(R.id.cancel_bt, 13);
    }
    /**
     * Starts with every bit set, and invalidateAll then narrows it to 0x1. Nonzero means a bind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public DateTimePickerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Example: R.id.hourPicker maps to slot 10, so bindings[10] is cast to NumberPicker and
        // becomes the parent's sixth view argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DateTimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the parent constructor, not the slot numbers. Four
        // NumberPickers and three LinearLayouts share types, so if two of them were swapped the
        // code would still compile but the views would be wired to the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.NumberPicker) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[12]
                , (android.widget.NumberPicker) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.NumberPicker) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.NumberPicker) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
        );
        // pickerContainer is a field of the parent. Its tag is cleared after mapBindings has read
        // it.
        this.pickerContainer.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every write to the flag is made under this lock, so flag changes from different
            // threads do not overlap.
            mDirtyFlags = 0x1L;
        }
        // Schedules a bind pass, which ends in executeBindings.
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
            // There is nothing to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
