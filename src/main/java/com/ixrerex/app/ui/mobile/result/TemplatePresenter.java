/*
 * Saves payment templates for the result screen and forwards its success flag to RateView.
 * saveTemplate subscribes to the repository's save stream on the main thread and tracks it through
 * addSubscription. Completion calls the view's onSuccess and an error calls onTemplateSaveError,
 * each only while the view is active.
 */
package com.ixrerex.app.ui.mobile.result;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class TemplatePresenter extends BasePresenter<TemplateContract.View2> implements TemplateContract.Presenter {
    @Inject
    TemplatesRepository paymentService;
    @Inject
    RateView templateService;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectTemplatePresenter(this);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // The Boolean is passed unchanged, so a null from the caller reaches setResultSuccess as
        // null.
        templateService.setResultSuccess(enabled);
    }

    @Override
    public void saveTemplate(PaymentTemplate paymentTemplate) {
        addSubscription(paymentService.saveMobileTemplate(paymentTemplate)
                .compose(RxUtils.singleToMain(getView()))
                .subscribe(this::onSaveSuccess, this::onSaveError));
    }

    /**
     * Takes no value, so only completion of the save stream triggers it.
     */
    private void onSaveSuccess() throws Exception {
        if (isViewActive()) getView().onSuccess();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (isViewActive()) getView().onTemplateSaveError();
    }
}
