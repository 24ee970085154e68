package com.welravel.app.ui.base.utills.rx;

import com.welravel.app.ui.base.BaseView;

import j.b.h0;
import j.b.j_2;
import j.b.r0;
import j.b.r_2;

/**
 * Various reusable RxJava transformers.
 */
public class RxTransformers {

  /**
   * A null view is allowed; loading is then neither shown nor hidden.
   */
  private static void startLoading(BaseView view) {
    if (view != null) {
      view.showLoading();
    }
  }

  public static <T> j_2 completableLoading(BaseView view) {
    return upstream -> upstream.t(completableSchedulers())
        .N(disposable -> startLoading(view))
        .G(() -> endLoading(view));
  }

  public static <T> j_2 completableSchedulers() {
    return upstream -> upstream.J0(j.b.e1.b.d())
        .n0(j.b.s0.d.a.c());
  }

  public static <T> r_2<T, T> singleLoading(BaseView view) {
    return upstream -> upstream.y0(singleSchedulers())
        .g2(disposable -> startLoading(view))
        .V1(() -> endLoading(view));
  }

  /**
   * Passes b.e() like maybeSchedulers, while the completable and observable variants pass b.d().
   */
  public static <T> r_2<T, T> singleSchedulers() {
    return upstream -> upstream.m6(j.b.e1.b.e())
        .m4(j.b.s0.d.a.c());
  }

  /**
   * Differs from maybeSchedulers only in the scheduler given to subscribeOn.
   */
  public static <T> h0<T, T> maybeIoToMain() {
    return upstream -> upstream.subscribeOn(j.b.e1.b.d())
        .observeOn(j.b.s0.d.a.c());
  }

  /**
   * Loading is shown on subscribe and hidden after the Maybe terminates, on the schedulers from
   * maybeSchedulers.
   */
  public static <T> h0<T, T> maybeLoading(BaseView view) {
    return upstream -> upstream.compose(maybeSchedulers())
        .doOnSubscribe(disposable -> startLoading(view))
        .doAfterTerminate(() -> endLoading(view));
  }

  public static <T> h0<T, T> maybeSchedulers() {
    return upstream -> upstream.subscribeOn(j.b.e1.b.e())
        .observeOn(j.b.s0.d.a.c());
  }

  public static <T> r0<T, T> observableLoading(BaseView view) {
    return upstream -> upstream.l(observableSchedulers())
        .T(disposable -> startLoading(view))
        .O(() -> endLoading(view));
  }

  /**
   * Runs cancelAction at the step where observableLoading shows loading, and completionAction
   * where it hides it. Either action may be null.
   */
  public static <T> r0<T, T> observableWithCallbacks(
      CancelAction cancelAction,
      CompletionAction completionAction) {
    return upstream -> upstream.l(observableSchedulers())
        .T(disposable -> {
          if (cancelAction != null) {
            cancelAction.onCancel();
          }
        })
        .O(() -> {
          if (completionAction != null) {
            completionAction.run();
          }
        });
  }

  public static <T> r0<T, T> observableSchedulers() {
    return upstream -> upstream.c1(j.b.e1.b.d())
        .H0(j.b.s0.d.a.c());
  }

  /**
   * A null view is ignored, the same as in startLoading.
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
