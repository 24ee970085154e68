/*
 * Collects twenty-seven views of the fragment_transfer_regular_create layout into final fields.
 * They include an EditText for an amount, a CreditCardEditText, three Spinners, two Buttons and
 * the text views, image views and layouts around them. Code reaches the binding through the static
 * methods. The overloads without a component argument take DataBindingUtil's default component and
 * call the @Deprecated overloads. Those overloads pass R.layout.fragment_transfer_regular_create
 * to ViewDataBinding.bind or inflateInternal and cast the result. Because every field is final and
 * set only in the constructor, adding or removing a view changes the constructor signature. That
 * in turn changes every place that constructs the binding.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class TransferRegularCreateBinding extends ViewDataBinding {
    
    /**
     * Takes the twenty-seven views positionally after the binding component, root and local field
     * count. Many parameters share a type, such as eleven TextViews and three Spinners, so a
     * misordered argument still compiles but leaves a field referring to the wrong view.
     */
    protected TransferRegularCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.EditText amountInput,   android.widget.RelativeLayout accountRow,
            android.widget.TextView accountLabel,   android.widget.ImageView accountIcon,
            android.widget.LinearLayout cardLayout,   android.widget.TextView cardLabel,
            android.widget.RelativeLayout cardRow, android.widget.ImageView cardIcon, android.widget.TextView expiryLabel,
            android.widget.Button nextButton,   android.widget.ImageView headerIcon,
            android.widget.TextView dateLabel,   android.widget.TextView cvvLabel,
            android.widget.TextView noteLabel,   com.alihafizji.library.CreditCardEditText cardNumberInput,
            android.widget.RelativeLayout cvvRow,   android.widget.Spinner bankSpinner,
            android.widget.Button saveButton,   android.widget.Spinner typeSpinner,
            android.widget.LinearLayout formLayout,   android.widget.RelativeLayout footerRow,
            android.widget.ImageView footerIcon,   android.widget.TextView beneficiaryLabel,
            android.widget.TextView amountLabel,   android.widget.TextView feeLabel,
            android.widget.TextView totalLabel, android.widget.Spinner currencySpinner) {
        // ViewDataBinding is set up first because Java requires the super call before the final
        // fields are assigned.
        super( _bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.accountRow = accountRow;
        this.accountLabel = accountLabel;
        this.accountIcon = accountIcon;
        this.cardLayout = cardLayout;
        this.cardLabel = cardLabel;
        this.cardRow = cardRow;
        this.cardIcon = cardIcon;
        this.expiryLabel = expiryLabel;
        this.nextButton = nextButton;
        this.headerIcon = headerIcon;
        this.dateLabel = dateLabel;
        this.cvvLabel = cvvLabel;
        this.noteLabel = noteLabel;
        this.cardNumberInput = cardNumberInput;
        this.cvvRow = cvvRow;
        this.bankSpinner = bankSpinner;
        this.saveButton = saveButton;
        this.typeSpinner = typeSpinner;
        this.formLayout = formLayout;
        this.footerRow = footerRow;
        this.footerIcon = footerIcon;
        this.beneficiaryLabel = beneficiaryLabel;
        this.amountLabel = amountLabel;
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
        this.currencySpinner = currencySpinner;
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
        
    }
    @androidx.annotation.NonNull
    public final android.widget.EditText amountInput;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout accountRow;
    @androidx.annotation.NonNull
    public final android.widget.TextView accountLabel;
    @androidx.annotation.NonNull
    public final android.widget.ImageView accountIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout cardLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView cardLabel;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout cardRow;
    @androidx.annotation.NonNull
    public final android.widget.ImageView cardIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView expiryLabel;
    /**
     * nextButton and saveButton are the two Buttons in this layout; their fields are independent,
     * so neither name alone shows which handler belongs to which.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button nextButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView headerIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView cvvLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView noteLabel;
    /**
     * The only field of the library type CreditCardEditText, so its own methods are reachable
     * without casting from EditText.
     */
    @androidx.annotation.NonNull
    public final com.alihafizji.library.CreditCardEditText cardNumberInput;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout cvvRow;
    /**
     * bankSpinner, typeSpinner and currencySpinner are all plain Spinners; adapters and selection
     * listeners are attached to each one separately.
     */
    @androidx.annotation.NonNull
    public final android.widget.Spinner bankSpinner;
    @androidx.annotation.NonNull
    public final android.widget.Button saveButton;
    @androidx.annotation.NonNull
    public final android.widget.Spinner typeSpinner;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout formLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout footerRow;
    @androidx.annotation.NonNull
    public final android.widget.ImageView footerIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView beneficiaryLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView amountLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView feeLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalLabel;
    @androidx.annotation.NonNull
    public final android.widget.Spinner currencySpinner;
    
    // methods
    public static TransferRegularCreateBinding bind(@androidx.annotation.NonNull View root) {
        // Delegates with DataBindingUtil's default component. The root passed in must have been
        // inflated from fragment_transfer_regular_create, or the cast below fails with
        // ClassCastException.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the component and root to ViewDataBinding.bind together with the layout id and
     * downcasts the binding it returns.
     */
    @Deprecated
    public static TransferRegularCreateBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        return (TransferRegularCreateBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_transfer_regular_create);
    }
    /**
     * Routes through the two-argument overload, so the form is inflated without a parent and
     * returned detached.
     */
    @androidx.annotation.NonNull
    public static TransferRegularCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Adds the default component and forwards root and attachToRoot unchanged. With attachToRoot
     * true the form is added to root as it is inflated.
     */
    @androidx.annotation.NonNull
    public static TransferRegularCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path for this layout ends here or in the overload below, each naming
     * R.layout.fragment_transfer_regular_create.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TransferRegularCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (TransferRegularCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_regular_create, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false to inflateInternal, so the caller decides where
     * to add the returned view.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TransferRegularCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (TransferRegularCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_regular_create, null, false, bindingComponent);
    }

}
