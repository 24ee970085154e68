/*
 * Holds typed references to eight views of the guest result fragment layout. Static factories
 * either bind an existing tree or inflate R.layout.fragment_result_guest. Each factory ends in
 * ViewDataBinding.bind or inflateInternal, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers read the final fields once a factory has
 * returned.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ResultGuestFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button actionButton;

    /**
     * subtitleText and priceText are AppCompatTextView, a TextView subclass, so any TextView call
     * works on them as well.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout container;

    /**
     * Five arguments are text views of some kind, and AppCompatTextView is a TextView. A subclass
     * could therefore pass title, description or name in the wrong slots without a compile error,
     * because each reference lands in a field by parameter order only.
     */
    protected ResultGuestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ImageView icon
            , Button actionButton
            , AppCompatTextView subtitleText
            , TextView descriptionText
            , AppCompatTextView priceText
            , TextView nameText
            , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.container = container;
    }


    /**
     * For a view tree already inflated from fragment_result_guest; the default component is filled
     * in.
     */
    public static ResultGuestFragmentBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * @param root The root view of the layout being bound
     * @param component The binding component to use.
     */
    @Deprecated
    public static ResultGuestFragmentBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object component) {
        return (ResultGuestFragmentBinding)ViewDataBinding.bind(component, root, R.layout.fragment_result_guest);
    }

    @NonNull
    public static ResultGuestFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultGuestFragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the tree gets root's layout parameters but is not added to
        // root, so the caller must attach it.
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
    public static ResultGuestFragmentBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                                            @Nullable Object component) {
        // The returned object is cast to this abstract type; the concrete class is the one the
        // library maps to fragment_result_guest.
        return (ResultGuestFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result_guest, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ResultGuestFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Null parent and no attachment: the top view has no resolved layout parameters until it
        // is added to a container.
        return (ResultGuestFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result_guest, null, false, component);
    }

}
