/*
 * Holds typed references to the views of the fragment_card_limit layout and gives static factories
 * that either inflate that layout or bind to a root already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which hand R.layout.fragment_card_limit to the ViewDataBinding library. The library
 * returns a concrete subclass that fills every field through the protected constructor. There are
 * no variables and no dirty state here, so the only rule is to obtain a binding before reading its
 * views.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

/**
 * Binding for fragment_card_limit with no bound variables, as the data-binding compiler writes it: the
 * views of the layout are final fields, filled once by LimitsBinding2.
 */
public abstract class FragmentCardLimitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton arrowBack;

  @NonNull
  public final android.widget.ImageButton arrowRight;

  @NonNull
  public final android.widget.TextView backBtLimits;

  @NonNull
  public final android.widget.TextView closeBt;

  @NonNull
  public final android.view.View containerCardSpinner;

  @NonNull
  public final android.widget.FrameLayout containerContent;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.TextView countOperationsEt;

  @NonNull
  public final android.widget.TextView currentLimitValue;

  @NonNull
  public final android.widget.TextView currentOperations;

  @NonNull
  public final android.widget.ImageView divider;

  @NonNull
  public final android.widget.EditText errorEtAmount;

  @NonNull
  public final android.widget.Spinner limitsTypeSpinner;

  @NonNull
  public final android.widget.EditText newLimitEt;

  @NonNull
  public final android.widget.Button next;

  @NonNull
  public final android.widget.ImageView notiBt;

  @NonNull
  public final android.widget.TextView notificationCount;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView textHint;

  @NonNull
  public final android.widget.RelativeLayout textInputLayout;

  @NonNull
  public final android.widget.TextView textStabCard;

  @NonNull
  public final android.widget.TextView title;


  /**
   * Only a subclass calls this, and it must pass each view in the order of the parameters. The
   * parameter types are the only check, so two views of the same type in swapped positions would
   * go unnoticed.
   */
  protected FragmentCardLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton arrowBack,
      android.widget.ImageButton arrowRight,
      android.widget.TextView backBtLimits,
      android.widget.TextView closeBt,
      android.view.View containerCardSpinner,
      android.widget.FrameLayout containerContent,
      android.widget.LinearLayout content,
      android.widget.TextView countOperationsEt,
      android.widget.TextView currentLimitValue,
      android.widget.TextView currentOperations,
      android.widget.ImageView divider,
      android.widget.EditText errorEtAmount,
      android.widget.Spinner limitsTypeSpinner,
      android.widget.EditText newLimitEt,
      android.widget.Button next,
      android.widget.ImageView notiBt,
      android.widget.TextView notificationCount,
      androidx.core.widget.NestedScrollView scroll,
      android.widget.TextView subtitle,
      android.widget.TextView textHint,
      android.widget.RelativeLayout textInputLayout,
      android.widget.TextView textStabCard,
      android.widget.TextView title) {
    // The superclass gets the component, the root and the count of observed local fields before
    // any view field is set. The subclass chooses that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.arrowRight = arrowRight;
    this.backBtLimits = backBtLimits;
    this.closeBt = closeBt;
    this.containerCardSpinner = containerCardSpinner;
    this.containerContent = containerContent;
    this.content = content;
    this.countOperationsEt = countOperationsEt;
    this.currentLimitValue = currentLimitValue;
    this.currentOperations = currentOperations;
    this.divider = divider;
    this.errorEtAmount = errorEtAmount;
    this.limitsTypeSpinner = limitsTypeSpinner;
    this.newLimitEt = newLimitEt;
    this.next = next;
    this.notiBt = notiBt;
    this.notificationCount = notificationCount;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.textHint = textHint;
    this.textInputLayout = textInputLayout;
    this.textStabCard = textStabCard;
    this.title = title;
  }

  @NonNull
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component. The parameter is
    // @Nullable, so that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated views are also added to root. Either way the result is the binding for this layout.
    return ViewDataBinding.<FragmentCardLimitBinding>inflateInternal(inflater, R.layout.fragment_card_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the layout's root are not turned into
    // layout parameters until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, like the one-argument overload, but with a
    // caller-chosen component.
    return ViewDataBinding.<FragmentCardLimitBinding>inflateInternal(inflater, R.layout.fragment_card_limit, null, false, component);
  }

  public static FragmentCardLimitBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from fragment_card_limit. The default
    // component is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (FragmentCardLimitBinding)bind(component, view, R.layout.fragment_card_limit);
  }
}
