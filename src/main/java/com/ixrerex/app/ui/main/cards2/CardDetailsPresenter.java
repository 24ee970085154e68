/*
 * Drives the cards screen by sitting between the CardsContract view and several injected
 * repositories. create() resets state, then registers this presenter with navigator and
 * cardDataService and asks cardDataService to fetch the wallet; a wallet delivered to
 * onWalletLoaded is merged into one card list and shown. selectCard stores the chosen card and
 * opens its statements: stored items are shown at once, then a reload runs and shows them again if
 * that card is still selected. Each card action (block, unblock, hide, show, rename, limits, CVV,
 * number) subscribes to one repository call through an RxUtils transformer and sends success or
 * failure to a handler that updates the view, often re-fetching the wallet too.
 */
package com.ixrerex.app.ui.main.cards2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.CardCvvResponse;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.api.response.CardNumberResponseKt;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.network.SecureClientConfigurator;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.errors.RetryCallback;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.model.PayWallet;
import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.communal.listener.ActionListener;
import com.ixrerex.app.communal.listener.PayWalletListener;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.StatementRepository2;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.LogoutHelper;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Receives wallet and pay-wallet results, currency rates and action callbacks as a listener, as
 * well as serving the view as its presenter.
 */
public class CardDetailsPresenter extends BaseAccountPresenter<CardsContract.View> implements PayWalletListener, CardsContract.Presenter, CurrencyRateListener, ActionListener {

    @Inject
    UserRepository userSession;
    @Inject
    PaymentsAndCardsRepository cardService;
    @Inject
    StatementRepository2 statementRepository;
    @Inject
    ErrorHandler errorHandler4;
    @Inject
    PushController settingsRepository;
    @Inject
    NotificationRepository configRepository;
    @Inject
    CardRepository cardDataService;
    @Inject
    GooglePayController navigator;
    @Inject
    CommunalAddressService analytics;
    /**
     * The selected card, set only by selectCard and never to null; until then it is null and
     * refreshStatements() does nothing.
     */
    private UserCard card;

    /**
     * Holds only the statement load and is kept apart from addSubscription; openCardSettings
     * replaces it on each call, so only the newest load stays subscribed.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Statement items keyed by card uid, written by cacheStatements; a second write for the same
     * uid replaces the first.
     */
    private Map<String, List<StatementItemKontainer>> statementsByCard = new HashMap<>();

    @Override
    public void onCurrencyRatesLoaded(List<CurrencyRateUGB> rates) {

    }

    /**
     * The position is passed on unchanged as the badge count.
     */
    @Override
    public void onPositionSelected(int position) {
        showProgress(position);
    }

    /**
     * Only a positive total does anything. If fetchWallet returns false the refresh indicator is
     * stopped here; otherwise stopping it is left to showCards, which onWalletLoaded reaches.
     */
    private void onCountUpdated(int total) {
        if (total > 0) {
            if (!cardDataService.fetchWallet()) {
                hideLoading();
            }
            refreshStatements();
        }
    }

    @Override
    public void detachContext(Context context) {
        LogoutHelper.logoutAndRestart(context);
    }

    /**
     * Merges the wallet's own and other cards into one list.
     */
    private RealmList<UserCard> collectCards(Wallet wallet) {
        RealmList<UserCard> cards = new RealmList<>();
        // Either list may be null and is then skipped, so the result is never null: 2 cards and
        // null other cards give a list of 2, and both null give an empty list.
        if (wallet.getCards() != null) {
            cards.addAll(wallet.getCards());
        }
        if (wallet.getOtherCards() != null) {
            cards.addAll(wallet.getOtherCards());
        }
        return cards;
    }

    /**
     * Routes the error through errorHandler4 with a callback. A network error returns false, so
     * the callback does not claim it. A server error shows the given title and message resources
     * as card info and returns true; the server's code and text are not used.
     */
    private void showErrorDialog(Throwable e, final @StringRes int title, final @StringRes int message) {
        errorHandler4.handleWithViews(getView(), new RetryCallback() {
            @Override
            public boolean onNetworkError() {
                return false;
            }

            @Override
            public boolean onServerError(int code, String msg) {
                if (getView() != null) {
                    getView().showCardInfo(UApp.getInstance().getString(title), UApp.getInstance().getString(message));
                }
                return true;
            }
        }, e);
    }

    /**
     * navigator gets this presenter both as listener and as callback. The result of fetchWallet is
     * ignored here; when no wallet is cached the view is told onCardsUpdated straight away.
     */
    private void attachCallbacks() {
        navigator.addListener(this);
        navigator.setCallback(this);
        cardDataService.updateCard(this);
        cardDataService.fetchWallet();
        if (!cardDataService.isWalletCached()) {
            if (getView() != null) {
                getView().onCardsUpdated();
            }
        }
    }

    @Override
    public void attachContext(Context context) {
    }

    /**
     * The swipe gesture is enabled exactly when cashback is on for the returned user.
     */
    private void applyCashback(User user) throws Exception {
        getView().setSwipeEnabled(user.isCashbackOn());
    }

    @Override
    public void confirmMoneyBack() {
        // Errors go to RxJavaPlugins.onError, RxJava's global error hook, so the view gets no
        // error message for this call.
        addSubscription(userSession.enableCashback().compose(RxUtils.singleTransformer(getView()))
                .subscribe(user -> applyCashback(user), e -> io.reactivex.plugins.RxJavaPlugins.onError(e)));
    }

    /**
     * Shows the success text first, then re-fetches the wallet, stopping the refresh indicator at
     * once if fetchWallet returns false.
     */
    private void onCardBlocked() throws Exception {
        getView().showCardInfo(UApp.getInstance().getString(R.string.statement_operation_success), UApp.getInstance().getString(R.string.statement_card_blocked));
        if (!cardDataService.fetchWallet()) {
            hideLoading();
        }
    }

    private void onBlockError(Throwable e) throws Exception {
        showErrorDialog(e, R.string.result_error, R.string.error_card_block_impossible);
    }

    private void onCardLimitsLoaded(CardLimitsResponse limits) throws Exception {
        if (isViewActive()) {
            // A null response, a null limit list and an empty list all end here with the generic
            // snackbar; for example, a response with 0 limits never reaches showResponse.
            if ((limits == null) || (limits != null && (limits.cardLimits == null || limits.cardLimits.size() == 0))) {
                if (getView() != null) {
                    getView().showErrorSnackbar(new Message2(R.string.result_somethings_goes_wrong, R.string.result_somethings_goes_wrong, R.string.result_ready));

                }
                return;
            }
            getView().showResponse(limits);
        }
    }

    private void onLimitsError(Throwable e) throws Exception {
        errorHandler4.handle(e);
    }

    /**
     * The disposable from subscribe is not kept, hence the CheckResult suppression, and the call
     * is not tracked by addSubscription.
     */
    @Override
    @SuppressLint("CheckResult")
    public void openLimits(UserCard card) {
        cardService.getCardLimitsGroup(card.getUid())
                .compose(RxUtils.singleTransformer(getView()))
                .subscribe(limits -> onCardLimitsLoaded(limits), e -> onLimitsError(e));
    }

    /**
     * Wraps refreshStatements so it fits the completion lambda, which may throw.
     */
    private void refreshCardStatements(UserCard card) throws Exception {
        refreshStatements(card);
    }

    @Override
    public void openCardSettings(UserCard card) {
        if (card == null) {
            return;
        }
        // In RxJava a disposed CompositeDisposable disposes anything added to it later, so a fresh
        // container must be created after disposing the previous load.
        disposables.dispose();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Shows the stored items before the network load, so the list is not blank while it runs.
        refreshStatements(card);
        // On completion the stored items are read and shown again; errors are only printed, and
        // the already shown list stays.
        disposables.add(statementRepository.loadStatement(card)
                .compose(RxUtils.plainCompletableTransformer()).subscribe(() -> refreshCardStatements(card), e -> e.printStackTrace()));
    }

    private void onCvvLoaded(CardCvvResponse cardCvc) throws Exception {
        if (isViewActive()) {
            // A null response or null data shows the PAN error snackbar; otherwise the response
            // message's title and subtitle are shown as card info.
            if (cardCvc == null || cardCvc.getData() == null) {
                showPanError(null);
                return;
            }
            getView().showCardInfo(cardCvc.getMessage().getTitle(), cardCvc.getMessage().getSubtitle());
        }
    }

    @Override
    public void getCardCvv(String uid) {
        // Load failures and empty responses both end in showPanError, the first with the exception
        // and the second with null.
        addSubscription(cardDataService.getCardCvv(uid).compose(RxUtils.singleTransformer(getView())).subscribe(response -> onCvvLoaded(response), e -> showPanError(e)));
    }

    @Override
    public void hideCard(String uid) {
        // Success and failure both go through handlers; the returned group is passed to the view
        // as is.
        addSubscription(cardService.hideCard2(uid)
                .compose(RxUtils.singleTransformer(getView()))
                .subscribe(group -> onCardHidden(group), e -> onHideError(e)));
    }

    private void onCardNumberLoaded(CardNumberResponseKt cardNumberResponseKt) throws Exception {
        if (isViewActive()) {
            // A null response or null data shows the PAN error snackbar instead of sharing;
            // otherwise the card number goes to the view's share action.
            if (cardNumberResponseKt == null || cardNumberResponseKt.getData() == null) {
                showPanError(null);
                return;
            }
            getView().shareText(R.string.dialog_share_card, null, cardNumberResponseKt.getCardNumber());
        }
    }

    /**
     * Receives the value from navigator.activateTapAndPay and shows it only while the view is
     * active.
     */
    private void showCardValue(String value) {
        if (!isViewActive()) {
            return;
        }
        getView().showSearchResult(value);
    }

    @Override
    public void getCardNumber(String uid) {
        addSubscription(cardDataService.getCardNumber(uid).compose(RxUtils.singleTransformer(getView())).subscribe(kt -> onCardNumberLoaded(kt), e -> showPanError(e)));
    }

    private void onCardHidden(CardHidesGroup hideGroup) throws Exception {
        if (getView() != null) {
            getView().showCardGroups(hideGroup);
        }
    }

    private void onHideError(Throwable e) throws Exception {
        showErrorDialog(e, R.string.result_error, R.string.error_card_hide_impossible);
    }

    @Override
    public void renameCard(String cardUid, String name) {
        // A null or empty name sends no request and shows nothing; a name of spaces only is not
        // empty and is sent.
        if (name == null || name.isEmpty()) {
            return;
        }
        addSubscription(cardService.setCardAlias2(cardUid, name)
                .compose(RxUtils.completableTransformer(getView())).subscribe(() -> onNameChanged(), e -> onNameChangeError(e)));
    }

    /**
     * Re-fetches the wallet before showing the success dialog; the wallet fetch runs even when the
     * view is inactive.
     */
    private void onNameChanged() throws Exception {
        if (!cardDataService.fetchWallet()) {
            hideLoading();
        }
        if (isViewActive()) {
            getView().showMessageDialog(R.string.statement_operation_success, R.string.change_card_name_success, true);
        }
    }

    private void onNameChangeError(Throwable e) throws Exception {
        if (isViewActive()) {
            getView().showMessageDialog(R.string.result_error, R.string.change_card_name_error, false);
        }
    }

    private void onCardShown(CardHidesGroup hideGroup) throws Exception {
        if (getView() != null) {
            getView().showCardGroups(hideGroup);
        }
    }

    @Override
    public void showCard(String uid) {
        addSubscription(cardService.showCard(uid).compose(RxUtils.singleTransformer(getView()))
                .subscribe(group -> onCardShown(group), e -> onShowError(e)));
    }

    private void onShowError(Throwable e) throws Exception {
        showErrorDialog(e, R.string.result_error, R.string.error_card_show_impossible);
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @Override
    public boolean isNotRooted() {
        // Returns navigator.isGooglePayReady() unchanged.
        return navigator.isGooglePayReady();
    }

    @Override
    public void onDone() {
        // The done callback ends in loadCards, which only calls navigator.stopGooglePay.
        loadCards();
    }

    @Override
    public void onWalletLoaded(Wallet wallet) {
        // Pairs the merged card list with the current user from userSession.
        showCards(collectCards(wallet), userSession.getUser());
    }

    @Override
    public UserCard getSelectedCard() {
        return card;
    }

    @Override
    public void changeCardBlock(boolean unblock, String uid) {
        // true calls requestCardCopy, which sends unblockCard; false calls loadCardDetails, which
        // sends blockCard2.
        if (unblock) {
            requestCardCopy(uid);
        } else {
            loadCardDetails(uid);
        }
    }

    @Override
    public void requestCardCopy(String uid) {
        addSubscription(cardService.unblockCard(uid)
                .compose(RxUtils.completableTransformer(getView())).subscribe(() -> onCardUnblocked(), e -> onUnblockError(e)));
    }

    private void onCardUnblocked() throws Exception {
        getView().showCardInfo(UApp.getInstance().getString(R.string.statement_operation_success), UApp.getInstance().getString(R.string.statement_card_unblocked));
        if (!cardDataService.fetchWallet()) {
            hideLoading();
        }
    }

    private void onUnblockError(Throwable e) throws Exception {
        showErrorDialog(e, R.string.result_error, R.string.error_card_unblock_impossible);
    }

    @Override
    public void selectCard(UserCard card) {
        // A null card leaves the previous selection and its statements as they were.
        if (card == null) {
            return;
        }
        this.card = card;
        openCardSettings(card);
    }

    @Override
    public void attachActivity(FragmentActivity activity) {
        navigator.initialize(activity);
    }

    private void cacheStatements(final String uid, List<StatementItemKontainer> items) {
        // A null uid or list stores nothing.
        if (uid == null || items == null) {
            return;
        }
        statementsByCard.put(uid, items);
    }

    private void showProgress(final int count) {
        if (getView() != null) {
            getView().showCardsBadge(count);
        }
    }

    /**
     * e may be null when a response was empty; the trace is printed only for a real exception,
     * while the snackbar shows whenever the view is active.
     */
    private void showPanError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
        if (isViewActive()) {
            getView().showErrorSnackbar(new Message2(R.string.dialog_pan_error, R.string.dialog_pan_subtitle_error));
        }
    }

    @Override
    public void tapAndPay(UserCard card, TokenData TokenData) {
        // The result value comes back through showCardValue.
        navigator.activateTapAndPay(card, TokenData, value -> showCardValue(value));
    }

    private void showCards(List<UserCard> cards, User user) {
        if (getView() != null) {
            getView().showCards(cards, user);
        }
        // Runs even with no view, because hideLoading does its own null check.
        hideLoading();
    }

    @Override
    public void refreshStatements() {
        // Re-opens the selected card; with no selection openCardSettings returns at once.
        openCardSettings(getSelectedCard());
    }

    private void showStatements(List<StatementItemKontainer> statements) {
        if (getView() != null) {
            getView().showStatements(statements);
        }
    }

    private void refreshStatements(UserCard card) {
        // Acts only when both uids are non-null and equal. For example, with card "a" selected,
        // openCardSettings on card "b" starts a load, but nothing from "b" is stored or shown.
        if (card != null && getSelectedCard() != null && getSelectedCard().getUid() != null && card.getUid() != null && getSelectedCard().getUid().equals(card.getUid())) {
            List<StatementItemKontainer> items = statementRepository.getStatementItems(card.getUid());
            cacheStatements(card.getUid(), items);
            showStatements(items);
        }
    }

    private void hideLoading() {
        if (getView() != null) {
            getView().stopRefreshing();
        }
    }

    @Override
    public void create() {
        // Base setup runs first, then resetState, then attachCallbacks, which starts the wallet
        // fetch.
        super.create();
        resetState();
        attachCallbacks();
    }

    @Override
    public void onUserLoaded(User user) {
        super.onUserLoaded(user);
        // showContent runs only when the view is active, nothing is pending and EmailDialogs
        // reports the reminder due for this user and the last update time.
        if (isViewActive() && !hasPendingChanges() && EmailDialogs.isEmailReminderDue(user, userSession.getLastUpdateTime())) {
            getView().showContent();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Calls the removal counterparts of what attachCallbacks added to navigator, then hands
        // this presenter to cardDataService.saveCard.
        navigator.removeStateListener(this);
        navigator.removeCallback(this);
        cardDataService.saveCard(this);
    }

    @Override
    public void cancelPending() {
        // Stops the refresh indicator only when fetchWallet returns false.
        if (!cardDataService.fetchWallet()) {
            hideLoading();
        }
    }

    @Override
    public void onScreenShown() {
        // Re-runs the user-loaded check with the stored user whenever the screen is shown.
        onUserLoaded(userSession.getUser());
    }

    @Override
    public void onPayWalletLoaded(PayWallet wallet) {
        UApp.log(wallet.toString());
        // Null tokens or an inactive view skip the update; the wallet is logged in every case.
        if (isViewActive() && wallet.getTokens() != null) {
            getView().showGooglePayCards(wallet.getTokens());
        }
    }

    @Override
    public void resetState() {
        // Runs only when SecureClientConfigurator.enforceSsl is set, userSession has no settings
        // and the view is active; the view is notified before the settings are reset.
        if (SecureClientConfigurator.enforceSsl && !userSession.hasSettings() && isViewActive()) {
            getView().onCardsUpdated();
            userSession.resetSettings();
        }
    }

    @Override
    public void shareIban(String iban) {
        // An inactive view ignores the call; a null or empty IBAN shows the PAN error snackbar
        // instead of sharing.
        if (!isViewActive()) {
            return;
        }
        if (iban == null || iban.isEmpty()) {
            showPanError(null);
            return;
        }
        getView().shareText(R.string.dialog_share_iban, null, iban);
    }

    @Override
    public void loadCardDetails(String uid) {
        // Sends blockCard2; success goes to onCardBlocked and failure to onBlockError.
        addSubscription(cardService.blockCard2(uid)
                .compose(RxUtils.completableTransformer(getView())).subscribe(() -> onCardBlocked(), e -> onBlockError(e)));
    }

    @Override
    public void loadCards() {
        navigator.stopGooglePay();
    }
}
