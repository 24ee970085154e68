/*
 * Exposes the views of the item_house_bill layout as final fields, set once by the protected
 * constructor from views a subclass has already found. bind wraps an existing tree and inflate
 * creates a new one. Each variant without a component calls DataBindingUtil.getDefaultComponent
 * and forwards to an overload that passes it on; those overloads end in ViewDataBinding.bind or
 * inflateInternal with the item_house_bill id.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

/**
 * No binding logic lives here; instances come from the library through the static factories and
 * are cast to this type.
 */
public abstract class HouseBillBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final EditText searchInput;
    @androidx.annotation.NonNull
    public final CardView card;
    /**
     * Only the reference is kept; the binding sets neither an adapter nor a layout manager on this
     * list, so the caller must do both.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView emptyText;
    @androidx.annotation.NonNull
    public final Space spacer;
    @androidx.annotation.NonNull
    public final Guideline startGuide;
    @androidx.annotation.NonNull
    public final Guideline endGuide;
    @androidx.annotation.NonNull
    public final LinearLayout summaryLayout;
    @androidx.annotation.NonNull
    public final TextView totalText;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView dueText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final ConstraintLayout content;
    @androidx.annotation.NonNull
    public final TextView addressText;
    @androidx.annotation.NonNull
    public final TextView amountText;
    @androidx.annotation.NonNull
    public final TextView noteText;

    /**
     * Eighteen views arrive by position and nine of them are TextView, so a reordered argument
     * still compiles but leaves a field pointing at the wrong view.
     */
    protected HouseBillBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView iNameText, EditText iSearchInput, CardView iCard,
                               RecyclerView iRecyclerView, TextView iEmptyText, Space iSpacer,
                               Guideline iStartGuide, Guideline iEndGuide, LinearLayout iSummaryLayout,
                               TextView iTotalText, ImageView iIcon, TextView iPriceText,
                               TextView iDueText, TextView iStatusText, ConstraintLayout iContent,
                               TextView iAddressText, TextView iAmountText, TextView iNoteText) {
        // Must come first; the base class records the root view and binding component and sizes
        // its observer table from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.nameText = iNameText;
        this.searchInput = iSearchInput;
        this.card = iCard;
        this.recyclerView = iRecyclerView;
        this.emptyText = iEmptyText;
        this.spacer = iSpacer;
        this.startGuide = iStartGuide;
        this.endGuide = iEndGuide;
        this.summaryLayout = iSummaryLayout;
        this.totalText = iTotalText;
        this.icon = iIcon;
        this.priceText = iPriceText;
        this.dueText = iDueText;
        this.statusText = iStatusText;
        this.content = iContent;
        this.addressText = iAddressText;
        this.amountText = iAmountText;
        this.noteText = iNoteText;
    }

    public static HouseBillBinding bind(@androidx.annotation.NonNull View view) {
        // Passes the default binding component, which is null unless the app has installed one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseBillBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Finds the binding for a tree that is already inflated; the cast depends on that tree
        // having come from item_house_bill.
        return (HouseBillBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_house_bill);
    }

    @androidx.annotation.NonNull
    public static HouseBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in the deprecated two-argument inflate, so the tree is built with no parent and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HouseBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, its layout params apply to the new tree; attachToRoot true also adds
        // the tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                           @androidx.annotation.Nullable Object bindingComponent) {
        // The three-argument overload also ends here.
        return (HouseBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_house_bill,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return (HouseBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_house_bill,
                null, false, bindingComponent);
    }
}
