/*
 * Submits a mobile top-up request and turns the reply into a screen on the confirm view. payMobile
 * posts the request with the view's loading state applied through RxUtils.withLoading. On success
 * the presenter refreshes the wallet and then shows a result with the history id and bank id. On
 * failure it shows a message parsed from the server's JSON error body, or a generic payment error
 * if that fails.
 */
package com.ixrerex.app.ui.mobile.confirm;

import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.api.request.PhoneTransferRequest;
import com.ixrerex.app.api.response.HistoryIdResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.PaymentInfoFail;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import javax.inject.Inject;

import retrofit2.HttpException;

public class MobilePresenter extends BasePresenter<ConfirmContract.ConfirmView>
        implements ConfirmContract.ConfirmPresenter {
    @Inject
    PaymentsAndCardsRepository mobileService;

    @Inject
    CardRepository balanceService;

    /**
     * fetchWallet runs even when the view is no longer active, but the result is shown only while
     * the view is active.
     */
    private void onPaymentSuccess(HistoryIdResponse historyId) throws Exception {
        balanceService.fetchWallet();
        if (isViewActive()) {
            getView().showResult(new Message2(R.string.mobile_replenished_successfully, R.string.mobile_thank_you_with_us, R.string.result_ready, true),
                    historyId.getHistoryId(), historyId.getMobBankId());
        }
    }

    /**
     * A throwable that is not an HttpException, a missing error body or JSON that fails to parse
     * throws inside the try, and the catch then shows the generic payment error.
     */
    private void onPaymentError(Throwable throwable) throws Exception {
        try {
            HttpException error = (HttpException) throwable;
            String errorMsg = error.response().errorBody().string();
            PaymentInfoFail msg = new Gson().fromJson(errorMsg, PaymentInfoFail.class);
            getView().showErrorSnackbar(new Message2(R.string.result_somethings_goes_wrong, msg.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            getView().showErrorSnackbar(new Message2(R.string.result_error, R.string.payment_mob_error, R.string.result_ready, false));
        }
    }

    @Override
    public void payMobile(String code, String phone, String amount) {
        compositeDisposable.add(
                mobileService.postMobilePayment2(
                        new PhoneTransferRequest(code, phone, amount))
                        .compose(RxUtils.withLoading(getView()))
                        .subscribe(this::onPaymentSuccess, this::onPaymentError)
        );
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
