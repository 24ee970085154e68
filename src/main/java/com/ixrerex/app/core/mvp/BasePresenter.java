/*
 * Keeps the single attached view of an MVP presenter and the RxJava subscriptions made for it. A
 * view is attached with attachView and must be removed with detachView using the same instance
 * before another can attach, and detaching also disposes the subscriptions. Subscriptions live in
 * two places: anonymous ones go into a CompositeDisposable via addSubscription, and keyed ones go
 * into a map via replaceSubscription, where a new one under a key disposes the old one. The error
 * conversion methods delegate to PresenterErrors.
 */
package com.ixrerex.app.core.mvp;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;

import com.ixrerex.app.UApp;
import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.view.dialog.Message2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base implementation of {@link MvpPresenter} that holds the attached view
 * and the subscriptions made while it is attached.
 * By default this implementation allows subclass to bind dependencies
 */
public class BasePresenter<V> implements MvpPresenter<V> {

    @Inject
    protected ServiceProvider appSession;

    @NonNull
    protected Map<String, Disposable> subscriptions;
    @NonNull
    protected CompositeDisposable compositeDisposable;

    public BasePresenter() {
        subscriptions = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
        // Runs from the base constructor, so a subclass override executes before the subclass's
        // own field initializers and constructor body.
        injectDependencies(UApp.getAppComponent());
    }

    /**
     * Our implementation will ask all subclass to bind dependencies
     */
    protected void injectDependencies(final AppComponent appComponent) {
    }

    @Nullable
    private volatile V view;

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void clearSubscriptions() {
        // clear disposes the composite's members and empties it so it can take new ones; the map's
        // disposables are disposed but their entries stay, so a later replaceSubscription on the
        // same key finds a disposed one and only overwrites it.
        compositeDisposable.clear();
        for (Map.Entry<String, Disposable> entry : subscriptions.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                if (!entry.getValue().isDisposed()) {
                    entry.getValue().dispose();
                }
            }
        }
    }

    /**
     * Set or attach the view to this presenter
     */
    @Override
    @CallSuper
    public void attachView(@NonNull V view) {
        V previousView = this.view;
        if (previousView != null)
            throw new IllegalStateException("Previous view is not unbounded! previousView = " + previousView);
        this.view = view;
    }

    protected boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * A null view gives false; a LoadableView is active only while canGoBack is false; any other
     * view counts as active.
     */
    protected boolean isViewActive() {
        if (view != null) {
            if (view instanceof LoadableView) {
                boolean canGoBack = ((LoadableView) view).canGoBack();
                return !canGoBack;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public void replaceSubscription(String key, Disposable disposable) {
        // Example: key "load" holds a live d1; replaceSubscription("load", d2) disposes d1 and
        // stores d2, while a null disposable still disposes d1 but leaves it mapped.
        if (subscriptions.containsKey(key)) {
            Disposable d = subscriptions.get(key);
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        if (disposable != null) {
            subscriptions.put(key, disposable);
        }
    }

    /**
     * Detaches the view from this presenter and clears its subscriptions
     */
    @Override
    @CallSuper
    public void detachView(@NonNull V view) {
        V previousView = this.view;
        // Compares references, so detaching a different or already-detached view (previous null)
        // throws and leaves subscriptions running.
        if (previousView != view)
            throw new IllegalStateException("Unexpected view! previousView = " + previousView + ", view to unbind = " + view);
        this.view = null;
        clearSubscriptions();
    }

    @Override
    public void addSubscription(final Disposable subscription) {
        if (subscription != null) {
            compositeDisposable.add(subscription);
        }
    }

    /**
     * Get the attached view, or null if none is attached
     */
    @Nullable
    protected V getView() {
        return view;
    }

    @Nullable
    protected V view() {
        return view;
    }

    @Override
    public Message2 toErrorMessage(final Throwable ex) {
        return PresenterErrors.createError(BasePresenter.this, ex);
    }

    @Override
    public Message2 toErrorMessageWithTexts(final String title,
                                            final String message,
                                            final Throwable ex) {
        return PresenterErrors.createErrorWithMessages(BasePresenter.this, title, message, ex);
    }

    @Override
    public Message2 toErrorMessageWithCodes(final Integer title,
                                            final Integer message,
                                            final Throwable ex) {
        return PresenterErrors.createErrorWithCodes(BasePresenter.this, title, message, ex);
    }
}
