/*
 * Maps fifteen identified views and a FrameLayout root of a card layout into an array through
 * ViewDataBinding.mapBindings, and passes them to the superclass constructor. Unlike the sibling
 * bindings, it keeps no root field of its own: slot 0 goes to the superclass. A dirtyFlags field
 * records pending work. It is set by invalidateAll and cleared by executeBindings, which binds no
 * data to the views.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CardItemBinding extends ItemCreditCardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these fifteen ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_blocked, 1);
        sViewsWithIds.put(R.id.balance_label, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.credit_limit_label, 4);
        sViewsWithIds.put(R.id.credit_limit, 5);
        sViewsWithIds.put(R.id.product_logo, 6);
        sViewsWithIds.put(R.id.card_container, 7);
        sViewsWithIds.put(R.id.number1, 8);
        sViewsWithIds.put(R.id.number2, 9);
        sViewsWithIds.put(R.id.number3, 10);
        sViewsWithIds.put(R.id.number4, 11);
        sViewsWithIds.put(R.id.name_container, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.expire, 14);
        sViewsWithIds.put(R.id.brand, 15);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1L;

    public CardItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 16 is fifteen ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever the flag is nonzero, whether from the start value or from
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the scheduled pass finds
            // work pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every variable id and value without keeping them.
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
            // Clearing the flag is the whole pass; nothing is copied into views.
            this.dirtyFlags = 0;
        }
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[3], the slot of R.id.balance, and the root bindings[0]
        // goes last as a FrameLayout. A wrong widget type at an id fails its cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (ImageView) bindings[1]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[0]
        );
        // overlay is inherited. Its tag is cleared here, and the root itself is tagged on the next
        // line.
        this.overlay.setTag(null);
        setRootTag(root);
        // Runs only after the superclass has received every view.
        invalidateAll();
    }
}
