package com.welravel.app.ui.base.utills.rx;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A timer that can be started, stopped and configured interval and callback action.
 *
 * Note that the action is always executed on the UI thread.
 */
public class IntervalTimer {
  /**
   * startDefault ticks once every sixty seconds.
   */
  private static final int DEFAULT_INTERVAL_SECONDS = 60;

  private Disposable disposable;

  /**
   * With isEnabled false the action runs once, on the first tick, and then the timer cancels
   * itself.
   */
  private void onTick(IntervalAction action, boolean isEnabled, Long ignored) throws Exception {
    if (action != null) {
      action.onTick(ignored);
    }

    if (!isEnabled) {
      cancel();
    }
  }

  /**
   * Disables the internal timer.
   */
  public void cancel() {
    if (disposable != null) {
      if (!disposable.isDisposed()) {
        disposable.dispose();
      }
      disposable = null;
    }
  }

  /**
   * Starts the timer with the given time interval in seconds.
   *
   * If the timer is already running, it is reset. The action will be executed after each
   * {@code intervalSeconds} until the timer is cancelled.
   * @param isEnabled Whether it should continue running.
   */
  public void start(int intervalSeconds, IntervalAction action, boolean isEnabled) {
    // Cancelling first keeps at most one subscription, so a second start restarts the count
    // instead of adding a second timer.
    cancel();

    disposable = io.reactivex.Observable.interval(intervalSeconds, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(l -> onTick(action, isEnabled, l));
  }

  public void startDefault(IntervalAction action) {
    start(DEFAULT_INTERVAL_SECONDS, action, true);
  }

  @FunctionalInterface
  public interface IntervalAction {
    void onTick(long second);
  }
}
