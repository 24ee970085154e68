/*
 * Holds typed references to the twenty-three views of the fragment_main layout, including the
 * app's BannerView and CaruselView, two RecyclerViews, two CoordinatorLayouts and an AppCompat
 * Toolbar. Static factories produce the binding either by inflating fragment_main or by binding a
 * view tree that was already inflated from it. Both routes go through ViewDataBinding with that
 * layout id and cast to this abstract type. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.BannerView;
import com.ixrerex.app.view.carusel_view.CaruselView;

public abstract class MainFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, and the non-null annotation spares
     * callers a null check.
     */
    @androidx.annotation.NonNull
    public final BannerView banner;

    @androidx.annotation.NonNull
    public final Button loginButton;

    @androidx.annotation.NonNull
    public final RelativeLayout searchLayout;

    @androidx.annotation.NonNull
    public final Button actionButton;

    @androidx.annotation.NonNull
    public final ImageButton menuButton;

    @androidx.annotation.NonNull
    public final ImageButton backButton;

    /**
     * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so it must be passed
     * to APIs that expect the AppCompat type.
     */
    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * CaruselView is the app's own class from its view package; the field keeps that exact type so
     * its methods need no cast.
     */
    @androidx.annotation.NonNull
    public final CaruselView carousel;

    /**
     * recycler and gridRecycler are both RecyclerView, so each needs its own adapter and layout
     * manager set up by the code that holds this binding.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recycler;

    @androidx.annotation.NonNull
    public final FrameLayout frame;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final LinearLayout footerLayout;

    @androidx.annotation.NonNull
    public final ImageView logo;

    @androidx.annotation.NonNull
    public final LinearLayout bottomBar;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraint;

    @androidx.annotation.NonNull
    public final CoordinatorLayout bottomCoordinator;

    @androidx.annotation.NonNull
    public final ImageButton closeButton;

    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;

    /**
     * coordinator and bottomCoordinator share a type, as do frame and contentFrame, so they are
     * told apart only by field name.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;

    @androidx.annotation.NonNull
    public final RecyclerView gridRecycler;

    @androidx.annotation.NonNull
    public final AppCompatTextView tabText;

    @androidx.annotation.NonNull
    public final LinearLayout tabLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The twenty-three views are positional, in an order unlike the field declarations. There are
     * three ImageButton and three LinearLayout parameters, plus two each of Button, RecyclerView,
     * FrameLayout, CoordinatorLayout and AppCompatTextView. Swapping a same-typed pair compiles
     * silently but miswires the fields.
     */
    protected MainFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton,
            ImageButton menuButton, BannerView banner, LinearLayout bottomBar, RecyclerView recycler,
            Button loginButton, RelativeLayout searchLayout, ImageView logo, CoordinatorLayout coordinator,
            CaruselView carousel, CoordinatorLayout bottomCoordinator, Button actionButton, FrameLayout frame,
            ConstraintLayout constraint, ImageButton closeButton, FrameLayout contentFrame, TextView titleText,
            LinearLayout tabLayout, RecyclerView gridRecycler, AppCompatTextView tabText, LinearLayout footerLayout,
            AppCompatTextView subtitleText, Toolbar toolbar) {
        // Runs first as Java requires; localFieldCount is forwarded unchanged for ViewDataBinding
        // to size its field observation.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.banner = banner;
        this.bottomBar = bottomBar;
        this.recycler = recycler;
        this.loginButton = loginButton;
        this.searchLayout = searchLayout;
        this.logo = logo;
        this.coordinator = coordinator;
        this.carousel = carousel;
        this.bottomCoordinator = bottomCoordinator;
        this.actionButton = actionButton;
        this.frame = frame;
        this.constraint = constraint;
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.gridRecycler = gridRecycler;
        this.tabText = tabText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * Binds a view already inflated from fragment_main, using the current default component, which
     * may be null.
     */
    public static MainFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, though the one-argument bind routes through it.
     */
    @Deprecated
    public static MainFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (MainFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_main);
    }

    /**
     * Inflates with no parent, leaving attachment and LayoutParams to the caller.
     */
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplying the parent yields LayoutParams suited to it, and attachToRoot decides whether the
     * tree joins that parent immediately.
     */
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object obj) {
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object obj) {
        // Same as the four-argument overload with parent null and attachToRoot false.
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, obj);
    }
}
