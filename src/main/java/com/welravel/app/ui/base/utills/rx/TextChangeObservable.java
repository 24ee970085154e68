/*
 * Turns a TextView's edits into a stream of CharSequence values. Each subscriber gets its own
 * listener, which is both the watcher registered on the view and the disposable handed to the
 * subscriber. The base class then emits the view's current text, and each later onTextChanged
 * forwards the new text until disposal removes the watcher.
 */
package com.welravel.app.ui.base.utills.rx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

public class TextChangeObservable extends InitialValueObservable<CharSequence> {
  private final TextView textView;

  TextChangeObservable(TextView textView) {
    this.textView = textView;
  }

  @Override protected void subscribeObserver(Observer<? super CharSequence> observer) {
    TextChangeListener listener = new TextChangeListener(textView, observer);
    // onSubscribe is called before the watcher is added, so the observer already holds its
    // disposable when the first change arrives.
    observer.onSubscribe(listener);
    textView.addTextChangedListener(listener);
  }

  @Override protected CharSequence currentValue() {
    return textView.getText();
  }

  static final class TextChangeListener extends io.reactivex.android.MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer<? super CharSequence> observer;

    TextChangeListener(TextView view, Observer<? super CharSequence> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.removeTextChangedListener(this);
    }

    @Override public void afterTextChanged(Editable s) {
      // No op.
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // No op.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Drops changes that arrive after disposal but before onDispose has removed the watcher.
      if (!isDisposed()) {
        observer.onNext(s);
      }
    }
  }
}
