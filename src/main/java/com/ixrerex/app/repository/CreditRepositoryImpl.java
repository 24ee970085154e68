package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.CreditsResponse;
import com.ixrerex.app.api.services.CreditService;
import com.ixrerex.app.model.CreditDetailsModelKt;

import j.b.e1.b;
import j.b.k0;
import j.b.s0.d.a;

public class CreditRepositoryImpl extends BaseService implements CreditRepository {


    @Override
    public k0<CreditsResponse> getCredits(String cardId) {
        // Builds a new request through the service on every call; this class keeps no state.
        return appDependencies.getApiService(CreditService.class)
                .getListCredit(null)
                .c1(b.d())
                .H0(a.c());
    }

    @Override
    public k0<CreditDetailsModelKt> getCreditDetails2(Long cardId, Integer creditId, String cardId2) {
        return appDependencies.getApiService(CreditService.class)
                .getCreditDetails(cardId, creditId, null)
                .c1(b.d())
                .H0(a.c());
    }
}
