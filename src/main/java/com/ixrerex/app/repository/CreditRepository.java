package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.CreditsResponse;
import com.ixrerex.app.model.CreditDetailsModelKt;

import j.b.k0;

public interface CreditRepository {

    k0<CreditsResponse> getCredits(String cardId);

    k0<CreditDetailsModelKt> getCreditDetails2(Long cardId, Integer creditId, String cardId2);

}
