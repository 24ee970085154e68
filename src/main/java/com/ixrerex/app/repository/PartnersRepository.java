package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.PartnersResponseList;

import j.b.k0;

public interface PartnersRepository {

    k0<PartnersResponseList> getPartners();

}
