/*
 * Presenter for the result screen; it passes on to the rate service whether the shown result
 * counts as a success.
 */
package com.ixrerex.app.ui.exchange.result;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.TemplatesRepository;

import javax.inject.Inject;

public class ResultPresenterImpl extends BasePresenter<ResultContract.ResultView> implements ResultContract.ResultPresenter {

    @Inject
    TemplatesRepository transferService;
    @Inject
    RateView exchangeService;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectResultPresenter(this);
    }

    @Override
    public void onResultLoaded(Boolean isOk) {
        // isOk is a boxed Boolean and is passed on unchanged, so a null value reaches the service
        // as it is.
        exchangeService.setResultSuccess(isOk);
    }
}
