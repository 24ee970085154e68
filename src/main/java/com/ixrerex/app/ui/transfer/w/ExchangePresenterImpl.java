/*
 * Sends a card order for a program name and place through exchangeService and reports the outcome
 * to the view only while it is active.
 */
package com.ixrerex.app.ui.transfer.w;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.utils.error.ErrorHandler;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class ExchangePresenterImpl extends BasePresenter<ExchangeContract.ExchangeView>
        implements ExchangeContract.ExchangePresenter {

    @Inject
    AuthRepository exchangeService;

    private void onExchangeError(Throwable throwable) {
        // Errors become a message through ErrorHandler.fromError and go to showResult; a null
        // throwable is ignored.
        if (isViewActive()) {
            if (throwable != null)
                getView().showResult(ErrorHandler.fromError(throwable));
        }
    }

    private void onExchangeDone() {
        if (isViewActive()) {
            getView().onExchangeSuccess();
        }
    }

    @Override
    public void submitExchange(String programName, String placeName) {
        // If either argument is null, nothing is sent and the view gets no callback.
        if ((programName != null) && (placeName != null)) {
            compositeDisposable.add(exchangeService
                    .cardOrder2(programName, placeName)
                    .compose(RxUtils.applyCompletableLoading(getView()))
                    .subscribe(this::onExchangeDone, this::onExchangeError));
        }
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.injectExchangePresenter(this);
    }
}
