/*
 * Holds typed references to the views of R.layout.fragment_mobile_regular_create, which combines
 * input widgets (an EditText, a PhoneEditText, two Spinners), several buttons and many labels and
 * images. The fields are final and set only in the protected constructor. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing root through ViewDataBinding.bind. Both paths cast the result to this type, and
 * both fill a missing component from DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;
import com.ixrerex.app.view.PhoneEditText;

public abstract class MobileRegularCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  /**
   * This is a plain EditText, separate from phoneInput below, which uses the app's PhoneEditText
   * type.
   */
  @NonNull
  public final EditText editMobile;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageButton buttonClear;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RelativeLayout layoutRegion;

  @NonNull
  public final ImageView imageRegion;

  @NonNull
  public final TextView textRegion;

  /**
   * Typing the field as PhoneEditText lets callers use that class's own members directly, without
   * casting from EditText.
   */
  @NonNull
  public final PhoneEditText phoneInput;

  @NonNull
  public final TextView textPhoneLabel;

  @NonNull
  public final TextView textCountryLabel;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textFooter;

  /**
   * This is a second Spinner beside spinnerCountry, so the two must not be confused when wiring
   * adapters or listeners.
   */
  @NonNull
  public final Spinner spinnerCarrier;

  /**
   * Every argument maps one-to-one to the field of the same name. Many arguments share types:
   * buttonNext and buttonSubmit are both Button, buttonBack and buttonClear both ImageButton, and
   * spinnerCountry and spinnerCarrier both Spinner. A change in argument order therefore compiles
   * cleanly yet binds the wrong widgets.
   */
  protected MobileRegularCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, EditText editMobile, Spinner spinnerCountry, LinearLayout layoutForm,
      TextView textTitle, RelativeLayout layoutPhone, ImageView imageFlag,
      TextView textCountryCode, Button buttonNext, ImageButton buttonClear, ImageView imageArrow,
      ImageView imageLogo, ImageView imageHelp, TextView textError, TextView textHint,
      TextView textLabel, Button buttonSubmit, RelativeLayout layoutRegion, ImageView imageRegion,
      TextView textRegion, PhoneEditText phoneInput, TextView textPhoneLabel,
      TextView textCountryLabel, TextView textTerms, TextView textFooter,
      Spinner spinnerCarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.editMobile = editMobile;
    this.spinnerCountry = spinnerCountry;
    this.layoutForm = layoutForm;
    this.textTitle = textTitle;
    this.layoutPhone = layoutPhone;
    this.imageFlag = imageFlag;
    this.textCountryCode = textCountryCode;
    this.buttonNext = buttonNext;
    this.buttonClear = buttonClear;
    this.imageArrow = imageArrow;
    this.imageLogo = imageLogo;
    this.imageHelp = imageHelp;
    this.textError = textError;
    this.textHint = textHint;
    this.textLabel = textLabel;
    this.buttonSubmit = buttonSubmit;
    this.layoutRegion = layoutRegion;
    this.imageRegion = imageRegion;
    this.textRegion = textRegion;
    this.phoneInput = phoneInput;
    this.textPhoneLabel = textPhoneLabel;
    this.textCountryLabel = textCountryLabel;
    this.textTerms = textTerms;
    this.textFooter = textFooter;
    this.spinnerCarrier = spinnerCarrier;
  }

  @NonNull
  public static MobileRegularCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so the caller is responsible for
    // placing getRoot() in the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileRegularCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps fragment_mobile_regular_create to a subclass of this
    // class. A different layout id here would fail with ClassCastException.
    return (MobileRegularCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_regular_create, root, attachToRoot, component);
  }

  @NonNull
  public static MobileRegularCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component and forwards. Passing attachToRoot true with a null
    // root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileRegularCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, which is the same shape the no-argument
    // inflate uses.
    return (MobileRegularCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_regular_create, null, false, component);
  }

  public static MobileRegularCreateBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, not a child view inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileRegularCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobileRegularCreateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mobile_regular_create);
  }
}
