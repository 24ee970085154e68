/*
 * Binds the card limits screen: mapBindings returns a 25-slot array from the inflated root,
 * twenty-three views go to FragmentCardLimitBinding, and the two views in slots 0 and 1 are kept
 * in private fields here. Those two slots have no entry in the id map, so they are found through
 * the layout's binding tags, which the constructor then clears. The layout has no expressions, so
 * the single dirty bit is set by invalidateAll and cleared by executeBindings, always under a lock
 * on this object.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class LimitsBinding2 extends FragmentCardLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 2 because slots 0 and 1 are taken by the tagged root container and
        // the card container; an id given slot 0 or 1 here would collide with them.
        sViewsWithIds.put(R.id.container_card_spinner, 2);
        sViewsWithIds.put(R.id.back_bt_limits, 3);
        sViewsWithIds.put(R.id.close_bt, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.noti_bt, 6);
        sViewsWithIds.put(R.id.notification_count, 7);
        sViewsWithIds.put(R.id.container_content, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.text_stab_card, 12);
        sViewsWithIds.put(R.id.limits_type_spinner, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.currentLimitValue, 15);
        sViewsWithIds.put(R.id.currentOperations, 16);
        sViewsWithIds.put(R.id.text_input_layout, 17);
        sViewsWithIds.put(R.id.new_limit_et, 18);
        sViewsWithIds.put(R.id.text_hint, 19);
        sViewsWithIds.put(R.id.error_et_amount, 20);
        sViewsWithIds.put(R.id.arrow_back, 21);
        sViewsWithIds.put(R.id.count_operations_et, 22);
        sViewsWithIds.put(R.id.arrow_right, 23);
        sViewsWithIds.put(R.id.next, 24);
    }
    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final LinearLayout mCardContainer;
    private long mDirtyFlags = -1L;

    public LimitsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 25 is the highest slot used (24) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LimitsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: arrow_back (21) and
        // arrow_right (23) come first and title (5) comes last. container_card_spinner in slot 2
        // is passed as a plain View, so any view type in the layout is accepted there.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[21]
                , (ImageButton) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[2]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ImageView) bindings[14]
                , (EditText) bindings[20]
                , (Spinner) bindings[13]
                , (EditText) bindings[18]
                , (Button) bindings[24]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (NestedScrollView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
        );
        // Slot 0 is the root FrameLayout; its binding tag is cleared once the reference is stored.
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        // Slot 1 is a LinearLayout with no id in the map, so mapBindings reaches it only through
        // its binding tag; the tag is cleared here so later mapping does not treat it as bound
        // again.
        this.mCardContainer = (LinearLayout) bindings[1];
        this.mCardContainer.setTag(null);
        setRootTag(root);
        // Called last, after both private fields are set, so the scheduled pass never finds them
        // unset.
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
            // One bit is enough, because the only pending work is the empty pass that clears it.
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
            // Nothing is bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
