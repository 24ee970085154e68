/*
 * Loads and updates the limit groups of one card and reports the outcomes to an attached view.
 * setCard stores a card and triggers loadLimits, whose response is checked before showLimits or an
 * error snackbar is shown. changeLimit writes the new values into the given group, sends it
 * through the same repository, and then shows either a result dialog or a failure snackbar.
 * create, called from the view side, hooks a badge count listener and starts a wallet request
 * whose listener passes each wallet to the view.
 */
package com.ixrerex.app.ui.limit;

import com.ixrerex.app.view.dialog.Message2;
import android.annotation.SuppressLint;

import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.communal.listener.PositionListener;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.CardLimitsGroup;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

import io.reactivex.Completable;

public class CardLimitsPresenter extends BasePresenter<CardLimitsContract.View2> implements CardLimitsContract.Presenter {

    @Inject
    ErrorHandler errorHandler;
    @Inject
    NotificationRepository eventSource;
    @Inject
    PaymentsAndCardsRepository cardLimitsRepository;
    @Inject
    CardRepository walletRepository;

    /**
     * Set only through setCard, and loadLimits reads its uid, so a card must be set before
     * loadLimits runs.
     */
    private UserCard card;

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void setCard(UserCard card) {
        // A null card or one equal to the current card is ignored, so a repeated setCard with the
        // same card does not reload the limits.
        if (card == null || card.equals(this.card)) return;

        this.card = card;
        loadLimits();
    }

    @Override
    public UserCard getCard() {
        return card;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadLimits() {
        // The stream is tied to the current view by RxUtils.bindToView. Results go to
        // onLimitsLoaded and errors go to errorHandler.
        cardLimitsRepository.getCardLimitsGroup(card.getUid())
                .compose(RxUtils.bindToView(getView()))
                .subscribe(this::onLimitsLoaded, this::onLoadError);
    }

    @Override
    public void create() {
        // Passes showCount as a PositionListener to eventSource.removeNotification, then has
        // walletRepository.updateCard report through walletListener.
        eventSource.removeNotification((PositionListener) this::showCount);
        walletRepository.updateCard(walletListener);
    }

    @Override
    public void changeLimit(long amount, String untilIso, CardLimitsGroup group, UserCard card, String newLimitName) {
        // updateLimits runs synchronously here, so the group is changed before the request is
        // made. The subscription is kept in compositeDisposable, and success hands the limit name
        // and the original long amount to the result dialog.
        compositeDisposable.add(updateLimits(Double.toString(amount), untilIso, group, card)
                .compose(RxUtils.bindCompletableToView(getView()))
                .subscribe(
                        () -> onOperationSucceeded(newLimitName, amount),
                        this::onOperationFailed
                ));
    }

    private void showCount(int count) {
        // Counts can arrive with no view attached, in which case they are dropped.
        if (getView() != null)
            getView().showBadgeCount(count);
    }

    private void onLimitsLoaded(CardLimitsResponse response) throws Exception {
        // A response that arrives after the view became inactive is dropped without any message.
        if (!isViewActive()) return;

        boolean error;
        // A null response, a null cardLimits list or an empty one all count as an error; for
        // example, a response whose cardLimits has size 0 shows the snackbar instead of calling
        // showLimits.
        if (response != null && response.cardLimits != null) {
            error = response.cardLimits.size() == 0;
        } else error = true;

        if (error) {
            getView().showErrorSnackbar(
                    new Message2(R.string.result_somethings_goes_wrong, R.string.result_somethings_goes_wrong, R.string.result_ready)
            );
        } else {
            getView().showLimits(response);
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        errorHandler.handle(throwable);
    }

    private void onOperationSucceeded(String cardLimitName, long amount) throws Exception {
        // Builds the message from limit_operation_success, filling in the limit name and the
        // amount formatted with the UAH symbol.
        String isSuccess = String.format(
                UApp.getInstance().getString(R.string.limit_operation_success),
                cardLimitName,
                CurrencyFormatter.formatFloatWithSymbol(amount, "UAH")
        );
        // The success text is delivered through showErrorDialog, with result_ready as the title
        // and p2p_result_home as the button text.
        getView().showErrorDialog(
                new Message2(
                        UApp.getInstance().getString(R.string.result_ready),
                        isSuccess,
                        UApp.getInstance().getString(R.string.p2p_result_home),
                        true
                )
        );
    }


    private void onOperationFailed(Throwable throwable) throws Exception {
        getView().showErrorSnackbar(
                new Message2(R.string.result_somethings_goes_wrong, R.string.limits_operations_false)
        );
    }

    private Completable updateLimits(String amount, String until, CardLimitsGroup limit, UserCard card) {
        // amount comes from Double.toString of a long and may be in scientific notation, so it is
        // parsed back as a double and truncated. For example, 5000 becomes "5000.0" and then 5000.
        limit.setMaxAmount(Double.valueOf(amount).intValue());
        // until must be a whole number string, because Integer.valueOf throws
        // NumberFormatException otherwise; that exception is raised inside changeLimit itself and
        // never reaches onOperationFailed. Both setters change the caller's group in place before
        // the request is sent.
        limit.setMaxCount(Integer.valueOf(until));
        return cardLimitsRepository.setCardLimitsGroup(card.getUid(), limit);
    }

    /**
     * Every loaded wallet leads to saveCard with this same listener, whether or not a view is
     * attached; only showWallet depends on the view. Wallet errors are ignored.
     */
    WalletErrorListener walletListener = new WalletErrorListener() {
        @Override
        public void onWalletLoaded(Wallet w) {
            if (getView() != null) {
                getView().showWallet(w);
                walletRepository.saveCard(walletListener);
            } else {
                walletRepository.saveCard(walletListener);
            }
        }

        @Override
        public void onWalletError(Throwable throwable) {
        }
    };
}
