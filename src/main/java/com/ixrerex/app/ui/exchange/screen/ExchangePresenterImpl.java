/*
 * Holds the exchange form's state and sends rates, converted amounts and the submit state back to
 * the view whenever that state changes. The state is the source and target card ids, both
 * currencies and the amount string. Rates come from the currency repository: create registers this
 * object and asks for a refresh, and loaded rates are forwarded to the view. A currency change
 * refreshes the rate display and re-runs setAmount, so the converted amount and the submit state
 * follow. Submitting sends a precalculation request for the chosen cards; on success a PaymentInfo
 * built from the response is handed to the view, and failures become error messages.
 */
package com.ixrerex.app.ui.exchange.screen;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.api.request.CardTransferRequest;
import com.ixrerex.app.api.request.TransferRequest2;
import com.ixrerex.app.api.response.ConversionResponse;
import com.ixrerex.app.api.response.CreatePaymentResponse;
import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentInfoFail;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ExchangePresenterImpl extends BaseAccountPresenter<ExchangeContract.ExchangeView>
        implements ExchangeContract.ExchangePresenter, CurrencyRateListener {

    /**
     * Filled by ExchangePresenterMembersInjector, together with the two repositories below.
     */
    @Inject
    ErrorHandler                errorHandler3;
    @Inject
    PaymentsAndCardsRepository  paymentRepository;
    @Inject
    CurrencyRepository          currencyRepository;
    /**
     * The form state, set by the fragment's spinners and amount field. All fields start null, and
     * submit refuses to run while amount or either currency is still null.
     */
    private String toCardId;
    private String fromCardId;
    private String fromCurrency;
    private String toCurrency;
    /**
     * Kept as raw text; an empty string means there is no usable amount.
     */
    private String amount;

    @Override
    public void create() {

        super.create();

        // Passes this object to the currency repository and starts a rate refresh;
        // onCurrencyRatesLoaded is the listener callback.
        registerListeners();

    }

    @Override
    public void onUserLoaded(User user) {

        super.onUserLoaded(user);

        // Shows the banner only when the view is attached, there are no pending changes, and the
        // email reminder is due for the repository's last update time.
        if (isViewActive() && !hasPendingChanges() && EmailDialogs.isEmailReminderDue(user, userRepository.getLastUpdateTime())) {

            getView().showContent();

        }

    }

    @Override
    public void destroy() {

        super.destroy();

        // Hands this object to the currency repository after the base teardown.
        currencyRepository.saveUgbRate(this);

    }

    @Override
    public void setToCurrency(String currency) {

        this.toCurrency = currency;

        updateRateDisplay();

        // Re-runs setAmount with the stored amount, so the converted figure and the submit state
        // reflect the new pair.
        recalculate();

    }

    @Override
    public float getRate() {
        // Either currency may be null before cards are chosen; the repository receives them as
        // they are.
        return currencyRepository.getRate( fromCurrency, toCurrency );
    }

    @Override
    public void onCurrencyRatesLoaded(List<CurrencyRateUGB> rates) {

        if (isViewActive()) {

            getView().showRates(rates);

        }

        // Runs even when no view is attached, because updateRateDisplay reads the rate before it
        // checks the view.
        updateRateDisplay();

    }

    @Override
    public void onWalletLoaded(Wallet wallet) {

        // Stored before the view check, so findCardByUid can resolve cards even if the view was
        // inactive at this point.
        this.wallet = wallet;

        if (isViewActive()) {

            getView().showWallet(wallet);

        }

    }

    @Override
    public void setAmount(String amount) {

        this.amount = amount;

        updateSubmitState();

        updateAmountDisplay( amount );

    }

    private float convertAmount(float amount) {

        // The scale is the rate version from getScale. With amount 100, rate 40 and scale 1, a UAH
        // target gives 100 / 40 * 1 = 2.5, and any other target gives 100 * 40 / 1 = 4000.
        return isToUah() ? amount / getRate() * getScale()
                           : amount * getRate() / getScale();

    }

    @Override
    public void setFromCardId(String fromCardId) {

        this.fromCardId = fromCardId;

        updateSubmitState();

    }

    @Override
    public void setFromCurrency(String fromCurrency) {

        this.fromCurrency = fromCurrency;

        updateRateDisplay();

        recalculate();

    }

    @Override
    public boolean isAmountValid(float amount) {

        // For a non-UAH target the amount is multiplied by the rate before the check; for example,
        // 5 at rate 40 becomes 200. The result must not be negative.
        if ( ! isToUah() ) {
            amount *= getRate();
        }
        return amount >= 0;

    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.injectExchangeS(this);
    }

    @Override
    public void submit() {

        // Null fields mean the form was never filled and raise IllegalStateException. An empty
        // amount, as set after invalid input, just skips submission.
        if ( amount == null || fromCurrency == null || toCurrency == null ) {

            throw new IllegalStateException("Exchange Data must be specified");

        }

        if ( ! amount.isEmpty() ) {

            submitExchange();

        }

    }

    private void updateSubmitState() {

        try {

            if ( isViewActive() ) {

                // Requires a source card id and a positive decimal amount that isAmountValid
                // accepts; the target card id is then checked below.
                final boolean amountValid = ! TextUtils.isEmpty(fromCardId)
                        && ! TextUtils.isEmpty( amount ) &&
                        NumberUtils.isDecimal( amount ) && Float.valueOf( amount ) > 0 &&
                        isAmountValid(Float.valueOf(amount));

                if (amountValid) {

                    notifySubmitEnabled(! TextUtils.isEmpty( toCardId));

                } else {

                    notifySubmitEnabled( false );

                }

            }

        } catch (Exception ev) {
            ev.printStackTrace();
            // A parse failure from Float.valueOf, or any other exception, leaves the button
            // disabled.
            notifySubmitEnabled( false );
        }

    }

    private void updateAmountDisplay(String amount) {

        if (isViewActive()) {

            // Shows 0 instead of converting when the pair uses one currency, either currency is
            // missing, or the amount is empty.
            final float value = isCrossCurrency() && ! TextUtils.isEmpty( amount ) ? convertAmount(Float.parseFloat(amount)) : 0;
            getView().showAmount(value, fromCurrency);

        }

    }

    private void updateRateDisplay() {

        // The rate and scale are read before the view check, so the repository is queried even
        // when there is no view.
        final float rate = getRate();
        final int   scale = getScale();

        if (isViewActive()) {

            getView().showRate(isCrossCurrency(), rate, scale, fromCurrency, toCurrency);

        }

    }

    private void notifySubmitEnabled(boolean status) {

        if (isViewActive()) {

            getView().setSubmitEnabled(status);

        }

    }

    private void submitExchange() {

        // The amount is sent in hundredths: "0.29" times 100 is 28.999999999999996 as a double,
        // which Math.round turns into 29 where a cast would give 28.
        final double amount = Double.valueOf( this.amount );
        // Either card may be null if the wallet is missing or has no card with that uid; the cards
        // are only carried into the success callback.
        final UserCard fromCard = findCardByUid( fromCardId );
        final UserCard toCard   = findCardByUid( toCardId );

        sendTransferRequest(
                new CardTransferRequest(toCurrency, (int) Math.round(amount * 100),
                        fromCardId, toCardId), fromCard, toCard);

    }

    private void submitPaymentRequest() {

        final double     amount = Double.valueOf( this.amount );
        final UserCard fromCard = findCardByUid( fromCardId );
        final UserCard   toCard = findCardByUid( toCardId );

        if (isToUah()) {

            TransferRequest2 request2 = new TransferRequest2();

            request2.setAmount( amount );
            request2.setSrcCard( Integer.valueOf( fromCardId ) );
            request2.setDstCard( Integer.valueOf( toCardId ) );
            request2.setCurrency( CurrencyFormatter.codeStringFromAlpha( toCurrency ) );

            sendCreatePayment(
                    amount, request2, fromCard, toCard);

        } else {

            sendTransferRequest(
                    new CardTransferRequest(toCurrency, (int) Math.round(amount * 100),
                                                fromCardId, toCardId), fromCard, toCard);

        }

    }

    private void sendTransferRequest(final CardTransferRequest transferRequest,
                                     final UserCard fromCard,
                                     final UserCard toCard) {

        try {

            // The subscription is kept in the base class's compositeDisposable, and
            // RxUtils.withProgress links the view's progress display to the request.
            compositeDisposable.add(paymentRepository
                    .precalcCurrency2(transferRequest)
                    .compose(RxUtils.withProgress(getView()))
                    .subscribe(response -> onTransferSuccess(fromCard, toCard, response),
                            this::onRequestError));


        } catch (Exception ex) {

            // Only exceptions thrown while building or subscribing the chain end up here; request
            // failures go to onRequestError.
            ex.printStackTrace();

            showError(new Message2(R.string.result_error,
                    R.string.payment_failed, false));

        }

    }

    private UserCard findCardByUid(String uid) {

        // Returns the first card whose uid equals the given one, or null when there is no wallet
        // or no match.
        if (wallet != null) {

            List<UserCard> cards = wallet.getCards();

            for (UserCard card : cards) {

                if (card.getUid().equals(uid)) {

                    return card;

                }

            }

        }

        return null;

    }

    private int getScale() {

        return getScaleForCurrencies(fromCurrency, toCurrency);

    }

    private int getScaleForCurrencies(String fromCurrency, String toCurrency) {

        // The scale defaults to 1 until both currencies are known.
        if (fromCurrency == null || toCurrency == null) {

            return 1;

        } else {
            
            // isToUah reads the toCurrency field rather than the parameter; getScale passes the
            // fields, so the two agree there.
            if ( isToUah() ) {

                // When the target is UAH the version comes from the source currency; otherwise it
                // comes from the target currency.
                return currencyRepository.getRateVersion( fromCurrency );

            } else {

                return currencyRepository.getRateVersion( toCurrency );

            }
            
        }

    }

    private void registerListeners () {

        currencyRepository.saveSpecialRate(this);
        currencyRepository.refreshUgbRates();

    }

    private boolean isToUah() {
        // Case-insensitive; false while no target currency is set.
        return toCurrency != null &&
                        toCurrency.equalsIgnoreCase("UAH");
    }

    private boolean isCrossCurrency() {
        // True only when both currencies are set and they differ, ignoring case.
        return this.fromCurrency != null && toCurrency != null &&
                ! this.fromCurrency.equalsIgnoreCase( toCurrency );
    }

    private void onTransferSuccess(final UserCard fromCard, final UserCard toCard,
                                   ConversionResponse response) throws Exception {

        final double     fee = 0.0f;
        // Response amounts arrive in hundredths and are divided by 100, so 1250 becomes 12.5. The
        // float cast comes first, so the division is never an integer division.
        final PaymentInfo info = new PaymentInfo(
                fromCard, toCard, null, (float) response.getCurrencyAmount() / 100,
                                        (float) response.getSumToPay() / 100,
                                        "Exchange", fee,
                                        "Обмін валют",
                CurrencyFormatter.codeFromAlpha(toCurrency), null,
                this.fromCurrency, this.toCurrency
        );

        sendPaymentInfo(info);

    }

    private void onRequestError(Throwable t) throws Exception {

        try {

            // Maps the throwable through the utils ErrorHandler, not through errorHandler3. If the
            // mapping itself throws, a generic payment error is shown instead.
            showError( com.ixrerex.app.utils.error.ErrorHandler.fromError(t) );

        } catch (Exception ev) {

            ev.printStackTrace();

            showError(new Message2(R.string.result_somethings_goes_wrong,
                    R.string.payment_error, false));

        }

    }

    private void onPaymentSuccess(final UserCard fromCard, final UserCard toCard,
                                  final double amount, CreatePaymentResponse createPaymentResponse) throws Exception {

        final PaymentInfo info = new PaymentInfo(
                fromCard, toCard, null, amount, convertAmount( (float) createPaymentResponse.getAmountFee() ),
                createPaymentResponse.getP2pType(),
                createPaymentResponse.getFee(),
                "Обмін валют",
                980, createPaymentResponse.getPaymentId(),
                fromCurrency, toCurrency
        );

        sendPaymentInfo(info);

    }

    private void onPaymentError(Throwable throwable) throws Exception {

        try {

            final String string = ((HttpException) throwable).response().errorBody().string();

            final PaymentInfoFail paymentInfoFail = new Gson().fromJson(string, PaymentInfoFail.class);

            showError(new Message2(R.string.result_somethings_goes_wrong,
                    paymentInfoFail.getMessage()));

        } catch (Exception ev) {

            ev.printStackTrace();

            showError(new Message2(R.string.result_somethings_goes_wrong,
                    R.string.payment_error, false));

        }

    }

    private void recalculate() {

        setAmount( amount );

    }

    private void sendPaymentInfo(PaymentInfo paymentInfo) {

        // Results that arrive after the view has detached are dropped.
        if (isViewActive()) {

            getView().showPaymentInfo(paymentInfo);

        }

    }

    private void showError(Message2 message2) {

        // Errors that arrive after the view has detached are dropped as well.
        if (isViewActive()) {

            getView().showErrorSnackbar(message2);

        }

    }

    private void sendCreatePayment(final double amount,
                                   TransferRequest2 request2,
                                   final UserCard fromCard,
                                   final UserCard toCard) {

        try {

            compositeDisposable.add(paymentRepository
                        .createPayment( request2 )
                        .compose(RxUtils.withProgress(getView()))
                        .subscribe(response -> onPaymentSuccess(fromCard, toCard, amount, response),
                                this::onPaymentError));


        } catch (Exception ex) {

            ex.printStackTrace();

            showError(new Message2(R.string.result_error,
                    R.string.payment_failed, false));

        }

    }

    @Override
    public void onRateChanged(String rate) {

    }

    @Override
    public void setToCardId(String toCardId) {

        this.toCardId = toCardId;

        updateSubmitState();

    }

}
