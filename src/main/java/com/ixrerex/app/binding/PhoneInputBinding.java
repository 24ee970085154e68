/*
 * Binds a phone-number entry layout under a RelativeLayout root. The static table assigns six ids
 * to slots 1 to 6, and a 7-slot mapBindings pass collects them. The private constructor passes
 * them to PhoneBinding, with slot 3 cast to PhoneEditText. No data is bound; invalidateAll in the
 * constructor sets the dirty mask to 0x1 and schedules a pass whose executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.view.PhoneEditText;

public class PhoneInputBinding extends PhoneBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // phone_layout takes slot 1 and terms slot 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_layout, 1);
        sViewsWithIds.put(R.id.input_layout, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.guest, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.terms, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    public PhoneInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The order follows PhoneBinding's parameters, not the slots: guest (slot 4) is first
            // and phone_layout (slot 1) is fifth; the phone field must be a PhoneEditText or the
            // cast fails.
            super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[2]
            , (Button) bindings[5]
            , (PhoneEditText) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so the binding is settled once the scheduled pass has run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
