package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Abstract binding for R.layout.item_notification_header. It holds a CardView and a TextView, each
 * set once in the constructor.
 */
public abstract class NotificationHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order must follow the subclass call. The two arguments have different types, so a
     * mismatch fails at the subclass cast.
     */
    protected NotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }


    /**
     * root must come from item_notification_header, because bind() looks the binding up by that
     * layout id.
     */
    public static NotificationHeaderBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * @param root The root view of the layout being bound
     * @param component The binding component to use.
     */
    @Deprecated
    public static NotificationHeaderBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The cast assumes the mapper returns a subclass of this type for this layout.
        return (NotificationHeaderBinding)ViewDataBinding.bind(component, root, R.layout.item_notification_header);
    }

    @NonNull
    public static NotificationHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached (null parent, attachToRoot false). The caller must place the returned
        // root itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationHeaderBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null to receive the inflated hierarchy.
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
    public static NotificationHeaderBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                                           @Nullable Object component) {
        return (NotificationHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NotificationHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        return (NotificationHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_header, null, false, component);
    }

}
