/*
 * Handles the mobile payment screen's requests: paged top-up history, the fee for a payment,
 * saving templates, and wallet and user updates passed on to the view. Requests are registered
 * with addSubscription. Results reach the view through callbacks, most of which first check
 * isViewActive. The fee request and template save show progress through RxUtils wrappers bound to
 * the view, and the history request uses showLoading and hideLoading.
 */
package com.ixrerex.app.ui.mobile.payment;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.api.response.MobilePaymantFeeResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.PaymentInfoFail;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.model.history.TopUpHistory;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.storage.UserPrefs;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.ui.mobile.history.HistoryItem;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import javax.inject.Inject;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.List;

public class MobilePaymentPresenter extends BaseAccountPresenter<MobileTopUpContract.MobileTopUpView>
        implements MobileTopUpContract.MobileTopUpPresenter {

    /**
     * The injected fields are package-private so MobilePaymentPresenter_MembersInjector can assign
     * them during component.inject(this).
     */
    @Inject
    ErrorHandler errorHandler;

    @Inject
    PaymentsAndCardsRepository mobileService;

    @Inject
    TemplatesRepository templateService;
    @Inject
    HistoryRepository historyService;

    private void showLoading() {
        this.setLoadingState(true);
    }

    private void hideLoading() {
        this.setLoadingState(false);
    }

    private void onHistoryLoaded(List<TopUpHistory> historyList) throws Exception {
        List<HistoryItem> items = new ArrayList<>();
        for (TopUpHistory history : historyList) {
            // Dashes are removed from the pan mask, so "4149-****-1234" becomes "4149****1234".
            // Both amounts are converted to float.
            HistoryItem item = new HistoryItem(history.getId(),
                    history.getSrcCardUid(),
                    history.getSrcCardName(),
                    history.getSrcPanMask().replace("-", ""),
                    history.getDstPhone(),
                    history.getSrcDate(),
                    history.getSrcCurrency(),
                    history.getMobBankId(), history.getSrcAmount().floatValue()
                    ,history.getDstAmount().floatValue());
            items.add(item);
        }
        // A page that arrives after the view is gone is dropped.
        if (isViewActive()) {
            getView().showTemplates(items);
        }
    }

    private void onPaymentSuccess(UserCard card, String phone,
                                  String amount, MobilePaymantFeeResponse response) throws Exception {
        if (isViewActive()) {
            // The amount string is forwarded as entered; only the fee and operator come from the
            // response.
            getView().showConfirmation(card, phone, amount, response.getFee(), response.getOperator());
        }
    }

    private void onPaymentError(Throwable throwable) throws Exception {
        try {
            // The cast and body read throw for anything that is not an HTTP error with a readable
            // JSON body, and the catch below then shows the throwable's own localized message.
            String errorResponse = ((HttpException) throwable).response().errorBody().string();
            PaymentInfoFail message = new Gson().fromJson(errorResponse, PaymentInfoFail.class);
            getView().showErrorSnackbar(new Message2(R.string.result_somethings_goes_wrong,
                    message.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            getView().showErrorSnackbar(new Message2("Error", throwable.getLocalizedMessage()));
        }
    }

    private void onTemplateSaved() throws Exception {
        if (isViewActive()) {
            getView().showEmpty();
        }
    }

    private void onTemplateSaveError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (isViewActive()) {
            getView().showTemplateSaveError();
        }
    }

    private void setLoadingState(boolean isLoading) {
        // Loading changes are dropped while no view is active.
        if (isViewActive()) {
            getView().setLoading(isLoading);
        }
    }

    @Override
    public void onWalletLoaded(Wallet wallet) {
        super.onWalletLoaded(wallet);
        if (isViewActive()) {
            getView().showWallet(wallet);
        }
    }

    @Override
    public void selectItem(int page) {
        // The page number comes from the fragment's endless scroll listener. Loading is shown
        // around the request, and failures are only printed.
        addSubscription(
                historyService.getTopUpHistory2(page)
                        .compose(RxUtils
                                .withLoading(
                                        () -> showLoading(),
                                        () -> hideLoading()))
                        .subscribe((list) -> onHistoryLoaded(list),
                                (throwable) -> throwable.printStackTrace()));
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void create() {
        super.create();
    }

    @Override
    public void onUserLoaded(User user) {
        super.onUserLoaded(user);
        // The banner is shown only while the view is active, nothing is pending, and the email
        // reminder is due for this user.
        if (isViewActive() && !hasPendingChanges()) {
            if (EmailDialogs.isEmailReminderDue(user, userRepository.getLastUpdateTime())) {
                getView().showProgress();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitPayment(UserCard card, String phone, String amount) {
        // Long.valueOf parses the amount text and multiplies it by 100, so "150" is sent as
        // "15000".
        Long kopecks = Long.valueOf(amount);
        kopecks = kopecks * 100;
        addSubscription(mobileService.getMobileFee(phone, String.valueOf(kopecks))
                .compose(RxUtils.withProgress(getView()))
                .subscribe((response) ->
                                onPaymentSuccess(card, phone, amount, response),
                        (throwable -> onPaymentError(throwable))));
    }

    @Override
    public void init(Context context) {
        // Every link in the chain must be non-null. The stored phone then goes to the view, which
        // writes it only into a nearly empty field.
        if (getView() != null && UserPrefs.getInstance(context) != null && UserPrefs.getInstance(context).getUser() != null &&
                UserPrefs.getInstance(context).getUser().getPhone() != null) {
            getView().showError(UserPrefs.getInstance(context).getUser().getPhone());
        }
    }


    @Override
    public void selectTemplate(PaymentTemplate data) {
        // Success calls showEmpty, which shows the save-success dialog; failure prints the error
        // and calls showTemplateSaveError.
        addSubscription(templateService.saveMobileTemplate(data)
                .compose(RxUtils.withCompletableProgress(getView()))
                .subscribe(() ->
                                onTemplateSaved(),
                        (throwable) -> onTemplateSaveError(throwable)));
    }
}
