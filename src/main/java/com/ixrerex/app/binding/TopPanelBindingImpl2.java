/*
 * Binds a layout with a ConstraintLayout root whose views include a topPanel frame, several text
 * views and images, and an ok button. mapBindings fills twelve slots, with the root at 0 and ids
 * at 1 to 11. The private constructor passes slots 1 to 11 up while keeping the root here. No
 * variables or observables exist, so dirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class TopPanelBindingImpl2 extends CommunalReglamentWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each slot must be below the 12 passed to mapBindings, and a new id also needs a cast in
        // the private constructor.
        viewIdMap.put(R.id.topPanel, 1);
        viewIdMap.put(R.id.notif_bt, 2);
        viewIdMap.put(R.id.close_bt, 3);
        viewIdMap.put(R.id.title_main, 4);
        viewIdMap.put(R.id.back_bt, 5);
        viewIdMap.put(R.id.notification_count, 6);
        viewIdMap.put(R.id.ok, 7);
        viewIdMap.put(R.id.image, 8);
        viewIdMap.put(R.id.title, 9);
        viewIdMap.put(R.id.subtitle, 10);
        viewIdMap.put(R.id.time, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1L means pending from construction; every access locks on this.
     */
    private long dirtyFlags = -1L;

    public TopPanelBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable backs field 0, so nothing marks the binding dirty.
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes no views; clearing the flags ends the pending state.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private TopPanelBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: back_bt (5) comes first and topPanel
        // (1) last. The root is not among them.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            );
        // The root is held here; clearing its tag and calling setRootTag attaches this binding to
        // the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
