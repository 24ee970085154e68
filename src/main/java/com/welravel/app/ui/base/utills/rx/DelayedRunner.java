package com.welravel.app.ui.base.utills.rx;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Performs a delayed action on the UI thread.
 *
 * Once the action has been run, the internal counter is automatically disabled. It must be
 * explicitly re-scheduled by calling {@link #scheduleAfter(int, DelayedAction)} again to be run.
 */
public class DelayedRunner {
  /**
   * scheduleDefault waits one second.
   */
  private static final int DEFAULT_DELAY_MILLIS = 1000;

  private Disposable disposable;

  /**
   * cancel() runs before the action, so a timer the action schedules on this runner stays.
   */
  private void runAction(DelayedAction action) {
    cancel();

    if (action != null) {
      action.run();
    }
  }

  /**
   * Returns a new instance so calls can be chained.
   */
  public static DelayedRunner create() {
    return new DelayedRunner();
  }

  private boolean isIdle() {
    return disposable == null || disposable.isDisposed();
  }

  private void onTimerElapsed(DelayedAction action, Long ignored) throws Exception {
    runAction(action);
  }

  /**
   * Cancels the timer and does not run the action.
   */
  public void cancel() {
    // The handle is set to null in every case, so afterwards isIdle() depends only on that null.
    if (!isIdle()) {
      disposable.dispose();
    }

    disposable = null;
  }

  /**
   * Starts the timer to run the action after the specified delay.
   */
  public DelayedRunner scheduleAfter(int delayMillis, DelayedAction action) {
    // Any pending action is dropped, so only the most recently scheduled action runs.
    cancel();

    disposable = Single.timer(delayMillis, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(l -> onTimerElapsed(action, l), Throwable::printStackTrace);

    return this;
  }

  public DelayedRunner scheduleDefault(DelayedAction action) {
    return scheduleAfter(DEFAULT_DELAY_MILLIS, action);
  }

  @FunctionalInterface
  public interface DelayedAction {
    void run();
  }
}
