/*
 * Defines the terms screen contract: a presenter that adds destroy and attach to MvpPresenter, and
 * a view that only combines error and loading display.
 */
package com.ixrerex.app.ui.moneyback.terms;

import android.content.Context;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;

interface TermsContract {

    interface Presenter extends MvpPresenter<View> {
        void destroy();

        void attach(Context context);
    }

    interface View extends ErrorView, LoadableView {

    }
}
