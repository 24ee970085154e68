/*
 * Contract for wallet and card access: cached wallet handling and wallet listener registration on
 * one side, and RxJava Singles for per-card API calls (CVV, number, info, orders, token) on the
 * other. CardRepositoryImpl backs it with a WalletStore and the API services.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.CardOrderRequest;
import com.ixrerex.app.api.response.CardCvvResponse;
import com.ixrerex.app.api.response.CardNumberResponseKt;
import com.ixrerex.app.api.response.CardOrderGetResponse;
import com.ixrerex.app.api.response.CardOrderResponse;
import com.ixrerex.app.api.response.CardTokenResponse;
import com.ixrerex.app.communal.listener.WalletListener;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;

import io.reactivex.Single;

import java.util.List;

public interface CardRepository {

    void updateCard(WalletListener callbackSuccess);

    void saveCard(WalletListener callback);

    void saveWallet(Wallet wallet);

    boolean isWalletCached();

    void clearWallet();

    /**
     * Returns false when the implementation's five-second throttle skips the call, true when a
     * request was started.
     */
    boolean fetchWallet();

    List<UserCard> filterVisibleCards(List<UserCard> cards);

    Single<CardCvvResponse> getCardCvv(String cardId);

    Single<CardNumberResponseKt> getCardInfo(String cardId);

    Single<CardNumberResponseKt> getCardNumber(String cardId);

    Single<CardOrderResponse> sendCardOrder(CardOrderRequest request);

    Single<CardTokenResponse> getCreditCardToken();

    Single<CardOrderGetResponse> getCardOrders2();
}
