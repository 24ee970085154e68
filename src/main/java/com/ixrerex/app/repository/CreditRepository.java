/*
 * Contract for reading a card holder's list of credits and the details of one credit, both as
 * RxJava Singles.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.CreditsResponse;
import com.ixrerex.app.model.CreditDetailsModelKt;

import io.reactivex.Single;

public interface CreditRepository {

    Single<CreditsResponse> getCredits(String cardId);

    Single<CreditDetailsModelKt> getCreditDetails2(Long cardId, Integer creditId, String cardId2);

}
