/*
 * Drives the mobile regular-payment template screen. init asks the card repository to refresh the
 * wallet through walletListener, and shows the stored user's phone when every link to it is
 * present. Create, update and delete each subscribe to a repository stream switched to the main
 * thread by RxUtils and register it with addSubscription. Their results go to private handlers
 * that touch the view only while isViewActive holds. Create and update responses are screened by
 * hasErrorCode before the view sees them, and destroy disposes every subscription held in
 * compositeDisposable.
 */
package com.ixrerex.app.ui.mobile.payment.template;

import android.content.Context;
import android.text.TextUtils;

import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.storage.UserPrefs;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

/**
 * Presenter behind RegularMobileContract.View. It loads the wallet, shows the stored phone, and
 * creates, updates or deletes templates through paymentRepo.
 */
public class MobilePaymentPresenter extends BasePresenter<RegularMobileContract.View> implements RegularMobileContract.Presenter {
    @Inject
    PaymentsAndCardsRepository mobileApi;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    CardRepository walletManager;
    @Inject
    RegularTemplatesRepository paymentRepo;

    /**
     * Callback handed to walletManager in init. When a wallet loads, it shows the wallet only if a
     * view is attached, but both branches call saveCard with this same listener.
     */
    WalletErrorListener walletListener = new WalletErrorListener() {

        @Override

        public void onWalletLoaded(Wallet wallet) {
            if (getView() != null) {
                getView().showWallet(wallet);
                walletManager.saveCard(walletListener);
            } else {
                walletManager.saveCard(walletListener);
            }
        }


        @Override
        public void onWalletError(Throwable e) {

        }
    };

    @Override
    public void init(Context context) {
        // Starts the wallet refresh before the phone check; its outcome is delivered through
        // walletListener, not returned here.
        walletManager.updateCard(walletListener);

        // Each step of the chain is null-checked, so a missing view, prefs, user or phone skips
        // showSuccess instead of throwing.
        if (getView() != null && UserPrefs.getInstance(context) != null && UserPrefs.getInstance(context).getUser() != null &&
                UserPrefs.getInstance(context).getUser().getPhone() != null)
            getView().showSuccess(UserPrefs.getInstance(context).getUser().getPhone());
    }

    @Override
    public void destroy() {
        compositeDisposable.dispose();
    }

    @Override
    public void executeTemplate(RegularMobileModel model) {
        // Create flow: a response goes to handleResponse, which shows either the error text or
        // showTemplateUpdate; a stream error goes to showErrorMessage.
        addSubscription(paymentRepo.createMobileTemplate(model)
                .compose(RxUtils.observableToMain(getView()))
                .subscribe(this::handleResponse, this::showErrorMessage));
    }

    /**
     * A stream-level failure reaches the view as showErrorMessage with a null message, unlike an
     * error-coded response, which carries its own text.
     */
    private void showErrorMessage(Throwable throwable) {
        if (throwable != null)
            throwable.printStackTrace();
        if (isViewActive()) getView().showErrorMessage(null);
    }

    @Override
    public void editTemplate(RegularMobileModel model) {
        // The update flow uses handleDeleteResponse and handleDeleteFailure. A valid response
        // reaches showTemplateResponse, an error-coded one shows its message through showInfo, and
        // a stream error calls showInfo with null.
        addSubscription(paymentRepo.updateMobileTemplateDetails(model)
                .compose(RxUtils.observableToMain(getView()))
                .subscribe(this::handleDeleteResponse, this::handleDeleteFailure));
    }

    @Override
    public void deleteTemplate(long templateId) {
        // onDeleteSuccess takes no value, so only successful completion matters, not any emitted
        // result.
        addSubscription(paymentRepo.deleteTemplate(templateId)
                .compose(RxUtils.singleToMain(getView()))
                .subscribe(this::onDeleteSuccess, this::handleDeleteError));
    }

    private void handleDeleteFailure(Throwable throwable) {
        if (throwable != null)
            throwable.printStackTrace();
        if (isViewActive()) getView().showInfo(null);
    }

    private void handleDeleteResponse(RegularMobileTemplateResponse response) {
        if (isViewActive()) {
            if (hasErrorCode(response))
                showDeleteError(response.getExecuteResult().message);
            else
                getView().showTemplateResponse(response);
        }
    }

    /**
     * A failed delete only hides the loading state; no message reaches the view.
     */
    private void handleDeleteError(Throwable throwable) {
        if (throwable != null)
            throwable.printStackTrace();

        if (isViewActive()) getView().hideLoading();

    }

    private void showDeleteError(String message) {
        if (isViewActive()) getView().showInfo(message);
    }

    private void onDeleteSuccess() {
        if (isViewActive()) getView().showDeleteSuccess();
    }


    @Override
    protected void injectDependencies(AppComponent serviceProvider) {
        serviceProvider.injectMobilePaymentPresenter(this);
    }

    /**
     * Result handler for template creation; an error-coded response becomes an error message, and
     * anything else is passed whole to showTemplateUpdate.
     */
    private void handleResponse(RegularMobileTemplateResponse response) {
        if (isViewActive()) {
            if (hasErrorCode(response))
                showResultMessage(response.getExecuteResult().message);
            else
                getView().showTemplateUpdate(response);

        }
    }

    private void showResultMessage(String message) {
        if (isViewActive()) getView().showErrorMessage(message);
    }

    // A response counts as failed when it carries a non-200 code together with a message
    private boolean hasErrorCode(RegularMobileTemplateResponse response) {
        // Examples: code "500" with message "Limit" gives true; code "200" gives false; code "500"
        // with an empty message gives false, so that response is treated as success.
        return response.getExecuteResult() != null && !TextUtils.isEmpty(response.getExecuteResult().code)
                && !TextUtils.equals(response.getExecuteResult().code, "200")
                && !TextUtils.isEmpty(response.getExecuteResult().message);
    }

}
