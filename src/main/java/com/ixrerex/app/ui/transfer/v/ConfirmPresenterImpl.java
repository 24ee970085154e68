/*
 * Sends the confirmation of a prepared payment and turns the server's answer into messages for the
 * confirm view. confirmPayment picks the request fields by transfer type and sendConfirmation runs
 * the request through paymentService. On success, onConfirmSuccess refreshes the wallet and builds
 * a success message; on failure, onConfirmError reads the server's error JSON into a failure
 * message.
 */
package com.ixrerex.app.ui.transfer.v;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.api.request.PaymentConfirmRequest;
import com.ixrerex.app.api.response.P2pConfirmdResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentInfoFail;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ConfirmPresenterImpl extends BasePresenter<ConfirmContract.ConfirmView> implements ConfirmContract.ConfirmPresenter {

    @Inject
    PaymentsAndCardsRepository paymentService;

    @Inject
    CardRepository dataManager;


    /**
     * Declared to throw Exception so it can serve as the subscribe success handler; the wallet
     * fetch is started before the view hears of success.
     */
    private void onConfirmSuccess(P2pConfirmdResponse response) throws Exception {
        dataManager.fetchWallet();
        showSuccess(response);
    }

    private void onConfirmError(Throwable throwable) {
        try {
            // Any failure here falls into the catch below: a throwable that is not an
            // HttpException, an absent error body, unparsable JSON or a null parse result.
            String errorBody = ((HttpException) throwable).response().errorBody().string();
            PaymentInfoFail fail = new Gson().fromJson(errorBody, PaymentInfoFail.class);

            getView().showErrorSnackbar(new Message2(
                    R.string.result_somethings_goes_wrong,
                    fail.getMessage(),
                    R.string.result_ready,
                    false
            ));

        } catch (Exception e) {
            // The error carries no readable server message: show the generic payment error
            e.printStackTrace();

            getView().showErrorSnackbar(new Message2(
                    R.string.result_somethings_goes_wrong,
                    R.string.payment_error,
                    R.string.result_ready,
                    false
            ));
        }
    }

    private void showSuccess(P2pConfirmdResponse response) {
        if (isViewActive()) {
            // The server's reason description is used when present and non-empty, otherwise a
            // stock sent message; either way the mobile-bank id goes out as the view's key and the
            // history id as its ttl.
            if (response.getReasonCodeDesc() != null && !TextUtils.isEmpty(response.getReasonCodeDesc().getDescription())) {
                getView().submitPayment(new Message2(
                        R.string.p2p_result_success,
                        response.getReasonCodeDesc().getDescription(),
                        R.string.result_ready,
                        true), response.getMobBankId(), response.getHistoryId());
            } else {
                getView().submitPayment(new Message2(
                                R.string.p2p_result_success,
                                R.string.p2p_result_payment_sent,
                                R.string.result_ready,
                                true),
                        response.getMobBankId(), response.getHistoryId());
            }
        }
    }

    public void sendConfirmation(String otp, String paymentId, String receiverCardNumber) {

        // The subscription is kept in the inherited compositeDisposable, and the Single is
        // composed with RxUtils.applySingleLoading for the current view.
        compositeDisposable.add(paymentService
                .confirmPayment(new PaymentConfirmRequest(paymentId, otp, receiverCardNumber))
                .compose(RxUtils.applySingleLoading(getView()))
                .subscribe(
                        this::onConfirmSuccess,
                        this::onConfirmError
                ));
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.injectConfirmPresenter(this);
    }

    /**
     * For types other than NOTONUS and ONUS the given OTP is dropped: the request carries an empty
     * string as OTP and a null card number, with the same payment id.
     */
    @Override
    public void confirmPayment(PaymentInfo paymentInfo, String otp) {

        // Only NOTONUS and ONUS transfers send the OTP and the receiver card number
        if (paymentInfo.getP2pType().equals("NOTONUS") || paymentInfo.getP2pType().equals("ONUS"))
            sendConfirmation(otp, paymentInfo.getPaymentId(), paymentInfo.getReceiverCardNumber());
        else
            sendConfirmation("", paymentInfo.getPaymentId(), null);

    }

}
