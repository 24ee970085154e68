/*
 * Binds the address-entry screen. A single mapBindings pass walks the root view and fills a
 * 21-slot array from the id-to-slot table built in the static block. The private constructor then
 * casts each slot to its widget type and hands the widgets to AddAddressBinding. No variables or
 * observable fields are bound, so a rebind only clears a dirty mask. That mask starts as all ones,
 * is narrowed to 0x1 by the constructor's invalidateAll call and drops to zero in executeBindings;
 * each read or write of it inside the methods holds the instance lock.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.ixrerex.app.R;

public class AddressFormBinding extends AddAddressBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so these ids take slots 1 through 20; for example
        // R.id.next_bt lands in slot 20, which the private constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.back_bt, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.delete_bt, 4);
        sViewsWithIds.put(R.id.alert_bt, 5);
        sViewsWithIds.put(R.id.notif_bt, 6);
        sViewsWithIds.put(R.id.notification_count, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.city_input_layout, 10);
        sViewsWithIds.put(R.id.city_input, 11);
        sViewsWithIds.put(R.id.street_input_layout, 12);
        sViewsWithIds.put(R.id.street_input, 13);
        sViewsWithIds.put(R.id.house_input_layout, 14);
        sViewsWithIds.put(R.id.house_numb_input, 15);
        sViewsWithIds.put(R.id.private_sector_group, 16);
        sViewsWithIds.put(R.id.private_sector_switch_bt, 17);
        sViewsWithIds.put(R.id.flat_input_layout, 18);
        sViewsWithIds.put(R.id.flat_numb_input, 19);
        sViewsWithIds.put(R.id.next_bt, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public AddressFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 is the array size: the root in slot 0 plus the 20 entries of sViewsWithIds, so it
        // must grow with any id added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        // Writes to a long are not guaranteed atomic on their own, so this read uses the same lock
        // as the writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Any nonzero value means a rebind is pending; the initializer runs before the constructor
     * body, whose invalidateAll call then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before scheduling so the scheduled pass finds bindings pending instead
        // of skipping.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the mask; no view property is set from data, so hasPendingBindings
            // reports false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Each cast must match the widget found at that slot, e.g. slot 5 (alert_bt) as
            // ImageView and slot 11 (city_input) as AutoCompleteTextView; a widget of another type
            // in the layout throws ClassCastException here. The 0 is the count of observed local
            // fields.
            super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (AutoCompleteTextView) bindings[11]
            , (TextInputLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[4]
            , (TextInputLayout) bindings[18]
            , (AutoCompleteTextView) bindings[19]
            , (TextInputLayout) bindings[14]
            , (AutoCompleteTextView) bindings[15]
            , (Button) bindings[20]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[16]
            , (SwitchButton) bindings[17]
            , (ProgressBar) bindings[9]
            , (AutoCompleteTextView) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root view carried, and setRootTag then ties this binding to root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, so the result is true whatever is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }
}
