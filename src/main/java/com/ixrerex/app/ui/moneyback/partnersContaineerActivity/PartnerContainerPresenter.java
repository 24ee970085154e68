/*
 * Loads the partner list for the container screen. create starts one fetch from the partners
 * repository, and the view's loading indicator follows that request. The result goes to
 * showPartners, and any failure goes to the error handler together with the view.
 */
package com.ixrerex.app.ui.moneyback.partnersContaineerActivity;

import com.ixrerex.app.api.response.PartnersResponseList;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.update.UpdatePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.PartnersRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class PartnerContainerPresenter extends UpdatePresenter<PartnerContainerContract.View2> implements PartnerContainerContract.Presenter {

    @Inject
    PartnersRepository partnersService;
    @Inject
    ErrorHandler errorHandler;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void create() {
        getPartners();
    }

    @Override
    public void destroy() {
        compositeDisposable.dispose();
    }

    @Override
    public void getPartners() {
        // The subscription is added through addSubscription so that destroy can dispose it.
        // applyLoading is given the view so it can toggle the loading state around the request.
        addSubscription(partnersService.getPartners()
                .compose(RxUtils.applyLoading(getView()))
                .subscribe(this::handlePartners, error -> errorHandler.handleWithView(getView(), error)));
    }

    private void handlePartners(PartnersResponseList partnersResponseList) throws Exception {
        // The update is skipped when the view is no longer active, because the response may arrive
        // after the screen has gone.
        if (isViewActive()) {
            getView().showPartners(partnersResponseList.getPartners());
        }
    }

}
