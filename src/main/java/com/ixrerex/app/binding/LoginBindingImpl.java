/*
 * Binds a login-style layout that includes a second layout, view_currency, whose own binding
 * becomes the viewCurrency field of the ActivityLoginBinding superclass. The constructor fills 17
 * slots and registers the included binding with setContainedBinding. From then on this binding
 * drives the child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on viewCurrency. Two dirty bits are used: bit 1 for a full invalidation and bit 0 when
 * the included binding reports a change through onFieldChange.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class LoginBindingImpl extends ActivityLoginBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes table has size 17, the same as the bindings array. It says the root in slot
        // 0 contains view_currency, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"view_currency"}, new int[]{1}, new int[]{R.layout.view_currency});
        // Plain views take slots 2 to 16, after the included layout's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options, 2);
        sViewsWithIds.put(R.id.atm_btn, 3);
        sViewsWithIds.put(R.id.offices_btn, 4);
        sViewsWithIds.put(R.id.contacts_btn, 5);
        sViewsWithIds.put(R.id.app_logo, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.openFingerPrint, 9);
        sViewsWithIds.put(R.id.changePhone, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.call_phone, 15);
        sViewsWithIds.put(R.id.close_bt, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    public LoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding; setContainedBinding below
        // registers it, and onFieldChange later receives it as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.ixrerex.app.ui.widget.RoundBtn) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[16]
            , (com.ixrerex.app.ui.widget.RoundBtn) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (ViewCurrencyBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[11]
            , (com.ixrerex.app.ui.widget.RoundBtn) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        // Without this call, changes in the included binding would not reach onFieldChange here.
        setContainedBinding(this.viewCurrency);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // The child is checked after this binding's own flags, so a pending child rebind also
        // counts as pending here.
        if (viewCurrency.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, the full-invalidation bit; bit 0 is left for reports from the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both rebind on the same request.
        viewCurrency.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout tied to the same lifecycle owner as this binding.
        viewCurrency.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCurrency((ViewCurrencyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCurrency(ViewCurrencyBinding ViewCurrency, int fieldId) {
        // Only field id 0 sets bit 0 and requests a rebind; any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's own flags under lock. The call after the lock then runs the
        // included layout's pending bindings, since this binding has no expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.viewCurrency);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCurrency
        flag 1 (0x2L): null
    flag mapping end*/
}
