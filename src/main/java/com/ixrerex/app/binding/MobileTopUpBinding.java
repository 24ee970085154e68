/*
 * Finds eleven identified views of a LinearLayout root, including four MoneyTextViews and a
 * Button, through ViewDataBinding.mapBindings. It passes them to the superclass constructor in
 * that constructor's parameter order. The root is held in rootLayout. dirtyFlags is the only
 * changing state: invalidateAll sets it to 1, and executeBindings sets it to 0 without binding any
 * value.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public class MobileTopUpBinding extends FragmentMobileConfirmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These eleven ids take slots 1 to 11; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number, 1);
        sViewsWithIds.put(R.id.operator, 2);
        sViewsWithIds.put(R.id.amountFee, 3);
        sViewsWithIds.put(R.id.amountWithFee, 4);
        sViewsWithIds.put(R.id.transfer_result_label, 5);
        sViewsWithIds.put(R.id.amountTotal, 6);
        sViewsWithIds.put(R.id.from_card_group, 7);
        sViewsWithIds.put(R.id.from_card, 8);
        sViewsWithIds.put(R.id.amount_card, 9);
        sViewsWithIds.put(R.id.bt_layout, 10);
        sViewsWithIds.put(R.id.confirm, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 makes hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MobileTopUpBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 12 is eleven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Nonzero means pending, covering both -1 and 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, then a rebind is requested outside it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable without storing it.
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
            // Resetting the flag is all this pass does.
            this.dirtyFlags = 0;
        }
    }

    private MobileTopUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is bindings[9], the slot of R.id.amount_card, and
        // bindings[11] (R.id.confirm) must be a Button. A mismatched type fails its cast.
        super(bindingComponent, root, 0
                , (MoneyTextView) bindings[9]
                , (MoneyTextView) bindings[3]
                , (MoneyTextView) bindings[6]
                , (MoneyTextView) bindings[4]
                , (FrameLayout) bindings[10]
                , (Button) bindings[11]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // Slot 0 is the root, which must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag left on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind sees a complete binding.
        invalidateAll();
    }
}
