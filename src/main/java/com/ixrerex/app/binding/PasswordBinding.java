/*
 * Binds the set-password form: mapBindings gathers six views from the inflated LinearLayout, the
 * two TextInputLayouts, the two TintableEditTexts and the next button go to SetPasswordBinding,
 * and the root stays in a private field. With no expressions in the layout, the pending state is
 * one dirty bit, set by invalidateAll in the constructor and cleared by executeBindings, both
 * under a lock on this object.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.tint_view.TintableEditText;

public class PasswordBinding extends SetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each input wrapper comes just before its field: password wrapper 1, password 2,
        // confirmation wrapper 3, confirmation 4, then next at 5.
        sViewsWithIds.put(R.id.input_layout_password, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.input_layout_confirmation, 3);
        sViewsWithIds.put(R.id.password_confirmation, 4);
        sViewsWithIds.put(R.id.next, 5);
    }
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 is the highest slot used (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass lists the confirmation wrapper (slot 3) before the password wrapper (slot
        // 1), but the fields in the opposite order (2 then 4); swapping either pair would cross
        // the password and confirmation views.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (Button) bindings[5]
                , (TintableEditText) bindings[2]
                , (TintableEditText) bindings[4]
        );
        // The root LinearLayout in slot 0 is found through its binding tag, and the tag is cleared
        // after it is stored.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // One bit marks the single pending pass; there is no variable state to track.
            mDirtyFlags = 0x1L;
        }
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
            // The pass only clears the flag, since the form has no bound expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
