package com.welravel.app.ui.base.utills.rx;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Class that houses helper methods to create RxJava observables for views.
 */
public class RxTextView {
  /**
   * Holds only static helpers, so no instances can be made.
   */
  private RxTextView() {
  }

  /**
   * Creates an observable that emits the current text and then each text change.
   */
  public static InitialValueObservable<CharSequence> textChanges(
      @NonNull TextView view) {
    // Each call returns a new observable bound to the given view.
    return new TextChangeObservable(view);
  }

}
