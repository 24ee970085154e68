/*
 * The presenter for the regular mobile template list. It reads, updates and deletes templates
 * through RegularTemplatesRepository and passes wallet updates from CardRepository to the view.
 * Each request is added with addSubscription and composed with an RxUtils transformer for the
 * current view. Its success and error handlers forward to the view only while isViewActive reports
 * it attached, so results that arrive after the view is gone are dropped.
 */
package com.ixrerex.app.ui.mobile.regular;

import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RegularMobilePresenter extends BasePresenter<RegularMobileContract.View2> implements RegularMobileContract.Presenter {

    @Inject
    CardRepository walletService;
    @Inject
    RegularTemplatesRepository regularService;

    /**
     * Forwards loaded wallets to the view; wallet errors are ignored.
     */
    private WalletErrorListener walletListener = new WalletErrorListener() {
        @Override
        public void onWalletLoaded(Wallet card) {
            if (isViewActive()) {
                getView().showWallet(card);
            }
        }

        @Override
        public void onWalletError(Throwable error) {

        }
    };

    private void onDeleteSuccess() throws Exception {
        if (isViewActive()) {
            getView().showDeleteSuccess();
        }
    }

    private void onDeleteError(Throwable e) throws Exception {
        e.printStackTrace();

        if (isViewActive()) {
            getView().showDeleteError();
        }
    }

    /**
     * Reports the flag the template holds when the update succeeds, which onToggleSchedule set
     * before calling save.
     */
    private void onToggleSuccess(RegularMobileModel template, RegularMobileTemplateResponse response) throws Exception {
        if (isViewActive()) {
            getView().showToggleResult(template.isEnableSchedule());
        }
    }

    private void onToggleError(RegularMobileModel item, Throwable e) throws Exception {
        e.printStackTrace();

        if (isViewActive()) {
            getView().showToggleError(item);
        }
    }

    /**
     * Collections.reverse works in place on the list from the response, so templates A, B, C reach
     * the view as C, B, A.
     */
    private void onTemplatesLoaded(RegularMobileTemplateResponse response) throws Exception {
        // Shown in reverse of the received order
        List<RegularMobileModel> templates = response.getTemplates();
        Collections.reverse(templates);

        deliverTemplates(templates);
    }

    private void onLoadError(Throwable e) throws Exception {
        handleLoadError(e);
    }

    /**
     * Accepts a null error and still reports the failure to the view.
     */
    private void handleLoadError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }

        if (isViewActive()) {
            getView().showLoadError();
        }
    }

    private void deliverTemplates(List<RegularMobileModel> templates) {
        if (isViewActive()) {
            getView().showTemplates(templates);
        }
    }

    /**
     * Serves the schedule toggle; both handlers carry the template so the view can word its dialog
     * from it.
     */
    @Override
    public void save(RegularMobileModel template) {
        addSubscription(regularService.updateMobileTemplateDetails(template)
                .compose(RxUtils.singleTransformer(getView()))
                .subscribe(response -> onToggleSuccess(template, response),
                        e -> onToggleError(template, e)));
    }

    @Override
    public void load() {
        addSubscription(regularService.getRegularTemplatesMobile().compose(RxUtils.observableTransformer(getView()))
                .subscribe(this::onTemplatesLoaded, this::onLoadError));
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void create() {
        walletService.updateCard(walletListener);
    }

    @Override
    public void onActiveChanged(Long templateId, boolean active) {

    }

    /**
     * A Completable request, so onDeleteSuccess takes no value; refreshing the list is left to the
     * view's dialog dismissal.
     */
    @Override
    public void deleteTemplate(long templateId) {
        addSubscription(regularService.deleteTemplate(templateId)
                .compose(RxUtils.completableTransformer(getView()))
                .subscribe(this::onDeleteSuccess, this::onDeleteError));
    }

    @Override
    public void destroy() {
        walletService.saveCard(walletListener);
    }
}
