/*
 * Drives the person-to-person transfer screen. Setters store the form as strings; submitPayment
 * parses them into a TransferRequest2, sends it through the payment repository and, on success,
 * builds a PaymentInfo that sends the view to OTP confirmation or to completion. Wallet and user
 * callbacks from the base presenter update the wallet shown and may raise a blocked notice.
 * History records become TransferHistoryItem rows, templates are saved through their repository,
 * and convertToUah scales amounts with the rate repository.
 */
package com.ixrerex.app.ui.transfer.p2p;

import com.ixrerex.app.view.dialog.Message2;
import android.util.Log;

import com.google.gson.Gson;
import com.ixrerex.app.R;
import com.ixrerex.app.api.request.TransferRequest2;
import com.ixrerex.app.api.response.CreatePaymentResponse;
import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentInfoFail;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.model.history.P2pHistory;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.ui.transfer.payment.history.TransferHistoryItem;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class TransferPresenter extends BaseAccountPresenter<TransferContract.View2>
        implements TransferContract.Presenter, CurrencyRateListener {

    @Inject
    PaymentsAndCardsRepository paymentRepository;
    @Inject
    ErrorHandler errorHandler6;
    @Inject
    CurrencyRepository cardRepository2;
    @Inject
    HistoryRepository historyRepository;
    @Inject
    TemplatesRepository templateRepository;

    /**
     * Form state written by the setters and read by submitPayment and onPaymentCreated; amount and
     * the card ids stay strings until submitPayment parses them.
     */
    String transferType;
    String amount;
    String cardId;
    String receiverCardUid;
    String receiverCardNumber;
    String comment;

    // ======================
    // Lifecycle
    // ======================

    @Override
    public void create() {
        super.create();

        cardRepository2.refreshUgbRates();
    }

    @Override
    public void onWalletLoaded(Wallet wallet) {
        super.onWalletLoaded(wallet);

        if (isViewActive()) getView().showWallet(wallet);
    }

    @Override
    public void onUserLoaded(User user) {
        super.onUserLoaded(user);

        // The blocked notice needs an attached view, no pending changes, and an email reminder
        // that is due for this user given the repository's last update time.
        if (isViewActive() && !this.hasPendingChanges()) {

            if (EmailDialogs.isEmailReminderDue(user, userRepository.getLastUpdateTime())) {
                getView().showUserBlocked();
            }
        }
    }

    @Override
    public void onCurrencyRatesLoaded(List<CurrencyRateUGB> list) {

    }

    // ======================
    // Getters / Setters
    // ======================

    @Override
    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    @Override
    public String getTransferType() {
        // Callers see "own" when no type is set, but the field stays null, so submitPayment still
        // throws until setTransferType is called.
        return transferType == null ? "own" : transferType;
    }

    @Override
    public String getReceiverCardUid() {
        return receiverCardUid == null ? "" : receiverCardUid;
    }

    @Override
    public void setReceiverCardUid(String receiverUid) {
        receiverCardUid = receiverUid;
    }

    @Override
    public void setReceiverCardNumber(String number) {
        Log.e("sfdfsdfs", "test 1  = " + receiverCardUid);
        this.receiverCardNumber = number;
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void setCardId(String cardUid) {
        cardId = cardUid;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    // ======================
    // Payment logic
    // ======================

    @Override
    public void submitPayment() {

        // The parses below sit outside the try block, so a non-numeric amount or a non-integer
        // cardId throws to the caller.
        if (transferType == null) {
            throw new IllegalStateException("Transfer type must be specified");
        }

        TransferRequest2 request = new TransferRequest2();
        request.setAmount(Double.valueOf(amount));
        request.setSrcCard(Integer.valueOf(cardId));

        // "own" sends the receiver uid as an integer card id; any other type sends the typed
        // number with spaces removed, so "1234 5678" becomes "12345678".
        if (transferType.equals("own")) {
            request.setDstCard(Integer.valueOf(receiverCardUid));
        } else {
            request.setDstCardNum(
                    receiverCardNumber.replace(" ", "")
            );
        }

        // 980 is the ISO 4217 numeric code of UAH
        request.setCurrency(String.valueOf(980));

        // Looked up before the request runs; null if the wallet is not loaded or holds no card
        // with this uid.
        UserCard card = findCardByUid(cardId);

        try {
            // An amount of zero or less sends nothing and tells the view nothing; request failures
            // arrive in onPaymentError, not in this catch.
            if (Float.valueOf(amount) > 0) {
                addSubscription(
                        paymentRepository.createPayment(request)
                        .compose(RxUtils.observableWithProgress(getView()))
                        .subscribe(
                                response -> onPaymentCreated(card, response),
                                this::onPaymentError
                        )
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ======================
    // History
    // ======================

    @Override
    public void loadHistory(int limit) {

        // Loading state is toggled around the request by withLoading; errors are only printed, so
        // a failed load shows nothing to the user.
        addSubscription(
                historyRepository.getP2pHistory2(limit)
                        .compose(RxUtils.withLoading(
                                () -> showLoading(),
                                () -> hideLoading()
                        ))
                        .subscribe(
                                this::showHistoryItems,
                                Throwable::printStackTrace
                        )
        );
    }

    private void showLoading() {

        setLoading(true);
    }

    private void hideLoading() {

        setLoading(false);
    }

    private void showHistoryItems(List<P2pHistory> list) throws Exception {

        List<TransferHistoryItem> items = new ArrayList<>();

        for (P2pHistory history : list) {
            boolean isCardNumber = CardUtils.isValidCard(
                    history.getDstCardNumber()
            );

            // Arguments are positional: a destination that passes the card-number check fills both
            // the destination uid and mask slots, otherwise the stored uid and pan mask do. The
            // source pan mask lands in the item's cardUid slot, the source date in cardNumber and
            // the source currency in panMask, which the adapter shows as subtitle label, title
            // date and amount symbol.
            TransferHistoryItem item = new TransferHistoryItem(
                    history.getId(),
                    history.getSrcCardUid(),
                    history.getSrcPanMask(),
                    isCardNumber ? history.getDstCardNumber() : history.getDstCardUid(),
                    isCardNumber ? history.getDstCardNumber() : history.getDstPanMask(),
                    history.getSrcDate(),
                    history.getSrcCurrency(),
                    history.getSrcAmount(),
                    history.getDstAmount(),
                    history.getMobBankId()
            );
            items.add(item);
        }
        if (isViewActive()) getView().showHistory(items);
    }

    // ======================
    // Payment callbacks
    // ======================

    private void onPaymentCreated(
            UserCard srcCard,
            CreatePaymentResponse response
    ) throws Exception {

        // Both totals come from the entered amount, parsed as float and widened; with amount "100"
        // and fee 1.5 the info gets source 100, destination 101.5 and fee 1.5.
        double totalSrc = Float.parseFloat(amount);
        double totalDst = Float.parseFloat(amount);
        double totalFee = response.getFee();

        PaymentInfo info = new PaymentInfo(
                srcCard,
                null,
                totalSrc,
                totalDst + totalFee,
                totalFee,
                comment,
                980,
                response.getPaymentId(),
                response.getP2pType()
        );

        // For own transfers the receiver is resolved from the wallet and may be null; otherwise
        // the card number is stored as typed, spaces included.
        if (transferType.equals("own")) {
            info.setReceiverCard(
                    findCardByUid(receiverCardUid)
            );
        } else {
            info.setReceiverCardNumber(receiverCardNumber);
        }

        // OTP confirmation is needed only for the NOTONUS and ONUS types when the response also
        // asks for an OTP; every other case goes straight to the completed screen.
        boolean requiresConfirmation =
                (info.getP2pType().equals("NOTONUS") ||
                        info.getP2pType().equals("ONUS"))
                        && response.getOtpRequired();

        if (!isViewActive()) return;
        if (requiresConfirmation) {
            getView().showConfirmation(info);
        } else {
            getView().showPaymentCompleted(info);
        }
    }

    private void onPaymentError(Throwable throwable) throws Exception {
        // Reads the server's error body as PaymentInfoFail to show its message; a non-HTTP
        // throwable, an absent or empty body, or unparsable JSON throws inside the try and falls
        // back to the generic payment error text.
        try {
            ResponseBody error =
                    ((HttpException) throwable)
                            .response()
                            .errorBody();

            PaymentInfoFail info =
                    new Gson().fromJson(
                            error.string(),
                            PaymentInfoFail.class
                    );

            if (isViewActive()) getView().showErrorSnackbar(
                    new Message2(
                            R.string.result_somethings_goes_wrong,
                            info.getMessage()
                    ));
        } catch (Exception e) {
            e.printStackTrace();
            if (isViewActive()) getView().showErrorSnackbar(
                    new Message2(
                            R.string.result_somethings_goes_wrong,
                            R.string.payment_error,
                            false
                    ));
        }
    }

    // ======================
    // Templates
    // ======================

    @Override
    public void saveTemplate(PaymentTemplate template) {

        templateRepository.saveP2pTemplate(template)
                .compose(RxUtils.completableWithProgress(getView()))
                .subscribe(
                        this::onTemplateSaved,
                        this::onTemplateError
                );
    }

    private void onTemplateSaved() throws Exception {

        if (isViewActive()) getView().showSuccess();
    }

    private void onTemplateError(Throwable throwable) throws Exception {

        throwable.printStackTrace();

        if (isViewActive()) getView().showError();
    }

    // ======================
    // Utils
    // ======================

    private UserCard findCardByUid(String uid) {

        // Linear search over the inherited wallet's cards by exact uid; returns null when the
        // wallet is not loaded or no card matches.
        if (wallet != null) {
            for (UserCard card : wallet.getCards()) {

                if (card.getUid().equals(uid)) {
                    return card;
                }
            }
        }
        return null;
    }

    private void setLoading(boolean loading) {

        if (isViewActive()) {
            getView().setLoading(loading);
        }
    }

    @Override
    protected void injectDependencies(AppComponent component) {

        component.inject(this);
    }

    @Override
    public void destroy() {
        // Base teardown runs first, then the composite is disposed; a disposed CompositeDisposable
        // also disposes anything added to it afterwards.
        super.destroy();
        compositeDisposable.dispose();
    }

    @Override
    public float convertToUah(float laxtPaymentAmount, String pan_currency) {
        // Result is amount times rate divided by bankRateVersion, so 10 at rate 4000 with version
        // 100 gives 400; "uah" in any letter case returns the amount unchanged, and a zero rate
        // returns Float.MAX_VALUE.
        if (pan_currency.equalsIgnoreCase("UAH")) return laxtPaymentAmount;
        int bankRateVersion = cardRepository2.getRateVersion(pan_currency);
        float rate = cardRepository2.getRate(pan_currency, "UAH");
        return rate == 0 ? Float.MAX_VALUE : laxtPaymentAmount * rate / bankRateVersion;
    }
}
