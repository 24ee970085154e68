/*
 * Declares the two typed views of R.layout.view_expand_statement, an ImageView and a TextView, and
 * static methods that bind an existing view or inflate the layout. The class is abstract, so a
 * subclass passes the views to the protected constructor. The variants without a component fetch
 * DataBindingUtil.getDefaultComponent() and call a component-taking variant. That variant calls
 * the library's bind or inflateInternal and casts the result to this type.
 */
package com.ixrerex.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.app.R;

public abstract class ViewExpandStatementBinding extends ViewDataBinding {
  /**
   * The field is final, is set once in the constructor, and is NonNull.
   */
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final TextView labelText;

  /**
   * iconView and labelText have different types, so if the arguments were swapped the code would
   * not compile.
   */
  protected ViewExpandStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText) {
    // _localFieldCount sets how many observed fields the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public static ViewExpandStatementBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from this layout with the default component.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view, taking the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ViewExpandStatementBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Casts the library's result to this type. The cast throws ClassCastException if the object
    // the library returns is not this type.
    return (ViewExpandStatementBinding)bind(bindingComponent, view, R.layout.view_expand_statement);
  }

  @androidx.annotation.NonNull
  public static ViewExpandStatementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewExpandStatementBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, the new root is added to parent. Otherwise it is only created.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewExpandStatementBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate variant ends here or in inflateWithComponent, both of which use the same
    // layout id with inflateInternal.
    return (ViewExpandStatementBinding)inflateInternal(inflater, R.layout.view_expand_statement, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewExpandStatementBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes null and false, which is the same as inflateWithParentAndComponent with no container.
    return (ViewExpandStatementBinding)inflateInternal(inflater, R.layout.view_expand_statement, null, false, bindingComponent);
  }
}
