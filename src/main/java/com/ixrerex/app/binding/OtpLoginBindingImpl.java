/*
 * Implements FragmentOtpPassBinding for a layout with an input field for the code, a subtitle,
 * resend and next controls and a spacer. The constructor maps the view tree into an eight-slot
 * array by id, passes slots 1 to 7 to the superclass and keeps slot 0 as the root RelativeLayout.
 * It then schedules a first pass. No fields are observed and executeBindings only clears the dirty
 * flag, so a binding pass writes nothing to the views.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class OtpLoginBindingImpl extends FragmentOtpPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 7 come from these ids. Slot 0 is always the root, which is why mapBindings is
        // asked for 8 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.space, 1);
        viewsWithIds.put(R.id.input_layout, 2);
        viewsWithIds.put(R.id.otp_login_layout, 3);
        viewsWithIds.put(R.id.subtitle_otp_login, 4);
        viewsWithIds.put(R.id.otp_change_pass, 5);
        viewsWithIds.put(R.id.resend, 6);
        viewsWithIds.put(R.id.next, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public OtpLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private OtpLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields, which is why onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.ixrerex.app.view.OtpEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending state is "not yet bound"; any
                // non-zero value makes hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since this layout has no expressions to apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
