/*
 * Binds the bill payment confirmation screen: mapBindings collects nineteen views from the
 * inflated ConstraintLayout into one array, and the private constructor passes eighteen of them to
 * ConfirmBillBinding in that superclass's parameter order. The root itself stays in a private
 * field, because the superclass has no slot for it. Like the other bindings here, the layout holds
 * no expressions, so mDirtyFlags only moves between 0x1 after invalidateAll and 0 after
 * executeBindings, and every access goes through a lock on this object.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

import org.seltetia.moneytextview.MoneyTextView;

public class ConfirmPayBinding extends ConfirmBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is left for the
        // root, which is why numbering starts at 1.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.back_bt, 2);
        sViewsWithIds.put(R.id.confirm_pay_tittle, 3);
        sViewsWithIds.put(R.id.notif_bt, 4);
        sViewsWithIds.put(R.id.notification_count, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.tv_card_from, 8);
        sViewsWithIds.put(R.id.amount_tv_card, 9);
        sViewsWithIds.put(R.id.company_pay, 10);
        sViewsWithIds.put(R.id.bills_list, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.text_title_pre_summ, 14);
        sViewsWithIds.put(R.id.amount, 15);
        sViewsWithIds.put(R.id.need_to_pay, 16);
        sViewsWithIds.put(R.id.fee_count, 17);
        sViewsWithIds.put(R.id.button_pay, 18);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public ConfirmPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 19 must cover the highest slot used above (18) plus one; a smaller value
        // would leave the last ids without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ConfirmPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the order of the superclass constructor, not by slot, so
        // bindings[15] (amount) comes first and bindings[8] (tv_card_from) comes last; reordering
        // them would assign a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (MoneyTextView) bindings[9]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[11]
                , (LinearLayout) bindings[7]
                , (Button) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[12]
                , (Guideline) bindings[13]
                , (TextView) bindings[16]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
        );
        // Slot 0 is the root; it is not in the id map, so mapBindings places it through the
        // layout's binding tag, and the tag is cleared right after.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // view alone.
        setRootTag(root);
        // Starts with one pending bit and schedules a pass; until that pass runs,
        // hasPendingBindings reports true.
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
            // With no expressions to evaluate, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
