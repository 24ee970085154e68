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

import j.b.k0;

import java.util.List;

public interface CardRepository {

    /**
     * updateCard adds a wallet listener and saveCard removes one.
     */
    void updateCard(WalletListener callbackSuccess);

    void saveCard(WalletListener callback);

    void saveWallet(Wallet wallet);

    boolean isWalletCached();

    void clearWallet();

    /**
     * Returns false when skipped because the last load was 5 seconds ago or less, and true when a
     * request was started.
     */
    boolean fetchWallet();

    List<UserCard> filterVisibleCards(List<UserCard> cards);

    k0<CardCvvResponse> getCardCvv(String cardId);

    k0<CardNumberResponseKt> getCardInfo(String cardId);

    k0<CardNumberResponseKt> getCardNumber(String cardId);

    k0<CardOrderResponse> sendCardOrder(CardOrderRequest request);

    k0<CardTokenResponse> getCreditCardToken();

    k0<CardOrderGetResponse> getCardOrders2();
}
