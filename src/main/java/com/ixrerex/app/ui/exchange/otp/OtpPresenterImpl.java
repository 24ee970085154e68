/*
 * Presenter for the OTP step: it enables confirmation only for numeric input and sends the code
 * with the payment id to the payment repository. The request runs with a loading indicator on the
 * view. Success shows a completion dialog and failure opens the error result, each only while the
 * view is active.
 */
package com.ixrerex.app.ui.exchange.otp;

import com.ixrerex.app.R;
import com.ixrerex.app.api.request.PaymentConfirmRequest;
import com.ixrerex.app.api.response.P2pConfirmdResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import javax.inject.Inject;

public class OtpPresenterImpl extends BasePresenter<OtpContract.OtpView> implements OtpContract.OtpPresenter {

    @Inject
    PaymentsAndCardsRepository paymentService;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectOtpPresenter(this);
    }

    private void onConfirmSuccess(P2pConfirmdResponse p2pConfirmdResponse) throws Exception {
        if (isViewActive()) {
            // Success is reported through showErrorDialog, and the view decides how that dialog
            // ends the flow.
            getView().showErrorDialog(new Message2(R.string.p2p_result_success, R.string.p2p_result_payment_sent,
                    R.string.p2p_result_home, true));
        }
    }

    private void onConfirmError(Throwable throwable) throws Exception {
        if (isViewActive()) {
            getView().showErrorSnackbar(new Message2(R.string.result_somethings_goes_wrong, R.string.payment_error, false));
        }
    }

    @Override
    public void checkOtp(String otpCode, String paymentId) {
        // The third request field is left null for OTP confirmation.
        PaymentConfirmRequest request = new PaymentConfirmRequest(paymentId, otpCode,null);


        // Added to compositeDisposable so the pending request can be disposed together with the
        // presenter's other subscriptions.
        compositeDisposable.add(
                paymentService.confirmPayment(request)
                        .compose(RxUtils.withLoading(getView()))
                        .subscribe(this::onConfirmSuccess, this::onConfirmError)
        );
    }

    @Override
    public void onOtpChanged(String text) {
        boolean enabled;
        if (text == null) {
            enabled = false;
        } else {
            // The text is trimmed first, so surrounding spaces alone do not disable the button.
            enabled = NumberUtils.isDecimal(text.trim());
        }

        getView().setConfirmEnabled(enabled);
    }

}
