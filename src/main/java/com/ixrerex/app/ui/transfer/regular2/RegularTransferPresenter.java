/*
 * Loads regular P2P templates, saves schedule changes and deletes templates through
 * RegularTemplatesRepository, and forwards wallet updates from CardRepository to the view. Each
 * request is bound to the view with an RxUtils transformer and tracked with addSubscription, and
 * every result handler checks isViewActive before calling the view. A successful delete starts a
 * fresh load so the list reflects the removal. Loaded templates are marked as card transfers when
 * their destination id passes CardUtils.isValidCard, then shown in reverse of the server's order.
 */
package com.ixrerex.app.ui.transfer.regular2;

import android.text.TextUtils;

import com.ixrerex.app.api.response.RegularTransferResponse;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RegularTransferPresenter extends BasePresenter<RegularTransferContract.View2> implements RegularTransferContract.Presenter {

    @Inject
    RegularTemplatesRepository transferService;

    @Inject
    CardRepository walletService;

    /**
     * Shared by registerWalletListener and its own callback: each loaded wallet is passed to the
     * view and the listener is handed to walletService.saveCard, but only while a view is
     * attached.
     */
    private WalletErrorListener walletListener = new WalletErrorListener() {
        @Override
        public void onWalletLoaded(Wallet wallet) {
            if (getView() != null) {
                getView().showWallet(wallet);
                walletService.saveCard(walletListener);
            }
        }

        @Override
        public void onWalletError(Throwable e) {
        }
    };

    @Override
    protected void injectDependencies(final AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void registerWalletListener() {
        // Wallets then arrive at walletListener.onWalletLoaded.
        walletService.updateCard(walletListener);
    }

    @Override
    public void loadTemplates() {
        // This request is Single-based and so uses bindUiSingle; updateSchedule and deleteTemplate
        // use bindUi and bindUiCompletable to match their stream types.
        addSubscription(transferService.getRegularTemplatesP2p()
                .compose(RxUtils.bindUiSingle(getView()))
                .subscribe(this::onTemplatesLoaded, this::onTemplatesError));
    }

    @Override
    public void updateSchedule(final RegularTransferModel model) {
        addSubscription(transferService.updateP2pTemplateDetails(model)
                .compose(RxUtils.bindUi(getView()))
                .subscribe(response -> onToggleSuccess(model, response), error -> onToggleError(model, error)));
    }

    @Override
    public void deleteTemplate(final long id) {
        addSubscription(transferService.deleteTemplate(id)
                .compose(RxUtils.bindUiCompletable(getView()))
                .subscribe(this::onDeleteSuccess, this::onDeleteError));
    }

    private void onDeleteSuccess() throws Exception {
        if (isViewActive()) {
            getView().showDeleteSuccess();
            // Reloads right after the success dialog, only while the view is active.
            loadTemplates();
        }
    }

    private void onDeleteError(final Throwable error) throws Exception {
        error.printStackTrace();
        if (isViewActive()) {
            getView().showDeleteError();
        }
    }

    private void onToggleSuccess(final RegularTransferModel model, final RegularTransferTemplateResponse template1) throws Exception {
        // With code "500" and message "limit", showToggleError is called; code "200", an empty
        // code, an empty message or no result at all leads to showScheduleToggled.
        final RegularTransferTemplateResponse.ExecuteResult result = template1.getExecuteResult();
        if (isViewActive()) {
            // A non-empty code other than "200" with a message is a refused save, as in regular.mvp.
            if (result != null && !TextUtils.isEmpty(result.code) && !TextUtils.equals(result.code, "200")
                    && !TextUtils.isEmpty(result.message))
                getView().showToggleError(model.isEnableSchedule());
            else
                getView().showScheduleToggled(model.isEnableSchedule());
        }
    }

    private void onToggleError(final RegularTransferModel model, final Throwable error) throws Exception {
        error.printStackTrace();
        if (isViewActive()) {
            getView().showToggleError(model.isEnableSchedule());
        }
    }

    private void onTemplatesLoaded(final RegularTransferResponse response) throws Exception {
        final List<RegularTransferModel> models;
        // A null template list becomes an empty list, which the view shows as the empty
        // placeholder.
        if (response.getTemplates() != null)
            models = new ArrayList<>(markCardTransfers(response.getTemplates()));
        else
            models = new ArrayList<>();
        // Reversing the copy leaves the response's own list order untouched; server order A, B, C
        // is shown as C, B, A.
        Collections.reverse(models);
        if (isViewActive()) {
            getView().showTemplates(models);
        }
    }

    // Templates whose destination id is a card number are marked as card transfers
    private List<RegularTransferModel> markCardTransfers(final List<RegularTransferModel> templates) {
        for (final RegularTransferModel model : templates) {
            if (CardUtils.isValidCard(model.getDstCardId())) {
                model.setDstCardNum(model.getDstCardId());
                model.setTransferType(2);
            }
        }
        // Returns the same list it was given, with its models changed in place.
        return templates;
    }

    private void onTemplatesError(final Throwable error) throws Exception {
        error.printStackTrace();
        if (isViewActive()) {
            // The view decides from its current items whether to show the error placeholder.
            getView().showLoadError();
        }
    }
}
