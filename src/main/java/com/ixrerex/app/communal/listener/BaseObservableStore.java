package com.ixrerex.app.communal.listener;

import androidx.annotation.Nullable;

import com.ixrerex.app.communal.Resource;

import j.b.b0;
import j.b.f1.e_2;
import j.b.f1.i_2;

public abstract class BaseObservableStore {

    @Nullable
    private i_2<Resource> subject;

    /**
     * The subject is created lazily under the lock, so every caller shares one stream.
     */
    public synchronized b0<Resource> asObservable() {
        if (this.subject == null) {
            this.subject = e_2.i();
        }
        return subject;
    }

    /**
     * Until the first asObservable call there is no subject, and events sent before then are
     * dropped.
     */
    protected void emit(Resource event) {
        if (subject != null) {
            subject.onNext(event);
        }
    }
}
