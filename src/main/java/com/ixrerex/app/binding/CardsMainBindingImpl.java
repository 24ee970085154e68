/*
 * Maps the views of a cards screen layout into the 23 typed fields of its parent binding; the
 * layout declares no variables. mapBindings fills a 24-slot array, with slot 0 for the root and
 * slots 1 to 23 taken from viewsWithIds. The private constructor casts each slot to its widget
 * type, including the custom BannerView and CaruselView, and stores the root RelativeLayout.
 * Rebinding only toggles dirtyFlags under the object lock, because no view here depends on data.
 */
package com.ixrerex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;
import com.ixrerex.app.view.carusel_view.CaruselView;

public class CardsMainBindingImpl extends MainFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot numbers run from 1 to 23, so the array needs 24 entries; the highest slot plus one must
   * always equal the size passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  // Index of each view with an id in the bindings array
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.notif_layout, 2);
    viewsWithIds.put(R.id.notif_bt, 3);
    viewsWithIds.put(R.id.notification_count, 4);
    viewsWithIds.put(R.id.all_card_bt, 5);
    viewsWithIds.put(R.id.add_card_bt, 6);
    viewsWithIds.put(R.id.no_cards_layout, 7);
    viewsWithIds.put(R.id.image, 8);
    viewsWithIds.put(R.id.title, 9);
    viewsWithIds.put(R.id.subtitle, 10);
    viewsWithIds.put(R.id.bottom_layout, 11);
    viewsWithIds.put(R.id.card_order_bt, 12);
    viewsWithIds.put(R.id.empty_cards_layout, 13);
    viewsWithIds.put(R.id.next_layout, 14);
    viewsWithIds.put(R.id.next_bt, 15);
    viewsWithIds.put(R.id.main_carusel, 16);
    viewsWithIds.put(R.id.main_layout, 17);
    viewsWithIds.put(R.id.statement_layout, 18);
    viewsWithIds.put(R.id.statement_list, 19);
    viewsWithIds.put(R.id.list_layout, 20);
    viewsWithIds.put(R.id.swipe_refresh_group, 21);
    viewsWithIds.put(R.id.card_group_list, 22);
    viewsWithIds.put(R.id.banner, 23);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starting at -1 marks the binding dirty before invalidateAll is even called.
   */
  private long dirtyFlags = -1;

  public CardsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
  }

  /**
   * True until executeBindings runs; the read holds the lock so it matches writes made from other
   * threads.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Sets the flag inside the lock but calls requestRebind outside it, so scheduling the pass does
   * not hold this object's monitor.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private CardsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 20 and 17 are both cast to CoordinatorLayout, and slots 6, 5 and 3 are all
    // ImageButtons, so putting them in the wrong order still compiles but wires the wrong view to
    // a field. Slot 16, from R.id.main_carusel, must really be a CaruselView, or the cast throws.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[5]
        , (BannerView) bindings[23]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[22]
        , (Button) bindings[12]
        , (RelativeLayout) bindings[13]
        , (ImageView) bindings[8]
        , (CoordinatorLayout) bindings[20]
        , (CaruselView) bindings[16]
        , (CoordinatorLayout) bindings[17]
        , (Button) bindings[15]
        , (FrameLayout) bindings[14]
        , (ConstraintLayout) bindings[7]
        , (ImageButton) bindings[3]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[18]
        , (RecyclerView) bindings[19]
        , (AppCompatTextView) bindings[10]
        , (LinearLayout) bindings[21]
        , (AppCompatTextView) bindings[9]
        , (Toolbar) bindings[1]
        );
    // Slot 0 is the root that the library mapped, so this cast fails if the layout's top element
    // is not a RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true for any id and stores nothing, since the binding holds no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Returns false because there are zero observed fields, which matches the 0 passed to the parent
   * constructor.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
