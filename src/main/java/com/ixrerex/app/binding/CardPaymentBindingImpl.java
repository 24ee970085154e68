/*
 * Binds a view tree to typed fields. The static table gives each view id a slot. The public
 * constructor has mapBindings fill a 33-entry array by walking the root, and the private
 * constructor casts each slot and hands the views to the FragmentTransferBinding superclass. After
 * that, one dirty bit tracks a pending rebind: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No variables or observable fields
 * are bound, so a rebind changes no view.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class CardPaymentBindingImpl extends FragmentTransferBinding  {

    /**
     * No other layouts are included here, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots 1 to 32; slot 0 holds the root view, which
        // has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.output_card_spinner, 2);
        sViewsWithIds.put(R.id.text_stab_card, 3);
        sViewsWithIds.put(R.id.error_from_card_label, 4);
        sViewsWithIds.put(R.id.template_btn, 5);
        sViewsWithIds.put(R.id.card_type_btn, 6);
        sViewsWithIds.put(R.id.output_layout_group, 7);
        sViewsWithIds.put(R.id.into_card_spinner, 8);
        sViewsWithIds.put(R.id.text_inner_stab_card, 9);
        sViewsWithIds.put(R.id.input_credit_card_group, 10);
        sViewsWithIds.put(R.id.input_credit_card, 11);
        sViewsWithIds.put(R.id.clean_credit_card_number_bt, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.error_input_card_label, 14);
        sViewsWithIds.put(R.id.amount_input_layout, 15);
        sViewsWithIds.put(R.id.amount, 16);
        sViewsWithIds.put(R.id.text_hint, 17);
        sViewsWithIds.put(R.id.error_amount, 18);
        sViewsWithIds.put(R.id.comment_input, 19);
        sViewsWithIds.put(R.id.next, 20);
        sViewsWithIds.put(R.id.debug1, 21);
        sViewsWithIds.put(R.id.zero, 22);
        sViewsWithIds.put(R.id.block, 23);
        sViewsWithIds.put(R.id.debug2, 24);
        sViewsWithIds.put(R.id.uah_card_btn, 25);
        sViewsWithIds.put(R.id.usd_card_btn, 26);
        sViewsWithIds.put(R.id.uah_usd_card_btn, 27);
        sViewsWithIds.put(R.id.history_behavior_group, 28);
        sViewsWithIds.put(R.id.history_title, 29);
        sViewsWithIds.put(R.id.text_no_history, 30);
        sViewsWithIds.put(R.id.history, 31);
        sViewsWithIds.put(R.id.banner, 32);
    }

    public CardPaymentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 33 is one more than the highest slot in sViewsWithIds, so slots 0 through 32 each have a
        // place; a higher slot in the table without a larger count would index past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own parameter order, not slot order: bindings[16],
        // the R.id.amount view, comes first as an EditText, and bindings[0], the root, is passed
        // as a CoordinatorLayout. Local field count 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ixrerex.app.ui.widget.BannerView) bindings[32]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.ixrerex.app.view.tint_view.TintableEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.alihafizji.library.CreditCardEditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[20]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[22]
            );
        // Clears the tag on the root view so no binding marker is left on it; setRootTag then
        // records this binding on root so it can be looked up from the view later.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            // Only bit 0 is defined, per the flag mapping below; this replaces the all-ones
            // starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as set, but nothing is stored, because this class keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since there are no view updates to make;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
