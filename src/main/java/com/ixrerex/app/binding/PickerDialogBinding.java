/*
 * Exposes fourteen views of the picker dialog layout: four number pickers, their container frame,
 * three linear layouts, two labels, a value text, and confirm, cancel and close controls. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_picker. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Code that
 * configures the pickers reads these final fields after a factory returns.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class PickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final FrameLayout pickerContainer;

    /**
     * The four pickers are separate NumberPicker instances and are told apart only by field name,
     * so a range or value set on one does not reach the others.
     */
    @NonNull
    public final NumberPicker firstPicker;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final NumberPicker secondPicker;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final NumberPicker thirdPicker;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final LinearLayout columnOne;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final NumberPicker fourthPicker;

    @NonNull
    public final LinearLayout columnTwo;

    /**
     * Types repeat among the arguments: four NumberPickers, three LinearLayouts, two Buttons, and
     * two TextViews plus an AppCompatTextView subclass. The compiler therefore cannot catch a
     * subclass passing them out of order. Each argument lands in the field of the same name, so
     * the order must match the subclass call exactly.
     */
    protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , Button confirmButton
                                  , FrameLayout pickerContainer
                                  , NumberPicker firstPicker
                                  , LinearLayout buttonRow
                                  , Button cancelButton
                                  , NumberPicker secondPicker
                                  , ImageView closeIcon
                                  , NumberPicker thirdPicker
                                  , TextView labelOne
                                  , TextView labelTwo
                                  , LinearLayout columnOne
                                  , AppCompatTextView valueText
                                  , NumberPicker fourthPicker
                                  , LinearLayout columnTwo
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the view references
        // are then fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.pickerContainer = pickerContainer;
        this.firstPicker = firstPicker;
        this.buttonRow = buttonRow;
        this.cancelButton = cancelButton;
        this.secondPicker = secondPicker;
        this.closeIcon = closeIcon;
        this.thirdPicker = thirdPicker;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.columnOne = columnOne;
        this.valueText = valueText;
        this.fourthPicker = fourthPicker;
        this.columnTwo = columnTwo;
    }


    /**
     * Binds a dialog_picker tree that already exists, using the default component.
     */
    public static PickerDialogBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * @param root The root view of the layout being bound
     * @param component The binding component to use.
     */
    @Deprecated
    public static PickerDialogBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The lookup is keyed by R.layout.dialog_picker, and the result is cast to this abstract
        // type.
        return (PickerDialogBinding)ViewDataBinding.bind(component, root, R.layout.dialog_picker);
    }

    @NonNull
    public static PickerDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickerDialogBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the tree is inflated with root's layout
        // parameters but left detached.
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
    public static PickerDialogBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                                     @Nullable Object component) {
        // Every inflate path reaches this call or its sibling below; they differ only in the
        // parent and the attach flag.
        return (PickerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PickerDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates with no parent and without attaching, so the top view's XML layout parameters
        // are not resolved here.
        return (PickerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_picker, null, false, component);
    }

}
