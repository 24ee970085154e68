package com.welravel.app.ui.base.utills.rx;

import android.view.View;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Handles time-throttled view click to prevent double-tapping.
 */
public class ViewClickThrottle {

  /**
   * Used by click(); the unit is seconds, so accepted clicks are at least two seconds apart.
   */
  private static final int DEFAULT_DELAY_SECONDS = 2;

  private Disposable disposable;


  /**
   * Runs the action only when no re-enable is pending. The view is made unclickable before the
   * action runs, so taps during it are ignored. A null action is never run and yields false.
   */
  private boolean performOnce(View view, ClickAction clickAction) {
    if (isIdle() && clickAction != null) {
      setViewClickable(view, false);
      clickAction.run();
      return true;
    } else {
      return false;
    }
  }

  private void setViewClickable(View view, boolean isClickable) {
    if (view != null) {
      view.setClickable(isClickable);
    }
  }


  private void scheduleReenable(View view, int delaySeconds) {
    disposable = Single.timer(delaySeconds, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doFinally(() -> restoreClickable(view))
        .doOnSuccess(l -> onTickRestore(view, l))
        .subscribe();
  }

  /**
   * Idle means nothing is pending: no handle was stored, or the stored one reports isDisposed().
   */
  private boolean isIdle() {
    return disposable == null || disposable.isDisposed();
  }

  private void restoreClickable(View view) throws Exception {
    setViewClickable(view, true);
  }

  private void onTickRestore(View view, Long ignoredSecond) throws Exception {
    setViewClickable(view, true);
  }


  /**
   * Cancels click re-enabling.
   */
  public void cancel() {
    // Clearing the handle makes the next click accepted at once.
    if (!isIdle()) {
      disposable.dispose();
      disposable = null;
    }
  }

  /**
   * Clicks the view and prevents future clicks for the given delay.
   * @return <code>true</code> if the action was executed; <code>false</code> if not yet available.
   */
  public boolean clickWithDelay(View view, int delaySeconds, ClickAction clickAction) {
    boolean result = performOnce(view, clickAction);
    // Scheduled on every call, whether or not the action ran, and replaces the stored handle.
    scheduleReenable(view, delaySeconds);

    return result;
  }

  /**
   * Clicks the view and prevents future clicks for the default delay of two seconds.
   * @return <code>true</code> if the action was executed; <code>false</code> if not yet available.
   */
  public boolean click(View view, ClickAction clickAction) {
    return clickWithDelay(view, DEFAULT_DELAY_SECONDS, clickAction);
  }

  @FunctionalInterface
  public interface ClickAction {
    void run();
  }
}
