/*
 * Holds typed references to seven views of the tutorial list fragment layout: a recycler view,
 * three containers, a retry button, an icon and a title. Factories either bind an existing view
 * tree or inflate R.layout.fragment_tutorial_list, each ending in ViewDataBinding.bind or
 * inflateInternal. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers read the final fields after a factory returns.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

public abstract class TutorialListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * The recycler view still needs a layout manager and an adapter from the caller; this binding
     * only hands over the reference.
     */
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * _localFieldCount sizes the base class's list of observed fields; the seven references are
     * then fixed in final fields for the binding's lifetime.
     */
    protected TutorialListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout listContainer
            , FrameLayout frameContainer
            , RelativeLayout emptyContainer
            , Button retryButton
            , ImageView iconView
            , TextView titleText
            , RecyclerView recyclerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.frameContainer = frameContainer;
        this.emptyContainer = emptyContainer;
        this.retryButton = retryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
    }


    /**
     * For a tree already inflated from fragment_tutorial_list, bound with the default component.
     */
    public static TutorialListFragmentBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * @param root The root view of the layout being bound
     * @param component The binding component to use.
     */
    @Deprecated
    public static TutorialListFragmentBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The layout id selects the concrete binding class, and the result is cast to this
        // abstract type.
        return (TutorialListFragmentBinding)ViewDataBinding.bind(component, root, R.layout.fragment_tutorial_list);
    }

    @NonNull
    public static TutorialListFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialListFragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the top view takes root's layout parameters
        // but is not added to root.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root view that the inflated hierarchy will be attached to if attachToRoot is true,
     * @param attachToRoot true if the inflation should attach the hierarchy to the root view
     * @param component The binding component to use.
     */
    @Deprecated
    @NonNull
    public static TutorialListFragmentBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                                             @Nullable Object component) {
        // Both inflate paths that take a parent end here.
        return (TutorialListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TutorialListFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // Null parent and no attachment, so the top view's XML layout parameters are not resolved
        // until it joins a container.
        return (TutorialListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_list, null, false, component);
    }

}
