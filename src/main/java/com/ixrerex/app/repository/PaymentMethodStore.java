/*
 * Declares the phone-number transfer calls, each returning a Single. confirmVisaAlias finishes a
 * transfer, and it takes a numeric payment id together with the recipient phone and the OTP.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.PaymentResponse;
import com.ixrerex.app.api.response.RecipientStatusResponse;
import com.ixrerex.app.api.response.TransferHistoryResponse;
import com.ixrerex.app.api.response.VisaAliasHistoryResponse;

import io.reactivex.Single;

/**
 * The Visa Alias (transfer by phone number) calls; VisaAliasRepository implements it.
 */
public interface PaymentMethodStore {
    Single<RecipientStatusResponse> setupVisaAlias2(String cardId);

    /**
     * amount is a primitive double, so it can never be null.
     */
    Single<PaymentResponse> createVisaAlias2(String cardId, String recipientPhone, double amount);

    Single<RecipientStatusResponse> deleteVisaAlias();

    Single<RecipientStatusResponse> getVisaAlias();

    Single<VisaAliasHistoryResponse> getVisaAliasHistory();

    Single<TransferHistoryResponse> confirmVisaAlias(long paymentId, String recipientPhone, String otp);
}
