/*
 * Presenter for the terms screen that holds only an injected ErrorHandler: injectDependencies asks
 * the AppComponent to fill it, attach does nothing, and destroy disposes the subscriptions held by
 * BasePresenter.
 */
package com.ixrerex.app.ui.moneyback.terms;

import android.content.Context;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;

import javax.inject.Inject;

public class TermsPresenter extends BasePresenter<TermsContract.View>
        implements TermsContract.Presenter {

    @Inject
    ErrorHandler errorHandler;

    @Override
    protected void injectDependencies(AppComponent component) {

        component.inject(this);
    }

    @Override
    public void destroy() {

        // Once disposed, the composite also disposes anything added to it later, so this presenter
        // cannot keep new subscriptions after this call.
        compositeDisposable.dispose();
    }

    @Override
    public void attach(Context context) {
    }
}
