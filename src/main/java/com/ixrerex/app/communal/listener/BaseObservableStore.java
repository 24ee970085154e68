/*
 * Base for stores that push Resource events to observers through a PublishSubject created on first
 * request.
 */
package com.ixrerex.app.communal.listener;

import androidx.annotation.Nullable;

import com.ixrerex.app.communal.Resource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseObservableStore {

    @Nullable
    private Subject<Resource> subject;

    /**
     * Synchronized so concurrent first callers share one subject; later calls return that same
     * subject.
     */
    public synchronized Observable<Resource> asObservable() {
        if (this.subject == null) {
            this.subject = PublishSubject.create();
        }
        return subject;
    }

    /**
     * Events are dropped until asObservable has run, and subscribers see only events sent after
     * they subscribe.
     */
    protected void emit(Resource event) {
        if (subject != null) {
            subject.onNext(event);
        }
    }
}
