/*
 * Binds the view_balance layout to the view fields of ViewBalanceBinding and runs the data-binding
 * dirty-flag cycle for a layout with no variables. The static table gives each view id a slot in
 * the array that mapBindings fills from the inflated tree. The public constructor passes that
 * array to the private one, which casts every slot into the superclass constructor and then calls
 * invalidateAll. invalidateAll sets the one dirty bit and requests a rebind, hasPendingBindings
 * reads the bits, and executeBindings clears them under the same lock without touching any view.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding of view_balance with no variables, as the data-binding compiler writes it: each view of the
 * layout is mapped once into the fields of ViewBalanceBinding.
 */
public class ViewBalanceBindingImpl extends ViewBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include tags to resolve.
        sIncludes = null;
        // Slots 1 to 22 below are the indexes the private constructor reads, and slot 0 is kept
        // for the root view, so a new id needs both a new slot here and a matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.balance_layout, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.currency_text, 4);
        sViewsWithIds.put(R.id.rate_layout, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.arrow_icon, 7);
        sViewsWithIds.put(R.id.label_text, 8);
        sViewsWithIds.put(R.id.value_text, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.action_layout, 11);
        sViewsWithIds.put(R.id.action_icon, 12);
        sViewsWithIds.put(R.id.primary_button, 13);
        sViewsWithIds.put(R.id.secondary_button, 14);
        sViewsWithIds.put(R.id.footer_layout, 15);
        sViewsWithIds.put(R.id.footer_title, 16);
        sViewsWithIds.put(R.id.footer_amount, 17);
        sViewsWithIds.put(R.id.footer_note, 18);
        sViewsWithIds.put(R.id.button_row, 19);
        sViewsWithIds.put(R.id.first_round_button, 20);
        sViewsWithIds.put(R.id.second_round_button, 21);
        sViewsWithIds.put(R.id.footer_value, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root in slot 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout and also the parameter order of the
        // superclass constructor. For example, slot 13 (primary_button) must hold a RoundBtnWhite,
        // or construction fails with ClassCastException. The 0 is the number of observable fields
        // this binding listens to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ixrerex.app.ui.widget.RoundBtnWhite) bindings[13]
            , (com.ixrerex.app.ui.widget.RoundBtnWhite) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ixrerex.app.ui.widget.RoundBtnWhite) bindings[20]
            , (com.ixrerex.app.ui.widget.RoundBtnWhite) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The root FrameLayout is taken from slot 0. Its tag is then cleared, because mapBindings
        // only needed the tag to locate the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because the layout has no variables, so a full invalidate sets
                // just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, and nothing is stored, because the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding tracks no observable fields, so no field
        // change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards. There are no expressions, so nothing is applied to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
