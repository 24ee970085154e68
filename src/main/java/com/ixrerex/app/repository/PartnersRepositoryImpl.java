package com.ixrerex.app.repository;

import android.util.Log;

import com.ixrerex.app.api.response.PartnersResponseList;
import com.ixrerex.app.api.services.PartnersService;

import j.b.k0;

public class PartnersRepositoryImpl extends BaseService implements PartnersRepository {


    @Override
    public k0<PartnersResponseList> getPartners() {
        // The service call is returned as is, with only a debug log line under the tag "Partners"
        // added.
        return appDependencies
                .getApiService(PartnersService.class)
                .getPartners()
                .T(partnersResponse -> Log.d("Partners", "Get partners"));
    }
}
