/*
 * Keeps final references to the icon, the button and three AppCompatTextView texts of
 * R.layout.fragment_reglament_works, and provides bind and inflate factories for that layout. The
 * short overloads look up DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * component-taking overloads. Only those component-taking overloads call into ViewDataBinding with
 * the layout id.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class FragmentReglamentWorksBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView detailText;

  /**
   * titleText, subtitleText and detailText share one type, so the subclass must pass them in
   * exactly this order; a swap still compiles and puts text into the wrong view.
   */
  protected FragmentReglamentWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, Button button, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public static FragmentReglamentWorksBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReglamentWorksBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentReglamentWorksBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reglament_works);
  }

  @androidx.annotation.NonNull
  public static FragmentReglamentWorksBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentReglamentWorksBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentReglamentWorksBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root and the binding is built
    // from those added children rather than from root itself; when it is false, root only supplies
    // layout params.
    return (FragmentReglamentWorksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reglament_works, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentReglamentWorksBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The fixed null parent and false keep the result detached; callers that need parent-based
    // layout params should use the three- or four-argument overloads.
    return (FragmentReglamentWorksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reglament_works, null, false, component);
  }
}
