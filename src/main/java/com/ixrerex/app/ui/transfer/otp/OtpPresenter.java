/*
 * Sends an OTP confirmation to the payment repository, turns the outcome into a Message2 for the
 * view, and decides whether the typed code may be confirmed. confirmPayment packs the code,
 * transaction id and destination card number into one request, binds it to the view with
 * RxUtils.bindUi and tracks it with addSubscription. Results reach the view only while
 * isViewActive holds.
 */
package com.ixrerex.app.ui.transfer.otp;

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

public class OtpPresenter extends BasePresenter<OtpContract.View2> implements OtpContract.Presenter {

    @Inject
    PaymentsAndCardsRepository apiService;

    @Override
    protected void injectDependencies(final AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void confirmPayment(final String transactionId,
                               final String otp,
                               String dstCardNum) {
        // The request takes otp first and transaction id second, the reverse of this method's
        // parameter order.
        addSubscription(apiService
                .confirmPayment(new PaymentConfirmRequest(otp, transactionId, dstCardNum))
                .compose(RxUtils.bindUi(getView()))
                .subscribe(this::onConfirmSuccess, this::onConfirmError));
    }

    private void onConfirmSuccess(final P2pConfirmdResponse response) throws Exception {
        if(isViewActive()) {
            // Success goes through showErrorDialog, with the save_template string as an extra text
            // and the flag set to true.
            Message2 message2 = new Message2(
                    R.string.p2p_result_success,
                    R.string.p2p_result_payment_sent,
                    R.string.save_template,
                    true);
            getView().showErrorDialog(message2);
        }
    }

    private void onConfirmError(final Throwable ex) throws Exception {
        if(isViewActive()) {
            Message2 message2 = new Message2(
                    R.string.result_somethings_goes_wrong,
                    R.string.payment_error,
                    false);
            getView().showErrorSnackbar(message2);
        }
    }

    @Override
    public void validateInput(final String s) {
        // Null gives false; otherwise surrounding spaces are trimmed first, so " 1234 " is judged
        // as "1234" by NumberUtils.isDecimal. Unlike the result handlers, this calls the view
        // without checking isViewActive.
        final boolean enabled = s != null && NumberUtils.isDecimal(s.trim());
        getView().setConfirmEnabled(enabled);
    }
}
