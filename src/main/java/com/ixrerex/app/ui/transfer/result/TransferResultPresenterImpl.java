/*
 * Saves a payment template through the templates repository, reports the outcome to the result
 * view, and forwards the auto-save flag to the injected preference object. The save stream is
 * bound to the view and registered with addSubscription. Both callbacks check isViewActive first,
 * so no dialog is requested once the view is gone.
 */
package com.ixrerex.app.ui.transfer.result;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class TransferResultPresenterImpl extends BasePresenter<TransferResultContract.View2> implements TransferResultContract.Presenter {

    /**
     * Left package-private so that TransferResultPresenterInjector, which is in the same package,
     * can assign it directly.
     */
    @Inject
    TemplatesRepository templateService;

    @Inject
    RateView preferenceService;

    private void onSaveSuccess() throws Exception {
        if (isViewActive()) {
            getView().onSuccess();
        }
    }

    private void onSaveError(Throwable throwable) throws Exception {
        // The error is printed before the view check, so it is logged even when no view is
        // attached.
        throwable.printStackTrace();
        if (isViewActive()) {
            getView().showSaveError();
        }
    }

    @Override
    public void saveTemplate(PaymentTemplate template) {
        addSubscription(templateService.saveP2pTemplate(template)
                .compose(RxUtils.bindView(getView()))
                .subscribe(
                        () -> onSaveSuccess(),
                        throwable -> onSaveError(throwable)
                )
        );
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectTransferResultPresenter(this);
    }

    @Override
    public void setAutoSave(Boolean value) {
        preferenceService.setResultSuccess(value);
    }
}
