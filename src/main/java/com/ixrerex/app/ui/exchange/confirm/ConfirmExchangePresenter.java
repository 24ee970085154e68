/*
 * Computes the rate shown on the confirmation screen and sends the exchange request to the
 * payments repository. start hands the presenter, as a CurrencyRateListener, to
 * rateManager.saveSpecialRate. After that, each rates delivery and each currency setter recomputes
 * the display through updateRate. While one code is still null the nominal is 1 and the change
 * flag is false. A confirm goes through convertPayment: it posts a CardTransferRequest, fetches
 * the wallet in doOnSuccess before the subscriber runs, then reports success or failure to the
 * view. Every subscription shares compositeDisposable, which destroy disposes.
 */
package com.ixrerex.app.ui.exchange.confirm;

import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.api.request.CardTransferRequest;
import com.ixrerex.app.api.request.PaymentConfirmRequest;
import com.ixrerex.app.api.response.ConversionResponse;
import com.ixrerex.app.api.response.P2pConfirmdResponse;
import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentInfoFail;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.error.ErrorHandler;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ConfirmExchangePresenter extends BasePresenter<ConfirmExchangeContract.View2>
        implements ConfirmExchangeContract.Presenter, CurrencyRateListener {

    @Inject
    PaymentsAndCardsRepository paymentApi;

    @Inject
    CardRepository router;

    @Inject
    CurrencyRepository rateManager;

    private List<CurrencyRateUGB> rates;

    /**
     * Either code may be null until its setter runs; getRate and isRateChanged treat a null side
     * as no pair.
     */
    private String currencyTo;
    private String currencyFrom;

    /**
     * Runs in doOnSuccess, so the wallet fetch starts before onConfirmSuccess is called.
     */
    private void onConfirmDone(final P2pConfirmdResponse r) throws Exception {
        router.fetchWallet();
    }

    private void onConfirmSuccess(final P2pConfirmdResponse r) throws Exception {
        if (isViewActive()) {
            showSuccess(new Message2(R.string.p2p_result_success, R.string.p2p_result_payment_sent,
                    R.string.p2p_result_home, true));
        }
    }

    /**
     * Expects an HttpException whose error body is JSON for PaymentInfoFail. Any other throwable
     * throws inside the try, and so does a missing body, unparsable JSON or an empty body
     * (fromJson returns null, so getMessage throws). All of these fall back to the generic
     * payment_error message.
     */
    private void onConfirmError(Throwable throwable) throws Exception {
        if (isViewActive()) {
            try {
                String error = ((HttpException) throwable).response().errorBody().string();
                Gson gson = new Gson();
                PaymentInfoFail errorResponse = gson.fromJson(error, PaymentInfoFail.class);
                showFailure(new Message2(R.string.result_somethings_goes_wrong, errorResponse.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                showFailure(new Message2(R.string.result_somethings_goes_wrong, R.string.payment_error, false));
            }
        }
    }

    private void showFailure(final Message2 message2) {
        if(isViewActive()){
            getView().showErrorSnackbar(message2);
        }
    }

    /**
     * Success messages go through showErrorDialog, the view callback that opens the result screen.
     */
    private void showSuccess(final Message2 message2) {
        if (isViewActive()){
            getView().showErrorDialog(message2);
        }
    }

    /**
     * Example: the fragment sets USD and then UAH. After setCurrencyFrom alone, currencyTo is
     * null, so the nominal is 1 and the flag is false. After setCurrencyTo, the nominal comes from
     * getRateVersion for USD and the flag is true.
     */
    private void updateRate() {
        float rate = rateManager.getRate(currencyFrom, currencyTo);
        int nominal = getRate();
        if (isViewActive()) {
            getView().showRate(isRateChanged(), rate, nominal, currencyFrom, currencyTo);
        }
    }

    /**
     * Sends the same request as convertPayment; only submitPayment uses it, for the branch whose
     * currency is not 980.
     */
    private void exchangeCurrency(PaymentInfo paymentInfo){
        compositeDisposable.add(paymentApi.exchangeCurrency2(buildExchangeRequest(paymentInfo))
                .compose(RxUtils.singleTransformer(getView()))
                .doOnSuccess(r -> onExchangeDone(r))
                .subscribe(r -> onExchangeSuccess(r), e -> onExchangeError(e)));
    }

    /**
     * Confirms by getPaymentId, with an empty string and null for the other two request fields. On
     * success it fetches the wallet, then shows success.
     */
    private void confirmLocalPayment(PaymentInfo paymentInfo) {
        compositeDisposable.add(paymentApi.confirmPayment(
                new PaymentConfirmRequest(paymentInfo.getPaymentId(), "", null))
                .compose(RxUtils.singleTransformer(getView()))
                .doOnSuccess(r -> onConfirmDone(r))
                .subscribe(r -> onConfirmSuccess(r), e -> onConfirmError(e)));
    }

    /**
     * The amount is sent in hundredths as an int, and the cast truncates: 12.5 becomes 1250 and
     * 12.345 becomes 1234. The target currency and the sender and receiver card uids are sent with
     * it.
     */
    private CardTransferRequest buildExchangeRequest(final PaymentInfo paymentInfo) {
        return new CardTransferRequest(paymentInfo.getCurrencyTo(),
                (int) (paymentInfo.getAmount() * 100.0),
                paymentInfo.getSenderCard().getUid(),
                paymentInfo.getReceiverCard().getUid());
    }

    /**
     * Picks the nominal for the non-UAH side: for a UAH target it asks getRateVersion for
     * currencyFrom, otherwise for currencyTo. With either code null it returns 1, so showRate
     * divides by 1.
     */
    private int getRate() {
        if (currencyFrom != null && currencyTo != null) {
            if (currencyTo != null && currencyTo.equalsIgnoreCase("UAH")) {
                return rateManager.getRateVersion(currencyFrom);
            } else {
                return rateManager.getRateVersion(currencyTo);
            }
        } else {
            return 1;
        }
    }

    private void loadRates() {
        rateManager.saveSpecialRate(this);
    }

    /**
     * True only when both codes are set and differ ignoring case; usd and USD count as unchanged.
     */
    private boolean isRateChanged() {
        return currencyFrom == null || currencyTo == null || currencyFrom.equalsIgnoreCase(currencyTo) ? false : true;
    }

    /**
     * The exchangeCurrency handlers mirror the convert ones below: fetch the wallet first, then
     * report success, or map the throwable through ErrorHandler.
     */
    private void onExchangeDone(final ConversionResponse r) throws Exception {
        router.fetchWallet();
    }

    /**
     * No view check is needed here because showSuccess checks isViewActive itself.
     */
    private void onExchangeSuccess(final ConversionResponse r) throws Exception {
        showSuccess(new Message2(R.string.p2p_result_success, R.string.p2p_result_payment_sent,
                R.string.p2p_result_home, true));
    }

    private void onExchangeError(Throwable throwable) throws Exception {
        showFailure(ErrorHandler.fromError(throwable));
    }

    private void onConvertDone(final ConversionResponse r) throws Exception {
        router.fetchWallet();
    }

    private void onConvertSuccess(final ConversionResponse r) throws Exception {
        showSuccess(new Message2(R.string.p2p_result_success, R.string.p2p_result_payment_sent,
                R.string.p2p_result_home, true));
    }

    private void onConvertError(Throwable throwable) throws Exception {
        showFailure(ErrorHandler.fromError(throwable));
    }

    @Override
    public void onCurrencyRatesLoaded(List<CurrencyRateUGB> rateManagerList) {
        // Stores the list and recomputes, but the rate value itself is still read from
        // rateManager.getRate.
        this.rates = rateManagerList;
        updateRate();
    }

    @Override
    public void setCurrencyTo(String currencyTo) {
        this.currencyTo = currencyTo;
        updateRate();
    }

    @Override
    public void setCurrencyFrom(String currencyFrom) {
        this.currencyFrom = currencyFrom;
        updateRate();
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void destroy(){
        // Disposing cancels every request still in compositeDisposable. A disposed
        // CompositeDisposable also disposes anything added later, so a confirm after destroy does
        // nothing.
        rateManager.saveUgbRate(this);
        compositeDisposable.dispose();
    }

    /**
     * A failure at any step, including the wallet fetch in doOnSuccess, reaches onConvertError
     * instead of onConvertSuccess.
     */
    public void convertPayment(PaymentInfo paymentInfo) {
        compositeDisposable.add(paymentApi.exchangeCurrency2(buildExchangeRequest(paymentInfo))
                .compose(RxUtils.singleTransformer(getView()))
                .doOnSuccess(r -> onConvertDone(r))
                .subscribe(r -> onConvertSuccess(r), e -> onConvertError(e)));
    }

    @Override
    public void start(){
        loadRates();
    }

    /**
     * Branches on getCurrency equal to 980: that value confirms by payment id, and any other value
     * posts the exchange request.
     */
    public void submitPayment(PaymentInfo paymentInfo){
        if(paymentInfo.getCurrency() == 980) {
            confirmLocalPayment(paymentInfo);
        }
        else{
            exchangeCurrency(paymentInfo);
        }
    }

    @Override
    public void confirmExchange(PaymentInfo paymentInfo){
        // Confirmation goes straight to convertPayment.
        convertPayment(paymentInfo);
    }
}
