/*
 * Loads the user's wallet from the API, normalises it and keeps it in a WalletStore that listeners
 * observe. fetchWallet starts a background request, throttled to one per five seconds.
 * onWalletLoaded links each card's balance to its card, sorts the cards and saves the wallet,
 * while errors go to the store through notifyError. lastFetchTime is the state shared by the fetch
 * and load paths. The per-card and card-order methods return API Singles with no scheduling.
 */
package com.ixrerex.app.repository;

import android.annotation.SuppressLint;

import com.ixrerex.app.api.request.CardOrderRequest;
import com.ixrerex.app.api.response.CardCvvResponse;
import com.ixrerex.app.api.response.CardNumberResponseKt;
import com.ixrerex.app.api.response.CardOrderGetResponse;
import com.ixrerex.app.api.response.CardOrderResponse;
import com.ixrerex.app.api.response.CardTokenResponse;
import com.ixrerex.app.api.services.CardOrdersServiceKt;
import com.ixrerex.app.api.services.UserService;
import com.ixrerex.app.communal.WalletStore;
import com.ixrerex.app.communal.listener.WalletListener;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CardRepositoryImpl extends BaseService implements CardRepository {

    /**
     * Checked for null on the load, error and saveWallet paths.
     */
    private final WalletStore walletCache;
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Wall-clock milliseconds of the last accepted wallet load; null until the first one, so the
     * first fetchWallet is never throttled.
     */
    private Long lastFetchTime = null;

    public CardRepositoryImpl(WalletStore walletCache) {
        this.walletCache = walletCache;
    }

    private void onWalletError(Throwable throwable) throws Exception {
        if (walletCache != null) {
            walletCache.notifyError(throwable);
        }
    }

    /**
     * An empty wallet is stored only when nothing is cached yet, so an empty response never
     * replaces a cached wallet. A non-empty wallet is stored only if it has a user id; otherwise
     * it is dropped and lastFetchTime stays unchanged.
     */
    private void onWalletLoaded(Wallet wallet) throws Exception {
        if (wallet.getCards().size() == 0) {
            if (!isWalletCached()) {
                lastFetchTime = Calendar.getInstance().getTimeInMillis();
                if (walletCache != null) {
                    walletCache.saveWallet(wallet);
                }
            }
        } else if (wallet.getUserId() != null) {
            lastFetchTime = Calendar.getInstance().getTimeInMillis();
            for (UserCard card : wallet.getCards()) {
                // Copies the card uid into its balance, so each balance carries the id of its
                // card.
                card.getBalance().setUid(card.getUid());
            }

            sortCards(wallet);
            if (walletCache != null) {
                walletCache.saveWallet(wallet);
            }
        }
    }

    /**
     * Same normalisation as onWalletLoaded for a non-empty wallet, but a null wallet or a missing
     * user id is ignored without touching lastFetchTime.
     */
    private void onWalletUpdated(Wallet wallet) {
        if (wallet != null && wallet.getUserId() != null) {
            lastFetchTime = Calendar.getInstance().getTimeInMillis();

            // Link each balance to its card
            for (UserCard card : wallet.getCards()) {
                card.getBalance().setUid(card.getUid());
            }

            sortCards(wallet);
            if (walletCache != null) {
                walletCache.saveWallet(wallet);
            }
        }
    }
    
    /**
     * Orders cards by balance, highest first, with no tie-break.
     */
    private void sortCardsByBalance(Wallet wallet) {
        if (wallet.getCards() != null) {
            Collections.sort(wallet.getCards(), (o1, o2) -> {
                return Double.compare(o1.getBalance().getBalance(), o2.getBalance().getBalance());
            });
        }
        Collections.reverse(wallet.getCards());
    }

    /**
     * Sorts ascending by balance with ties broken by card number, then reverses, giving the
     * highest balance first and, among equal balances, the higher number first. Example:
     * (100,"A"), (50,"B"), (100,"C") sorts to 50B, 100A, 100C and reverses to 100C, 100A, 50B.
     */
    private void sortCards(Wallet wallet) {
        if (wallet.getCards() != null) {
            Collections.sort(wallet.getCards(), (c1, c2) -> {
                int compareBalances = Double.compare(c1.getBalance().getBalance(), c2.getBalance().getBalance());
                if (compareBalances == 0) {
                    return c1.getNumber().compareTo(c2.getNumber());
                } else {
                    return compareBalances;
                }
            });
        }
        if (wallet.getCards() != null)
            Collections.reverse(wallet.getCards());
    }

    private void sortCardsByNumber(Wallet wallet) {
        if (wallet.getCards() != null) {
            Collections.sort(wallet.getCards(), (o1, o2) -> {
                return o1.getNumber().compareTo(o2.getNumber());
            });
        }
    }

    @Override
    public void updateCard(WalletListener callbackSuccess) {
        // Adds the listener to the wallet store's listeners.
        walletCache. addListener(callbackSuccess);
    }

    @Override
    public void saveCard(WalletListener callback) {
        // Removes the listener from the wallet store; the counterpart of updateCard.
        walletCache.removeListener(callback);
    }

    @Override
    public void saveWallet(Wallet wallet) {
        // A null wallet is ignored.
        if (walletCache != null && wallet != null) {
            walletCache.saveWallet(wallet);
        }
    }

    @Override
    public boolean isWalletCached() {
        return walletCache.hasWallet();
    }

    @Override
    public void clearWallet() {
        walletCache.deleteAll();
    }

    @Override
    @SuppressLint("CheckResult")
    public boolean fetchWallet() {
        // Не запрашиваем кошелёк повторно в течение 5 секунд после последней загрузки
        if (lastFetchTime != null &&
                Calendar.getInstance().getTimeInMillis() - lastFetchTime <= 5000) {
            // Example: after a load at 10000 ms, a call at 14000 ms gives 4000 ≤ 5000, so no
            // request is made; at 15001 ms the gap is 5001 and the fetch goes ahead.
            return false;
        }
        try {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // where onWalletLoaded or onWalletError updates the store; the subscription is kept in
            // disposables.
            disposables
                    .add(appDependencies
                            .getApiService(UserService.class)
                            .getWallet()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .doOnError(Throwable::printStackTrace)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onWalletLoaded, throwable -> {
                                onWalletError(throwable);
                            }));
        } catch (Exception e) {
            // Covers exceptions thrown while the request is built synchronously, e.g. by
            // getApiService; they are reported to the store like network errors.
            e.printStackTrace();

            walletCache.notifyError(e);
        }
        // True means a request was started, not that it succeeded.
        return true;
    }

    @Override
    public List<UserCard> filterVisibleCards(List<UserCard> score) {
        List<UserCard> filtered = new ArrayList<>();
        if (score != null)
            for (UserCard card : score) {
                if (card == null)
                    continue;
                // Пропускаем скрытые и заблокированные карты
                if (!card.isHidden() && !card.isBlocked())
                    filtered.add(card);
            }

        return filtered;
    }

    @Override
    public Single<CardCvvResponse> getCardCvv(String cardId) {

        // No schedulers are applied here, unlike fetchWallet; the subscriber picks the threads.
        return appDependencies
                .getApiService(UserService.class)
                .getCardCvv(cardId);

    }

    @Override
    public Single<CardNumberResponseKt> getCardInfo(String cardId) {

        return appDependencies
                .getApiService(UserService.class)
                .getCardInfo(cardId);

    }

    @Override
    public Single<CardNumberResponseKt> getCardNumber(String cardId) {

        return appDependencies
                .getApiService(UserService.class)
                .getCardNumber(cardId);

    }

    @Override
    public Single<CardOrderResponse> sendCardOrder(CardOrderRequest request) {
        return appDependencies
                .getApiService(CardOrdersServiceKt.class)
                .sendCardOrder(request);
    }

    @Override
    public Single<CardTokenResponse> getCreditCardToken() {
        return appDependencies
                .getApiService(CardOrdersServiceKt.class)
                .getCreditCardToken();
    }

    @Override
    public Single<CardOrderGetResponse> getCardOrders2() {
        return appDependencies
                .getApiService(CardOrdersServiceKt.class)
                .getCardOrders();
    }
}
