package com.welravel.app.ui.base.utills.rx;

import io.reactivex.Observer;

/**
 * Creates an observable that, upon subscribing, first emits a value, and then proceeds to emit any
 * other values.
 */
public abstract class InitialValueObservable<T> extends io.reactivex.Observable<T> {

  /**
   * Returns an observable that emits only the later values, without the initial one.
   */
  public final io.reactivex.Observable<T> asObservable() {
    return new ForwardingObservable();
  }

  @Override protected final void subscribeActual(Observer<? super T> observer) {
    // The subscriber is hooked up first and then gets the current value, so a change made in
    // between is not missed.
    subscribeObserver(observer);

    // Emit initial value.
    observer.onNext(currentValue());
  }

  protected abstract void subscribeObserver(Observer<? super T> observer);

  protected abstract T currentValue();

  private final class ForwardingObservable extends io.reactivex.Observable<T> {
    /**
     * Skips currentValue(); each subscription here still registers a new subscriber.
     */
    @Override protected void subscribeActual(Observer<? super T> observer) {
      subscribeObserver(observer);
    }
  }
}
