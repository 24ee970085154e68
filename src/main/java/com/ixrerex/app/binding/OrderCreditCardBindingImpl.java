/*
 * Binds a LinearLayout screen with a toolbar, a title, a notifications image button and two more
 * texts, with no data variables. Five views are mapped by id and handed to the
 * CreditCardResultBinding superclass, while the root in slot 0 is kept here because the superclass
 * takes no root. The constructor then schedules a first pass, which only clears the single dirty
 * flag.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class OrderCreditCardBindingImpl extends CreditCardResultBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 5, and slot 0 is the root, so mapBindings is asked for 6 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_fragment_order_card, 1);
        viewsWithIds.put(R.id.tite_top_fragment_order_card, 2);
        viewsWithIds.put(R.id.guest_result_credit_notifications_bt, 3);
        viewsWithIds.put(R.id.tittle_tv_fragment_order_card, 4);
        viewsWithIds.put(R.id.tv_body_fragment_order_credit_card, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderCreditCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private OrderCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 3 (the notifications button) comes first and
        // is cast to ImageButton, and slot 1 is cast to Toolbar, so those ids must name views of
        // those types.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root that mapBindings located by its tag; it is stored here because no
        // superclass parameter takes it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The mapping tag is no longer needed, and setRootTag next records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and marks a pass as pending.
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

    // The layout declares no variables, so every id counts as handled
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound by expression, so clearing the flags completes the pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
