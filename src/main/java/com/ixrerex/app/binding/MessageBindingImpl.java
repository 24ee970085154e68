/*
 * Fills the message layout's abstract parent binding from a ten-slot array built by mapBindings:
 * slot 0 is the root, and slots 1 to 9 are located through the view-id table. The binding observes
 * no fields and binds no expressions, so its only state is a dirty mask that invalidateAll sets
 * and executeBindings resets.
 */
package com.ixrerex.app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class MessageBindingImpl extends EmptyExchangeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.sub_message, 2);
        sViewsWithIds.put(R.id.department_group, 3);
        sViewsWithIds.put(R.id.department_tv, 4);
        sViewsWithIds.put(R.id.text_department_name, 5);
        sViewsWithIds.put(R.id.department_arrow, 6);
        sViewsWithIds.put(R.id.department_divider, 7);
        sViewsWithIds.put(R.id.error_department, 8);
        sViewsWithIds.put(R.id.next_bt, 9);
    }

    public MessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 9,
        // next_bt, is cast to Button and passed seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings relied on; setRootTag then stores this binding on the
        // root view.
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the mask to 0.
                pendingFlags = 1L;
        }
        requestRebind();
    }

    private long pendingFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observable fields, so no change notification ever
        // schedules a rebind.
        return false;
    }
}
