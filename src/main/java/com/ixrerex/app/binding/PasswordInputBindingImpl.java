/*
 * Concrete binding that finds four views by id under a RelativeLayout root and passes them to
 * FragmentOldPassBinding's constructor. It declares no variables and observes no fields. Its only
 * state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.ixrerex.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class PasswordInputBindingImpl extends FragmentOldPassBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are mapped to slots 1 through 4; slot 0 holds the root, so mapBindings below is
        // given size 5.
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.password_input_layout, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.next, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRoot;

    public PasswordInputBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in FragmentOldPassBinding's parameter order, which runs from slot 4
        // down to slot 1 rather than ascending; changing either order would mis-assign views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.ixrerex.app.view.tint_view.TintableEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has consumed it.
        this.mRoot.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Sets the flag to 1, overwriting the all-ones initial value, and requests the first
        // rebind.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes to observed fields never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
