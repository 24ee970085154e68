/*
 * Fetches credit data from CreditService, returning Singles that run the request on the io
 * scheduler and deliver the result on the Android main thread.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.CreditsResponse;
import com.ixrerex.app.api.services.CreditService;
import com.ixrerex.app.model.CreditDetailsModelKt;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreditRepositoryImpl extends BaseService implements CreditRepository {


    @Override
    public Single<CreditsResponse> getCredits(String cardId) {
        return appDependencies.getApiService(CreditService.class)
                .getListCredit(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<CreditDetailsModelKt> getCreditDetails2(Long cardId, Integer creditId, String cardId2) {
        // Only cardId and creditId are sent; the third service argument is null.
        return appDependencies.getApiService(CreditService.class)
                .getCreditDetails(cardId, creditId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
