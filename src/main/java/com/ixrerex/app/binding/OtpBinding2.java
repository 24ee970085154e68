/*
 * Binds the one-time code entry screen: mapBindings gathers six views from the inflated
 * RelativeLayout, five of them, from the input layout to the next button, go to OtpBinding, and
 * the root is kept here. The layout holds no expressions, so the binding keeps one dirty bit, set
 * when invalidateAll schedules a pass and cleared when executeBindings runs.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.R;

public class OtpBinding2 extends OtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the layout from the input wrapper to the next button, 1 to 5, leaving 0 for
        // the root.
        sViewsWithIds.put(R.id.input_layout, 1);
        sViewsWithIds.put(R.id.otp, 2);
        sViewsWithIds.put(R.id.resend, 3);
        sViewsWithIds.put(R.id.changePhone, 4);
        sViewsWithIds.put(R.id.next, 5);
    }
    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public OtpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so changePhone in slot 4 comes first and
        // resend in slot 3 comes last; the PinEntryEditText from slot 2 must really be that type
        // in the layout or the cast fails.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextInputLayout) bindings[1]
                , (Button) bindings[5]
                , (PinEntryEditText) bindings[2]
                , (TextView) bindings[3]
        );
        // Slot 0 is the root, reached through its binding tag; the tag is cleared once the
        // reference is stored.
        this.mRoot = (RelativeLayout) bindings[0];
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
            // Marks one pending pass, which keeps hasPendingBindings true until executeBindings
            // clears the flag.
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
            // Resetting the flag is all the pass does, because no view value is derived from
            // variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
