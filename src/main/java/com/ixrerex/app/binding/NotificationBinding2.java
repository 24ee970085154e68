/*
 * Maps eight identified views under a FrameLayout root through ViewDataBinding.mapBindings,
 * casting two of them to AppCompatTextView, and passes them to the superclass constructor. The
 * root is kept in rootLayout. dirtyFlags starts pending, invalidateAll sets it to 1, and
 * executeBindings clears it without writing values to views.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public class NotificationBinding2 extends FragmentResultLimitsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight ids take slots 1 to 8 after the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_head, 1);
        sViewsWithIds.put(R.id.notificat_bt, 2);
        sViewsWithIds.put(R.id.notification_count, 3);
        sViewsWithIds.put(R.id.subtitle_up, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.ok, 8);
    }

    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 marks the binding pending from creation.
     */
    private long dirtyFlags = -1L;

    public NotificationBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 9 is eight ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any id and keeps nothing.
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
            // No view is touched; only the flag is reset.
            this.dirtyFlags = 0;
        }
    }

    private NotificationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[5], the slot of R.id.image. bindings[7] and bindings[6]
        // must be AppCompatTextView, or the cast throws.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[1]
        );
        // Slot 0 is the root, which must be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view and the root tag are set.
        invalidateAll();
    }
}
