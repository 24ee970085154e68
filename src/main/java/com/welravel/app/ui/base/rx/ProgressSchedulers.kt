/*
 * Offers many names for two behaviours: a Single transformer bound to a view, whose loading
 * RxTransformers drives, and a Completable transformer with or without a view. Every Single
 * variant ends in observableProgress and every Completable-with-view variant in
 * completableProgress(view), so changing those changes all callers.
 */
package com.welravel.app.ui.base.rx

import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.utills.rx.RxTransformers
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer

/**
 * The business presenters' request transformers, over RxTransformers: work on the IO scheduler,
 * results on the main thread, and the view's loading shown from subscription to the end.
 */
object ProgressSchedulers {

    @JvmStatic
    fun completableProgress(view: Any?): CompletableTransformer = RxTransformers.completableLoading<Any>(view as? BaseView)

    @JvmStatic
    fun completableProgress(): CompletableTransformer = RxTransformers.completableSchedulers<Any>()

    /**
     * Despite its name, this returns a SingleTransformer, used with Single requests.
     */
    @JvmStatic
    fun <T> observableProgress(view: Any?): SingleTransformer<T, T> = RxTransformers.observableLoading(view as? BaseView)

    @JvmStatic
    fun <T> singleProgress(view: Any?): SingleTransformer<T, T> = observableProgress(view)

    @JvmStatic
    fun <T> forView(view: Any?): SingleTransformer<T, T> = observableProgress(view)

    @JvmStatic
    fun <T> singleForView(view: Any?): SingleTransformer<T, T> = observableProgress(view)

    @JvmStatic
    fun completableForView(view: Any?): CompletableTransformer = completableProgress(view)

    @JvmStatic
    fun completable(): CompletableTransformer = completableProgress()

    @JvmStatic
    fun <T> applyProgressSchedulers(view: Any?): SingleTransformer<T, T> = observableProgress(view)
}

fun <T> applyProgressSchedulers(view: Any?): SingleTransformer<T, T> = ProgressSchedulers.observableProgress(view)
