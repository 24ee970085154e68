package com.ixrerex.app.core.cache;

import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;

import io.rx_cache2.p_2;

import j.b.b0;

public interface TemplatesProvider {

    /**
     * Without LifeCache, stored templates have no time-based expiry.
     */
    @p_2("templates-mobile")
    b0<RegularTransferTemplatesResponse> fetchTemplates(b0<RegularTransferTemplatesResponse> templatesResponses);
}
