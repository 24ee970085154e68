/*
 * Keeps one attached view and a shared set of Rx subscriptions for subclasses. The constructor
 * hands the auth component to setComponent, and work is registered through addDisposable. Errors
 * are parsed and shown only on a BaseView. onDestroy disposes every registered subscription.
 */
package com.welravel.app.ui.base.presenter

import android.os.Looper
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import app.common.core.auth.di.component.AuthComponent
import app.config.AppConfig
import com.welravel.app.core.api.handler.ApiErrorHandler
import com.welravel.app.ui.base.BaseView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<V> : Presenter<V> {
    @Nullable
    @Volatile
    @JvmField
    protected var view: V? = null
    private var disposables: CompositeDisposable

    init {
        // This runs before subclass property initializers, so an override cannot rely on subclass
        // fields being set.
        setComponent(AppConfig.authComponent())
        disposables = CompositeDisposable()
    }

    abstract fun setComponent(component: AuthComponent?)

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun handleError(throwable: Throwable) {
        throwable.printStackTrace()

        val error = ApiErrorHandler.parseError(throwable)
        // A null view, or one that is not a BaseView, means the error is only printed.
        val view = getView()
        if (view is BaseView) {
            view.showError(error.title, error.message)
        }
    }

    fun handleErrorWithDefaults(throwable: Throwable, @StringRes defaultTitleRes: Int?, @StringRes defaultMessageRes: Int?) {
        throwable.printStackTrace()

        val error = ApiErrorHandler.parseErrorWithDefaults(throwable, defaultTitleRes, defaultMessageRes)
        val view = getView()
        if (view is BaseView) {
            view.showError(error.title, error.message)
        }
    }

    protected val isMainThread: Boolean
        get() = Looper.getMainLooper().thread === Thread.currentThread()

    @Nullable
    protected fun getView(): V? {
        return view
    }

    protected fun view(): V? = view

    override fun isViewAttached(): Boolean {
        return view != null
    }

    @CallSuper
    override fun attachView(@NonNull view: V) {
        // A second attach without a detach throws, so the current view is never silently replaced.
        if (this.view == null)
            this.view = view
        else
            throw IllegalStateException("Previous view is not unbounded! previousView = " + this.view)
    }

    @CallSuper
    override fun detachView(@NonNull view: V) {
        // The check is by identity. Detaching another instance, or detaching when nothing is
        // attached, throws.
        if (this.view !== view)
            throw IllegalStateException("Unexpected view! previousView = " + this.view + ", view to unbind = " + view)
        else
            this.view = null
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable also disposes anything added later, so addDisposable
        // after this call cancels that work at once.
        disposables.dispose()
    }
}
