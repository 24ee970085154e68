/*
 * Declares card and payment operations: PIN change and reset, card aliases, limits, hiding and
 * blocking, currency rates and conversion, and mobile and transfer payments with their
 * confirmation. It also exposes a few values kept in local preferences. Remote operations return
 * RxJava types, while the start type and selected index are read and written synchronously.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.CardTransferRequest;
import com.ixrerex.app.api.request.PaymentConfirmRequest;
import com.ixrerex.app.api.request.PhoneTransferRequest;
import com.ixrerex.app.api.request.TransferRequest2;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.api.response.ConversionResponse;
import com.ixrerex.app.api.response.CreatePaymentResponse;
import com.ixrerex.app.api.response.HistoryIdResponse;
import com.ixrerex.app.api.response.MobilePaymantFeeResponse;
import com.ixrerex.app.api.response.P2pConfirmdResponse;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.CardLimitsGroup;
import com.ixrerex.app.model.ChangePinContainerKt;
import com.ixrerex.app.model.ChartSettings;
import com.ixrerex.app.model.CurrencyRate;
import com.ixrerex.app.model.PinChangeResult;
import com.ixrerex.app.model.StartType;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface PaymentsAndCardsRepository {
    Single<PinChangeResult> changePin2(ChangePinContainerKt changePin);
    Single<ChartSettings> getChartSettings2();
    Single<CardLimitsResponse> getCardLimitsGroup(String uid);
    Completable setCardAlias2(String cartId, String name);
    Single<CardHidesGroup> hideCard2(String cardId);
    Single<MobilePaymantFeeResponse> getMobileFee(String phone, String paySum);
    Observable<CurrencyRate> getCurrencyRates();
    Completable blockCard2(String cardId);
    /**
     * showCard and hideCard2 form a pair: in PaymentsAndCardsRepositoryImpl both send a
     * CardHidesGroup to the same endpoint and differ only in the boolean flag.
     */
    Single<CardHidesGroup> showCard(String cardId);
    Completable unblockCard(String cardId);
    Completable resetPin2(String uid);
    StartType getStartType();
    Single<ConversionResponse> exchangeCurrency2(CardTransferRequest currencyExchange);
    Single<P2pConfirmdResponse> confirmPayment(PaymentConfirmRequest request);
    Single<ConversionResponse> precalcCurrency2(CardTransferRequest currencyExchange);

    /**
     * In PaymentsAndCardsRepositoryImpl this index is stored in UserPrefs as its error count, and
     * clearStartType calls UserPrefs.clearUser.
     */
    Integer getSelectedIndex();

    void setSelectedIndex(Integer sumPosition);

    void setStartType(StartType type);

    Single<CreatePaymentResponse> createPayment(TransferRequest2 request);

    Single<HistoryIdResponse> postMobilePayment2(PhoneTransferRequest request);

    Completable setCardLimitsGroup(String uid, CardLimitsGroup request);

    Completable removeAlias(String cardId);
    void clearStartType();
}
