/*
 * Contract for fetching the partners list as an RxJava Single.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.PartnersResponseList;

import io.reactivex.Single;

public interface PartnersRepository {

    Single<PartnersResponseList> getPartners();

}
