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

import j.b.b0;
import j.b.c;
import j.b.k0;

/**
 * Card settings, payments, currency exchange and rates. getStartType, the selected-index
 * accessors, setStartType and clearStartType work on local preferences only. Everything else goes
 * to the server.
 */
public interface PaymentsAndCardsRepository {
    k0<PinChangeResult> changePin2(ChangePinContainerKt changePin);
    k0<ChartSettings> getChartSettings2();
    k0<CardLimitsResponse> getCardLimitsGroup(String uid);
    c setCardAlias2(String cartId, String name);
    k0<CardHidesGroup> hideCard2(String cardId);
    k0<MobilePaymantFeeResponse> getMobileFee(String phone, String paySum);
    b0<CurrencyRate> getCurrencyRates();
    c blockCard2(String cardId);
    k0<CardHidesGroup> showCard(String cardId);
    c unblockCard(String cardId);
    c resetPin2(String uid);
    StartType getStartType();
    k0<ConversionResponse> exchangeCurrency2(CardTransferRequest currencyExchange);
    k0<P2pConfirmdResponse> confirmPayment(PaymentConfirmRequest request);
    /**
     * Takes the same request type as exchangeCurrency2, so one request can be priced first and
     * then executed.
     */
    k0<ConversionResponse> precalcCurrency2(CardTransferRequest currencyExchange);

    Integer getSelectedIndex();

    void setSelectedIndex(Integer sumPosition);

    void setStartType(StartType type);

    k0<CreatePaymentResponse> createPayment(TransferRequest2 request);

    k0<HistoryIdResponse> postMobilePayment2(PhoneTransferRequest request);

    /**
     * The uid names the card. The group carries the limit values to set.
     */
    c setCardLimitsGroup(String uid, CardLimitsGroup request);

    c removeAlias(String cardId);
    void clearStartType();
}
