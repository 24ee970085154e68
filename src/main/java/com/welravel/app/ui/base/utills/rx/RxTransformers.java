/*
 * Builds reusable RxJava transformers that run upstream work on a background scheduler and deliver
 * results on the Android main thread, with some variants also wrapping the stream in loading
 * callbacks on a BaseView. Each loading variant first composes its matching scheduler transformer,
 * then calls showLoading when the subscription starts and hideLoading after the stream terminates.
 * A null view turns both calls into no-ops through startLoading and endLoading.
 */
package com.welravel.app.ui.base.utills.rx;

import com.welravel.app.ui.base.BaseView;

import io.reactivex.ObservableTransformer;
import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.FlowableTransformer;

/**
 * Various reusable RxJava transformers.
 */
public class RxTransformers {

  private static void startLoading(BaseView view) {
    if (view != null) {
      view.showLoading();
    }
  }

  public static <T> CompletableTransformer completableLoading(BaseView view) {
    // doAfterTerminate runs hideLoading after both completion and error, so the indicator is
    // cleared either way; it does not run when the subscription is only disposed.
    return upstream -> upstream.compose(completableSchedulers())
        .doOnSubscribe(disposable -> startLoading(view))
        .doAfterTerminate(() -> endLoading(view));
  }

  public static <T> CompletableTransformer completableSchedulers() {
    return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static <T> FlowableTransformer<T, T> singleLoading(BaseView view) {
    return upstream -> upstream.compose(singleSchedulers())
        .doOnSubscribe(disposable -> startLoading(view))
        .doAfterTerminate(() -> endLoading(view));
  }

  /**
   * Passes Schedulers.computation() like maybeSchedulers, while the completable and observable variants pass Schedulers.io().
   */
  public static <T> FlowableTransformer<T, T> singleSchedulers() {
    return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Pairs io with the main thread for Observable streams, as observableSchedulers does for Single,
   * and adds no loading callbacks.
   */
  public static <T> ObservableTransformer<T, T> maybeIoToMain() {
    return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static <T> ObservableTransformer<T, T> maybeLoading(BaseView view) {
    return upstream -> upstream.compose(maybeSchedulers())
        .doOnSubscribe(disposable -> startLoading(view))
        .doAfterTerminate(() -> endLoading(view));
  }

  public static <T> ObservableTransformer<T, T> maybeSchedulers() {
    return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static <T> SingleTransformer<T, T> observableLoading(BaseView view) {
    return upstream -> upstream.compose(observableSchedulers())
        .doOnSubscribe(disposable -> startLoading(view))
        .doAfterTerminate(() -> endLoading(view));
  }

  public static <T> SingleTransformer<T, T> observableWithCallbacks(
      CancelAction cancelAction,
      CompletionAction completionAction) {
    // cancelAction runs when the subscription starts, not on disposal, and completionAction runs
    // after success or error; either may be null and is then skipped.
    return upstream -> upstream.compose(observableSchedulers())
        .doOnSubscribe(disposable -> {
          if (cancelAction != null) {
            cancelAction.onCancel();
          }
        })
        .doAfterTerminate(() -> {
          if (completionAction != null) {
            completionAction.run();
          }
        });
  }

  public static <T> SingleTransformer<T, T> observableSchedulers() {
    return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Null-safe in the same way as startLoading, and public so callers can hide the indicator
   * outside a transformer.
   */
  public static void endLoading(BaseView view) {
    if (view != null) {
      view.hideLoading();
    }
  }


  @FunctionalInterface
  public interface CancelAction {
    void onCancel();
  }

  @FunctionalInterface
  public interface CompletionAction {
    void run();
  }
}
