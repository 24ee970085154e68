/*
 * Returns the partners request from PartnersService and logs when it is subscribed; no scheduler
 * is applied, so the subscriber decides the threads.
 */
package com.ixrerex.app.repository;

import android.util.Log;

import com.ixrerex.app.api.response.PartnersResponseList;
import com.ixrerex.app.api.services.PartnersService;

import io.reactivex.Single;

public class PartnersRepositoryImpl extends BaseService implements PartnersRepository {


    @Override
    public Single<PartnersResponseList> getPartners() {
        return appDependencies
                .getApiService(PartnersService.class)
                .getPartners()
                .doOnSubscribe(partnersResponse -> Log.d("Partners", "Get partners"));
    }
}
