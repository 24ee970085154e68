/*
 * Builds the Rx transformers that screens pass to compose. ViewTransformer moves subscription work
 * to the io scheduler and delivery to the main thread for Single, Completable, Observable,
 * Flowable and Maybe alike, and can run a start and an end action around the work. RxUtils offers
 * this under many names that reduce to three cases: no actions, actions taken from a LoadableView,
 * or actions given directly. The top-level functions forward to those cases for Kotlin callers.
 */
package com.ixrerex.app.utils.rx

import com.ixrerex.app.core.mvp.LoadableView
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * One transformer for every reactive type: the work is subscribed on the io scheduler and its
 * results arrive on the main thread. With onStart/onEnd, onStart runs when it is subscribed and
 * onEnd once it has ended or been disposed.
 */
class ViewTransformer<T> internal constructor(
    private val onStart: Action?,
    private val onEnd: Action?,
) : SingleTransformer<T, T>, CompletableTransformer, ObservableTransformer<T, T>,
    FlowableTransformer<T, T>, MaybeTransformer<T, T> {

    /**
     * subscribeOn puts the subscription and the upstream work on an io thread, and observeOn hands
     * every signal to the main thread. doFinally sits after observeOn, so on success or error end
     * runs on the main thread after the downstream callback; on dispose it runs on the disposing
     * thread. In every case it runs at most once.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { start() }.doFinally { end() }

    /**
     * The same chain for a Completable. T plays no part here, so any type argument serves.
     */
    override fun apply(upstream: Completable): CompletableSource =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { start() }.doFinally { end() }

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { start() }.doFinally { end() }

    override fun apply(upstream: Flowable<T>): Publisher<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { start() }.doFinally { end() }

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { start() }.doFinally { end() }

    /**
     * Null actions, as schedulers() gives, make start and end do nothing.
     */
    private fun start() {
        onStart?.run()
    }

    private fun end() {
        onEnd?.run()
    }
}

/**
 * The app's Rx transformers. Those given a view keep its loading dialog up while the work runs:
 * LoadableView.dismissDialog shows the dialog and finishScreen dismisses it (the names the screens
 * give these two). A view that is not a LoadableView, or null, shows nothing.
 */
object RxUtils {

    /**
     * A transformer without actions; it holds no state, and a new one is built on every call.
     */
    private fun <T> schedulers(): ViewTransformer<T> = ViewTransformer(null, null)

    /**
     * The cast decides the case once, here; the Actions then hold the view until the chain ends or
     * is disposed.
     */
    private fun <T> loading(view: Any?): ViewTransformer<T> {
        val loadable = view as? LoadableView ?: return schedulers()
        return ViewTransformer(Action { loadable.dismissDialog() }, Action { loadable.finishScreen() })
    }

    /**
     * These three names and plainCompletableTransformer all give the transformer without actions.
     */
    @JvmStatic fun <T> applySchedulers(): ViewTransformer<T> = schedulers()
    @JvmStatic fun <T> applySingleSchedulers(): ViewTransformer<T> = schedulers()
    @JvmStatic fun <T> ioToMainSchedulers(): ViewTransformer<T> = schedulers()
    /**
     * The type argument is arbitrary, since a Completable carries no items.
     */
    @JvmStatic fun plainCompletableTransformer(): CompletableTransformer = schedulers<Any>()

    /**
     * For callers that supply their own start and end actions instead of a view's.
     */
    @JvmStatic fun <T> withLoading(onStart: Action, onEnd: Action): ViewTransformer<T> = ViewTransformer(onStart, onEnd)

    /**
     * Every name from here to async gives the same view-driven transformer. The name says nothing
     * about the reactive type, because one ViewTransformer fits all five.
     */
    @JvmStatic fun <T> applySchedulers(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> applySingleProgress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> applyCompletableProgress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> applyProgress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> applyLoading(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> applySingleLoading(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> applyCompletableLoading(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> withLoading(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> withProgress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> withCompletableProgress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> withView(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> completableWithProgress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> observableWithProgress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> progress(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> progressTransformer(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> singleTransformer(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> completableTransformer(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> observableTransformer(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> flowableTransformer(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> viewTransformer(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> viewSchedulers(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> singleToMain(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> observableToMain(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> bindView(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> bindViewCompletable(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> bindToView(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> bindCompletableToView(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> bindUi(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> bindUiSingle(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> bindUiCompletable(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> onError(view: Any?): ViewTransformer<T> = loading(view)
    @JvmStatic fun <T> async(errorView: Any?): ViewTransformer<T> = loading(errorView)
}

/**
 * Top-level Kotlin forms of five RxUtils entries; completableProgress goes through
 * completableTransformer, which is the same loading transformer.
 */
fun <T> applySingleProgress(view: Any?): ViewTransformer<T> = RxUtils.applySingleProgress(view)

fun <T> applyCompletableProgress(view: Any?): ViewTransformer<T> = RxUtils.applyCompletableProgress(view)

fun <T> completableProgress(view: Any?): ViewTransformer<T> = RxUtils.completableTransformer(view)

fun <T> withProgress(view: Any?): ViewTransformer<T> = RxUtils.withProgress(view)

fun <T> progress(view: Any?): ViewTransformer<T> = RxUtils.progress(view)
