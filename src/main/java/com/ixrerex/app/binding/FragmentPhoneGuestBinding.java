/*
 * Holds typed references to the 27 views of the fragment_phone_guest layout: thirteen TextViews,
 * six ImageViews, two LinearLayouts, two RelativeLayouts, an ImageButton, a TintableEditText, a
 * Button and a FrameLayout. Existing trees are wrapped through ViewDataBinding.bind and new ones
 * are built through ViewDataBinding.inflate. In both cases this layout's id is passed and the
 * result is cast to this type. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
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

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.view.tint_view.TintableEditText;

/**
 * The class is abstract with a protected constructor, so bind and inflate are the way callers get
 * an instance.
 */
public abstract class FragmentPhoneGuestBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ImageView secondImageView;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final TextView secondTextView;

  @androidx.annotation.NonNull
  public final LinearLayout secondLinearLayout;

  @androidx.annotation.NonNull
  public final TextView thirdTextView;

  @androidx.annotation.NonNull
  public final ImageView thirdImageView;

  @androidx.annotation.NonNull
  public final ImageView fourthImageView;

  @androidx.annotation.NonNull
  public final ImageView fifthImageView;

  @androidx.annotation.NonNull
  public final RelativeLayout secondRelativeLayout;

  @androidx.annotation.NonNull
  public final TextView fourthTextView;

  @androidx.annotation.NonNull
  public final TextView fifthTextView;

  @androidx.annotation.NonNull
  public final TextView sixthTextView;

  @androidx.annotation.NonNull
  public final TextView seventhTextView;

  @androidx.annotation.NonNull
  public final TextView eighthTextView;

  @androidx.annotation.NonNull
  public final ImageButton imageButton;

  /**
   * This field is typed as the app's TintableEditText, so callers use it through that class
   * without a cast from a plain EditText.
   */
  @androidx.annotation.NonNull
  public final TintableEditText tintableEditText;

  @androidx.annotation.NonNull
  public final ImageView sixthImageView;

  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final TextView ninthTextView;

  @androidx.annotation.NonNull
  public final TextView tenthTextView;

  @androidx.annotation.NonNull
  public final TextView eleventhTextView;

  @androidx.annotation.NonNull
  public final TextView twelfthTextView;

  @androidx.annotation.NonNull
  public final TextView thirteenthTextView;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  /**
   * Twenty-seven views are passed positionally and stored in the same order. Many share a type,
   * such as thirteen TextViews and six ImageViews. Swapping, for example, ninthTextView and
   * tenthTextView in a call would compile but leave each field pointing at the other view.
   */
  protected FragmentPhoneGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, LinearLayout linearLayout, ImageView imageView, ImageView secondImageView,
      RelativeLayout relativeLayout, TextView secondTextView, LinearLayout secondLinearLayout,
      TextView thirdTextView, ImageView thirdImageView, ImageView fourthImageView,
      ImageView fifthImageView, RelativeLayout secondRelativeLayout, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, TextView seventhTextView,
      TextView eighthTextView, ImageButton imageButton, TintableEditText tintableEditText,
      ImageView sixthImageView, Button button, TextView ninthTextView, TextView tenthTextView,
      TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView,
      FrameLayout frameLayout) {
    // The base constructor runs first and records the component and root. _localFieldCount tells
    // ViewDataBinding how many observed fields it must track.
    super( _bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.relativeLayout = relativeLayout;
    this.secondTextView = secondTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdTextView = thirdTextView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.imageButton = imageButton;
    this.tintableEditText = tintableEditText;
    this.sixthImageView = sixthImageView;
    this.button = button;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    // This is the last assignment, and the order of assignments matches the parameter list. After
    // the constructor, every field holds the view given for it, and none can be reassigned.
    this.frameLayout = frameLayout;
  }

  /**
   * This binds an already-inflated view tree with the default component through the two-argument
   * overload, which supplies the layout id.
   */
  public static FragmentPhoneGuestBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneGuestBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentPhoneGuestBinding)bind(component, view, com.ixrerex.app.R.layout.fragment_phone_guest);
  }

  @androidx.annotation.NonNull
  public static FragmentPhoneGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent, the root is sized by parent's layout params. attachToParent decides
   * whether it is also added right away.
   */
  @androidx.annotation.NonNull
  public static FragmentPhoneGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentPhoneGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // This is the single inflate call with an explicit parent. The other inflate overloads reach
    // the library through this one or through the parentless overload below.
    return (FragmentPhoneGuestBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_phone_guest, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentPhoneGuestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false give a root that is not attached and has no parent layout params yet.
    return (FragmentPhoneGuestBinding)inflate(inflater, com.ixrerex.app.R.layout.fragment_phone_guest, null, false, component);
  }
}
