/*
 * Declares an RxCache provider that caches transfer templates under key "templates-mobile"; with
 * no LifeCache, entries do not expire by age.
 */
package com.ixrerex.app.core.cache;

import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;

import io.rx_cache2.ProviderKey;

import io.reactivex.Observable;

public interface TemplatesProvider {

    @ProviderKey("templates-mobile")
    Observable<RegularTransferTemplatesResponse> fetchTemplates(Observable<RegularTransferTemplatesResponse> templatesResponses);
}
