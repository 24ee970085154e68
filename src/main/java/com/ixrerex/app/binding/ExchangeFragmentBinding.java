/*
 * Holds typed references to the thirty views of the fragment_exchange layout, mixing platform
 * widgets, AndroidX containers, the app's BannerView and MoneyTextView. Callers get an instance
 * only through the static factories. Each factory passes R.layout.fragment_exchange to
 * ViewDataBinding, either to inflate a new tree or to bind one that already exists, and casts the
 * result to this abstract type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take it
 * explicitly.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class ExchangeFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final, set exactly once by the constructor, and annotated non-null so
     * callers can use it directly.
     */
    @androidx.annotation.NonNull
    public final TextView balanceText;

    @androidx.annotation.NonNull
    public final RelativeLayout container;

    /**
     * CoordinatorLayout, CardView and NestedScrollView come from AndroidX rather than the
     * platform, so the matching AndroidX dependencies must stay on the classpath for this class to
     * compile.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;

    @androidx.annotation.NonNull
    public final Button confirmButton;

    @androidx.annotation.NonNull
    public final LinearLayout content;

    @androidx.annotation.NonNull
    public final CardView card;

    /**
     * BannerView is the app's own widget; keeping its exact type here exposes its methods without
     * a cast at each use.
     */
    @androidx.annotation.NonNull
    public final BannerView banner;

    /**
     * subtitleText and titleText are typed as AppCompatTextView, a TextView subclass, so both
     * AppCompat and plain TextView methods apply to them.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final LinearLayout footer;

    /**
     * fromSpinner and toSpinner share a type, so code that reads or fills them must pick the field
     * by name; an exchange of the two compiles without complaint.
     */
    @androidx.annotation.NonNull
    public final Spinner fromSpinner;

    /**
     * feeAmount and moneyAmount are both MoneyTextView, so the same care applies as with the two
     * spinners.
     */
    @androidx.annotation.NonNull
    public final MoneyTextView feeAmount;

    @androidx.annotation.NonNull
    public final LinearLayout header;

    @androidx.annotation.NonNull
    public final TextView emptyText;

    @androidx.annotation.NonNull
    public final TextView hintText;

    /**
     * input is the only EditText in this binding.
     */
    @androidx.annotation.NonNull
    public final EditText input;

    @androidx.annotation.NonNull
    public final RecyclerView list;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextView noteText;

    @androidx.annotation.NonNull
    public final TextView rateText;

    @androidx.annotation.NonNull
    public final LinearLayout rateLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout rowLayout;

    @androidx.annotation.NonNull
    public final ImageView swapIcon;

    @androidx.annotation.NonNull
    public final Button submitButton;

    @androidx.annotation.NonNull
    public final TextView errorText;

    @androidx.annotation.NonNull
    public final RelativeLayout toolbarLayout;

    @androidx.annotation.NonNull
    public final Spinner toSpinner;

    @androidx.annotation.NonNull
    public final TextView totalText;

    @androidx.annotation.NonNull
    public final FrameLayout frame;

    @androidx.annotation.NonNull
    public final MoneyTextView moneyAmount;

    /**
     * The thirty view arguments are positional, in an order unlike the field declarations. There
     * are seven TextView, four LinearLayout and three RelativeLayout parameters, plus two each of
     * Button, Spinner, MoneyTextView and AppCompatTextView. Reordering any same-typed pair
     * compiles but assigns views to the wrong fields.
     */
    protected ExchangeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            EditText input, RelativeLayout container, LinearLayout content, BannerView banner, LinearLayout footer,
            LinearLayout header, Button confirmButton, CoordinatorLayout coordinator, CardView card,
            TextView balanceText, FrameLayout frame, RecyclerView list, TextView emptyText, TextView hintText,
            MoneyTextView feeAmount, RelativeLayout rowLayout, ImageView swapIcon, Spinner fromSpinner,
            Button submitButton, RelativeLayout toolbarLayout, Spinner toSpinner, LinearLayout rateLayout,
            MoneyTextView moneyAmount, NestedScrollView scrollView, AppCompatTextView subtitleText,
            TextView noteText, TextView rateText, TextView errorText, AppCompatTextView titleText,
            TextView totalText) {
        // Must run before the field assignments. localFieldCount is handed to ViewDataBinding to
        // size the state it keeps for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.container = container;
        this.content = content;
        this.banner = banner;
        this.footer = footer;
        this.header = header;
        this.confirmButton = confirmButton;
        this.coordinator = coordinator;
        this.card = card;
        this.balanceText = balanceText;
        this.frame = frame;
        this.list = list;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.feeAmount = feeAmount;
        this.rowLayout = rowLayout;
        this.swapIcon = swapIcon;
        this.fromSpinner = fromSpinner;
        this.submitButton = submitButton;
        this.toolbarLayout = toolbarLayout;
        this.toSpinner = toSpinner;
        this.rateLayout = rateLayout;
        this.moneyAmount = moneyAmount;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.rateText = rateText;
        this.errorText = errorText;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    /**
     * Binds a view tree already inflated from fragment_exchange, using the current default
     * component, which may be null.
     */
    public static ExchangeFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but the one-argument bind delegates here, so it stays reachable.
     */
    @Deprecated
    public static ExchangeFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (ExchangeFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_exchange);
    }

    /**
     * Parentless inflation; the caller attaches the returned root itself.
     */
    @androidx.annotation.NonNull
    public static ExchangeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplying the parent lets the inflater create proper LayoutParams for the root, and
     * attachToRoot controls whether the tree is added to it immediately.
     */
    @androidx.annotation.NonNull
    public static ExchangeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ExchangeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object obj) {
        return (ExchangeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange, root, attachToRoot,
                obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ExchangeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object obj) {
        // Same as the four-argument overload with parent null and attachToRoot false.
        return (ExchangeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange, null, false, obj);
    }
}
